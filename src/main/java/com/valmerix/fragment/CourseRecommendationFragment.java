/*
 * Shows a logged-out screen for one fixed category: a top-courses list that starts collapsed, plus
 * optional recommended-content and test lists. onCreateView wires the course adapter to the
 * fragment's own courses list and the view-more button, then starts two network requests,
 * loadRecommendations and loadCourses. Their callbacks fill separate sections in whatever order
 * the responses arrive. loadCourses refills the shared list in place and then tells the adapter
 * how many rows to show. Tapping a course opens it, while tapping recommended content or a test
 * only prompts login.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapters.CourseListAdapter;
import com.valmerix.adapters.RecommendationAdapter;
import com.valmerix.adapters.TestListAdapter;
import com.valmerix.databinding.CourseRecommendationBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.Recommendation;
import com.valmerix.listeners.OnItemClickListener;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.ViewUtils;

import java.util.ArrayList;

public class CourseRecommendationFragment extends Fragment {

    /**
     * Assigned in onCreateView and read later by every network callback, so the callbacks assume
     * the view hierarchy still exists.
     */
    private CourseRecommendationBinding binding;
    /**
     * The adapter holds this exact list instance, so it is always cleared and refilled, never
     * replaced; a new list would leave the adapter showing stale rows.
     */
    private ArrayList<Course> courses;
    private CourseListAdapter courseAdapter;
    private RecommendationAdapter recommendationAdapter;
    private TestListAdapter testAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CourseRecommendationBinding.inflate(getLayoutInflater());
        courses = new ArrayList<>();

        // The click position indexes the shared list directly, which matches the adapter's rows
        // because both read the same list.
        courseAdapter = new CourseListAdapter(getActivity(), courses, false, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Course course = courses.get(pos);
                CourseNavigator.openCourse(getActivity(), course.getCourseId());
            }
        });
        binding.rvCourses.setAdapter(courseAdapter);

        // The button is only made visible when there are more than five courses, so index 5 exists
        // whenever this can be tapped. Example: with 8 courses the display count goes from 6 to 8
        // and the button disappears.
        binding.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courses.get(5).setRowEnabled(true);
                binding.viewMore.setVisibility(View.GONE);
                courseAdapter.setDisplayCount(courses.size());
                courseAdapter.notifyDataSetChanged();
                ViewUtils.runLayoutAnimation(binding.rvCourses);
            }
        });

        // The two requests are independent and run concurrently, and neither callback waits for
        // the other.
        loadRecommendations();
        loadCourses();
        return binding.getRoot();
    }


    private void loadCourses() {
        // The placeholder shows a loading message and spinner until the course request succeeds or
        // fails.
        binding.placeholder.rlPlaceholder.setVisibility(View.VISIBLE);
        binding.placeholder.tvPlaceholder.setText(AppUtils.getLoadingMessage(getActivity()));
        binding.placeholder.progressWheel.startSpinning();
        binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
        binding.placeholder.llNoInternet.setVisibility(View.GONE);

        // Sends an empty token and the same category value that loadRecommendations uses.
        CommonParams params = new CommonParams.Builder()
                        .add("token", "")
                        .add("apiKey", "YOUR_API_KEY")
                        .add("CategoryIds","69")
                                    .build();
            RestClient.getNewApiInterface().getCategoriesCoursesList(params.getMap())
                    .enqueue(new ResponseResolver<ArrayList<Course>>(getActivity(), "", params.toString()) {
                @Override
                public void failure(APIError error) {
                    // On failure the placeholder stays visible and shows the error text in place
                    // of the loading message, and the no-internet layout stays hidden whatever the
                    // error.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.placeholder.progressWheel.stopSpinning();
                    binding.placeholder.progressWheel.setVisibility(View.GONE);
                    binding.placeholder.tvPlaceholder.setText(error.getMessage());
                    binding.placeholder.llNoInternet.setVisibility(View.GONE);
                }

                @Override
                public void success(ArrayList<Course> list) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.placeholder.progressWheel.stopSpinning();
                    binding.placeholder.progressWheel.setVisibility(View.GONE);
                    binding.placeholder.rlPlaceholder.setVisibility(View.GONE);
                    binding.tvTitle.setText("Top Courses for CAT");

                    // A null or empty response hides the whole course section and returns before
                    // touching the shared list, so any earlier courses remain in it.
                    if(list == null || list.size()==0){
                        binding.coursesLayout.setVisibility(View.GONE);
                        return;
                    }

                    int show;
                    // Clear then addAll keeps the adapter's list instance.
                    courses.clear();
                    courses.addAll(list);
                    // Up to five courses are shown at once, the rest behind "view more"
                    if (courses.size() <= 5) {
                        show = courses.size();
                        binding.viewMore.setVisibility(View.GONE);
                        binding.viewLess.setVisibility(View.GONE);
                    } else {
                        binding.viewLess.setVisibility(View.GONE);
                        show = 6;
                        binding.viewMore.setVisibility(View.VISIBLE);
                        int moreItems = courses.size()-5;
                        binding.tvViewMore.setText("View "+moreItems+" more");
                    }

                    // The display count caps how many rows the adapter shows, and the notify call
                    // makes it rebind with the new data and count.
                    courseAdapter.setDisplayCount(show);
                    courseAdapter.notifyDataSetChanged();
                    ViewUtils.runLayoutAnimation(binding.rvCourses);
                    binding.coursesLayout.setVisibility(View.VISIBLE);
                }
            });
    }

    /**
     * Each of the two sections, content and tests, is shown with its header only when its list is
     * non-null and non-empty.
     */
    private void loadRecommendations() {
        CommonParams par = new CommonParams.Builder()
                .add("apiKey", "YOUR_API_KEY")
                .add("catId", "69")
                .build();

        RestClient.getNewApiInterface().getLogoutRecommendations(par.getMap())
            .enqueue(new ResponseResolver<Recommendation>(getActivity(), "Recommendations_logout", par.toString())
            {
                @Override
                public void success(Recommendation recommendation) {
                    // The response can arrive after the fragment is detached; when it is, the
                    // whole update is skipped because getActivity would be null.
                    if (isAdded()) {
                        if (recommendation.getContent() == null || recommendation.getContent().size() == 0) {
                            binding.contentLayout.setVisibility(View.GONE);
                            binding.headers.contentHeader.setVisibility(View.GONE);
                        } else {
                            binding.headers.contentHeader.setVisibility(View.VISIBLE);
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            // A new layout manager and adapter are set on every successful
                            // response, replacing any previous ones.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            binding.rvContent.setLayoutManager(layoutManager);
                            recommendationAdapter = new RecommendationAdapter(getActivity(), recommendation.getContent(), false, new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int pos) {
                                    AppUtils.promptLogin(getActivity());
                                }
                            });
                            binding.rvContent.setAdapter(recommendationAdapter);
                        }
                        if (recommendation.getTest() == null || recommendation.getTest().size() == 0) {
                            binding.testLayout.setVisibility(View.GONE);
                            binding.headers.testHeader.setVisibility(View.GONE);
                        } else {
                            binding.testLayout.setVisibility(View.VISIBLE);
                            binding.headers.testHeader.setVisibility(View.VISIBLE);
                            LinearLayoutManager testLayoutManager = new LinearLayoutManager(getActivity());
                            binding.rvTests.setLayoutManager(testLayoutManager);
                            testAdapter = new TestListAdapter(getContext(), recommendation.getTest(), false, false, new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int pos) {
                                    AppUtils.promptLogin(getActivity());
                                }
                            });
                            binding.rvTests.setAdapter(testAdapter);
                        }
                    }
                }
                @Override
                public void failure(APIError error) {
                    // On failure the content, separator and test layouts are hidden, but the
                    // header views keep their current visibility.
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.separatorLayout.setVisibility(View.GONE);
                    binding.testLayout.setVisibility(View.GONE);
                }
            });
    }
}
