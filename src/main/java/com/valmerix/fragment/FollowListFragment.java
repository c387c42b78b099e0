/*
 * Lists the followers or the followings of a user, chosen by arguments in the fragment's bundle.
 * newInstance attaches that bundle; onCreateView reads "api_type" and "isFromOthersFollowing" for
 * the adapter, and loadPeople reads "api_type" and "userid" for the request. loadPeople runs at
 * creation, on swipe refresh and from the try-again button. It refills the people list that the
 * adapter shares in place and then calls refreshList. The placeholder and spinner cover the screen
 * only while that list is empty, so a refresh over loaded data shows just the swipe indicator.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapters.PeopleAdapter;
import com.valmerix.datamodels.Person;
import com.valmerix.neet.R;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;

import java.util.ArrayList;

public class FollowListFragment extends Fragment {
  private ProgressWheel progressWheel;
  private SwipeRefreshLayout refreshLayout;
  private RelativeLayout placeholderLayout;
  private LinearLayout noInternetLayout;
  private TextView placeholderText;
  private CardView retryCard;
  /**
   * Shared by reference with PeopleAdapter; loadPeople clears and refills it rather than replacing
   * it.
   */
  private ArrayList<Person> people;
  private PeopleAdapter peopleAdapter;
  private TextView retryText;

  public FollowListFragment() {
  }

  /**
   * The fragment reads its arguments without a null check, so it must be created with a bundle, as
   * this method does.
   */
  public static FollowListFragment newInstance(Bundle bundle) {
    FollowListFragment fragment = new FollowListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_follow, container, false);
    people = new ArrayList<>();

    progressWheel = view.findViewById(R.id.progress_wheel);

    refreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
    refreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            loadPeople();
          }
        });

    placeholderLayout = view.findViewById(R.id.rlPlaceholder);
    placeholderText = view.findViewById(R.id.tvPlaceholder);
    retryText = view.findViewById(R.id.tvRetry);
    noInternetLayout = view.findViewById(R.id.llNoInternet);
    retryCard = view.findViewById(R.id.cvRetry);
    CardView inviteCard = view.findViewById(R.id.cvInvite);

    RecyclerView rvPeople = view.findViewById(R.id.rvPeople);
    rvPeople.setNestedScrollingEnabled(false);

    // The same "api_type" value decides which request loadPeople sends; the adapter also receives
    // it.
    int apiType = getArguments().getInt("api_type");
    boolean isFromOthers = getArguments().getBoolean("isFromOthersFollowing", false);
    peopleAdapter = new PeopleAdapter(getActivity(), people, apiType, isFromOthers);
    rvPeople.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvPeople.setAdapter(peopleAdapter);

    inviteCard.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The click can come after the fragment is detached, so the invite is sent only while
            // the fragment is added and has an activity.
            if (isAdded()) {
              if (FollowListFragment.this.getActivity() != null) {
                AppUtils.inviteFriends(FollowListFragment.this.getActivity());
              }
            }
          }
        });

    TextView tvTryAgain =
      view.findViewById(R.id.tvTryAgain);
    tvTryAgain.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            loadPeople();
          }
        });
    loadPeople();
    return view;
  }

  private void loadPeople() {
    int apiType;
    CommonParams par;
    // The loading placeholder appears only when nothing is listed yet; with people already shown,
    // a refresh keeps the list visible.
    if (people.size() == 0) {
      placeholderLayout.setVisibility(View.VISIBLE);
      placeholderText.setText(AppUtils.getLoadingMessage(getActivity()));
      progressWheel.startSpinning();
      progressWheel.setVisibility(View.VISIBLE);
      noInternetLayout.setVisibility(View.GONE);
    }
    // "userid" defaults to an empty string when missing, and the token comes from the current user
    // session.
    par =
        new CommonParams.Builder()
            .add("apiKey", "YOUR_API_KEY")
            .add("UserId", getArguments().getString("userid", ""))
            .add("token", UserSession.getInstance(getActivity()).getToken())
            .build();
    // api_type 1 lists followers, 2 lists followings
    apiType = getArguments().getInt("api_type");
    // A value of 1 requests followers and 2 requests followings; any other value sends no request
    // at all.
    if (apiType != 1) {
      if (apiType == 2) {
        RestClient.getNewApiInterface()
            .getFollowing(par.getMap())
            .enqueue(
                new ResponseResolver<ArrayList<Person>>(
                    getActivity(), "GetFollowings", par.toString()) {
                  @Override
                  public void success(ArrayList<Person> peopleLists) {
                    // Skips every view update if the fragment is no longer added when the response
                    // arrives.
                    if (isAdded()) {
                      progressWheel.stopSpinning();
                      progressWheel.setVisibility(View.GONE);
                      refreshLayout.setRefreshing(false);
                      // Clear then addAll keeps the adapter's list instance before refreshList
                      // redraws it.
                      people.clear();
                      people.addAll(peopleLists);
                      if (people.size() != 0) {
                        placeholderText.setText("");
                        placeholderLayout.setVisibility(View.GONE);
                        peopleAdapter.refreshList();
                      } else {
                        peopleAdapter.refreshList();
                        placeholderLayout.setVisibility(View.VISIBLE);
                        placeholderText.setText(R.string.no_people_found);
                      }
                    }
                  }

                  // On failure the list keeps whatever it held before; a no-internet error shows
                  // its layout, and any other error puts its message in the placeholder.
                  @Override
                  public void failure(APIError error) {
                    progressWheel.stopSpinning();
                    progressWheel.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    if (error.isNoInternet()) {
                      noInternetLayout.setVisibility(View.VISIBLE);
                    } else {
                      placeholderText.setText(error.getMessage());
                      noInternetLayout.setVisibility(View.GONE);
                    }
                  }
                }
            );
      }
    } else {
      RestClient.getNewApiInterface()
          .getFollowers(par.getMap())
          .enqueue(
              new ResponseResolver<ArrayList<Person>>(
                  getActivity(), "GetFollowers", par.toString()) {
                @Override
                public void success(ArrayList<Person> peopleLists) {
                  if (isAdded()) {
                    progressWheel.stopSpinning();
                    progressWheel.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    people.clear();
                    people.addAll(peopleLists);
                    if (people.size() != 0) {
                      placeholderText.setText("");
                      placeholderLayout.setVisibility(View.GONE);
                      peopleAdapter.refreshList();
                    } else {
                      // With no followers, the placeholder also offers an invite card, and its
                      // click listener is set again on each empty response.
                      peopleAdapter.refreshList();
                      placeholderLayout.setVisibility(View.VISIBLE);
                      placeholderText.setText("No followers yet");
                      retryText.setText(R.string.invite_friend_to_follow);
                      retryCard.setVisibility(View.VISIBLE);
                      retryCard.setOnClickListener(
                          new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                              if (isAdded()) {
                                if (getActivity() != null) {
                                  AppUtils.inviteFriends(getActivity());
                                }
                              }
                            }
                          });
                    }
                  }
                }

                @Override
                public void failure(APIError error) {
                  // The invite card is hidden on failure so it does not stay visible next to an
                  // error message.
                  retryCard.setVisibility(View.GONE);
                  progressWheel.stopSpinning();
                  progressWheel.setVisibility(View.GONE);
                  refreshLayout.setRefreshing(false);
                  if (error.isNoInternet()) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                  } else {
                    placeholderText.setText(error.getMessage());
                    noInternetLayout.setVisibility(View.GONE);
                  }
                }
              }
          );
    }
  }
}
