/*
 * Lists the signed-in user's enrolled courses and lets them leave one by tapping a row's close
 * view. onCreate wires the views and the adapter, then loadCourses fetches the enrolled list and
 * refills the one courses list that the adapter reads directly. Pull-to-refresh and the try-again
 * text both call the same loader. A successful removal drops that course from the shared list and
 * re-measures the list height. Closing the screen sends a local "enrolled_courses" broadcast to
 * any receiver registered for that action.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.listeners.OnItemClickListener;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.neet.R;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;
import com.valmerix.util.ViewUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Collections;

public class LeaveCourseActivity extends BaseActivity {

	private SwipeRefreshLayout refreshLayout;
	private ProgressWheel progressWheel;
	private RelativeLayout placeholderLayout;
	private LinearLayout noInternetLayout;
	private TextView placeholderText;
	private ListView listView;
	private CourseAdapter adapter;
	/**
	 * This same ArrayList instance is handed to the adapter, so it is only ever changed in place
	 * (clear, addAll, remove) and never reassigned; each change is followed by
	 * notifyDataSetChanged.
	 */
	private ArrayList<Course> courses;
	private UserSession userManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.setupActivity(this);
		setContentView(R.layout.activity_leave_course);
		userManager = new UserSession(this);

		courses = new ArrayList<>();
		ImageView ivBackButton = findViewById(R.id.ivBackButton);
		ivBackButton.setVisibility(View.VISIBLE);
		ivBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(R.string.leave_courses);

		refreshLayout = findViewById(R.id.mSwipeRefreshLayout);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadCourses();
			}
		});

		listView = findViewById(R.id.lvLeaveCourses);
		adapter = new CourseAdapter(this, courses, new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The position comes from when the row was bound, so it is checked against the
				// current size before use.
				if (position > -1 && position < courses.size()) {
					Course course = courses.get(position);
					CommonParams commonParams = new CommonParams.Builder().add("token", userManager.getToken())
							.add("apiKey", "YOUR_API_KEY").add("CourseId", course.getCourseId()).build();
					RestClient.getNewApiInterface().removeEnrolledCourse(commonParams.getMap()).enqueue(
							new ResponseResolver<StatusMessage>(LeaveCourseActivity.this, true, true, "RemovePurchaseCourse", commonParams.toString()) {
								@Override
								public void success(StatusMessage statusMessage) {
									// Removes by object rather than by position, so the right
									// course goes even if the list was reloaded while the request
									// was in flight.
									courses.remove(course);
									adapter.notifyDataSetChanged();
									// The list height is recomputed after every change in row
									// count, here and in both branches of loadCourses.
									ViewUtils.setListViewHeightBasedOnChildren(listView);
								}

								@Override
								public void failure(APIError error) {
								}
							});
				}
			}
		});
		listView.setAdapter(adapter);

		placeholderLayout = findViewById(R.id.rlPlaceholder);
		placeholderText = findViewById(R.id.tvPlaceholder);

		progressWheel = findViewById(R.id.progress_wheel);

		noInternetLayout = findViewById(R.id.llNoInternet);
		TextView tvTryAgain = findViewById(R.id.tvTryAgain);
		tvTryAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadCourses();
			}
		});

		loadCourses();
	}

	/**
	 * Before each request the placeholder shows the loading text and a spinning wheel, and the
	 * no-internet layout is hidden; both callbacks stop the wheel and the swipe indicator.
	 */
	private void loadCourses() {
		placeholderLayout.setVisibility(View.VISIBLE);
		placeholderText.setText(AppUtils.getLoadingMessage(this));
		progressWheel.spin();
		progressWheel.setVisibility(View.VISIBLE);
		noInternetLayout.setVisibility(View.GONE);

		CommonParams commonParams = new CommonParams.Builder().add("apiKey", "YOUR_API_KEY")
				.add("UserId", userManager.getUserId()).add("ShowCourseProgress", 1).add("token", userManager.getToken()).build();
		RestClient.getNewApiInterface().getEnrolledCourses(commonParams.getMap())
				.enqueue(new ResponseResolver<CourseDictionary>(this, "Course_Enrolled", commonParams.toString()) {
					@Override
					public void success(CourseDictionary courseDictionary) {
						refreshLayout.setRefreshing(false);
						progressWheel.stopSpinning();
						progressWheel.setVisibility(View.GONE);
						// On a null body the wheel stops but the placeholder stays visible with
						// the loading text.
						if (courseDictionary == null)
							return;
						// An empty result clears the rows and shows the no-courses text.
						if (courseDictionary.getPurchasedCourses() == null || courseDictionary.getPurchasedCourses().size() == 0) {
							LeaveCourseActivity.this.courses.clear();
							adapter.notifyDataSetChanged();
							ViewUtils.setListViewHeightBasedOnChildren(listView);
							placeholderText.setText(R.string.no_courses_found);
							return;
						}

						ArrayList<Course> courseList = courseDictionary.getPurchasedCourses();
						// Reversed in place before copying, so the rows appear in the opposite
						// order to the server's list; for example A, B, C is shown as C, B, A.
						Collections.reverse(courseList);
						LeaveCourseActivity.this.courses.clear();
						LeaveCourseActivity.this.courses.addAll(courseList);
						adapter.notifyDataSetChanged();
						ViewUtils.setListViewHeightBasedOnChildren(listView);
						// The placeholder is hidden only when there are rows; the empty case above
						// keeps it visible with the no-courses text.
						placeholderLayout.setVisibility(View.GONE);
					}

					@Override
					public void failure(APIError error) {
						placeholderLayout.setVisibility(View.VISIBLE);
						refreshLayout.setRefreshing(false);
						progressWheel.stopSpinning();
						progressWheel.setVisibility(View.GONE);

						// With no connection the try-again layout appears and the placeholder text
						// is left as it was; other errors show the server message instead.
						if (error.isNoInternet()) {
							noInternetLayout.setVisibility(View.VISIBLE);
						} else {
							placeholderText.setText(error.getMessage());
							noInternetLayout.setVisibility(View.GONE);
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		// Sent every time the screen closes, whether or not any course was removed.
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("enrolled_courses"));
		super.onDestroy();
	}

	/**
	 * Static, so it holds no hidden reference to the activity; it reads the list it was given and
	 * forwards close taps to the listener with the row position.
	 */
	static class CourseAdapter extends BaseAdapter {

		private ArrayList<Course> items;
		private OnItemClickListener listener;
		private Context context;

		CourseAdapter(Context context, ArrayList<Course> items, OnItemClickListener listener) {
			this.context = context;
			this.items = items;
			this.listener = listener;
		}

		@Override
		public Course getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the id, so ids shift when a course is removed.
			return position;
		}

		@Override
		public int getCount() {
			if (items == null)
				return 0;
			return items.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Rows are recycled, which is why every view below is reset on each bind instead of
			// keeping the previous course's data.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_view_leave_course, parent, false);
			}

			Course course = getItem(position);
			ImageView ivCourseImage = convertView.findViewById(R.id.ivCourseImage);
			TextView tvTitle = convertView.findViewById(R.id.tvTitle);
			TextView tvClose = convertView.findViewById(R.id.tvClose);
			TextView tvProgress = convertView.findViewById(R.id.tvProgress);
			ProgressBar pbCourseProgress = convertView.findViewById(R.id.pbCourseProgress);

			tvTitle.setText(course.getTitle());

			// Picasso shows the placeholder icon until the course image loads into the row.
			RequestCreator requestCreator = Picasso.get().load(course.getImage());
			requestCreator.placeholder(R.mipmap.no_image_icon);
			requestCreator.into(ivCourseImage);

			// Zero progress empties the label; otherwise, for example, 40 sets the bar to 40 and
			// the text to "40% done", where %% prints a literal percent sign.
			if (course.getProgress() == 0) {
				pbCourseProgress.setProgress(0);
				tvProgress.setText("");
			} else {
				pbCourseProgress.setProgress(course.getProgress());
				tvProgress.setText(String.format("%s%% done", course.getProgress()));
			}

			// A fresh listener is set on every bind so the captured position matches the course
			// now shown in a recycled row.
			tvClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onItemClick(v, position);
				}
			});

			return convertView;
		}
	}
}
