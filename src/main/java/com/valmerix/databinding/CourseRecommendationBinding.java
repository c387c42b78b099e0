/*
 * Holds the views of the course_recommendation layout, each found once by id. They are three lists
 * for content, tests and courses with their section layouts, the view-more and view-less controls,
 * and the nested placeholder and headers views wrapped in their own bindings. An instance is
 * created through inflate or bind, as with the other bindings here, and getRoot returns the top
 * view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.neet.R;

/** Hand-written binding for R.layout.course_recommendation (no view binding generator runs in this build). */
public final class CourseRecommendationBinding {
    private final View rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built from the views with ids placeholder and headers, so lookups for their children run
     * inside those views.
     */
    public final PlaceholderBinding placeholder;
    public final HeadersBinding headers;
    public final LinearLayout contentLayout;
    /**
     * The three RecyclerViews need a layout manager and an adapter set by the screen before they
     * show any rows.
     */
    public final RecyclerView rvContent;
    public final LinearLayout separatorLayout;
    public final LinearLayout testLayout;
    public final RecyclerView rvTests;
    public final LinearLayout coursesLayout;
    /**
     * tvTitle is looked up from the root, so it is the first view with that id that is found
     * anywhere in the layout.
     */
    public final TextView tvTitle;
    public final RecyclerView rvCourses;
    public final LinearLayout viewMore;
    public final TextView tvViewMore;
    public final LinearLayout viewLess;

    private CourseRecommendationBinding(View rootView) {
        this.rootView = rootView;
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        placeholder = PlaceholderBinding.bind(rootView.findViewById(R.id.placeholder));
        headers = HeadersBinding.bind(rootView.findViewById(R.id.headers));
        contentLayout = rootView.findViewById(R.id.contentLayout);
        rvContent = rootView.findViewById(R.id.rvContent);
        separatorLayout = rootView.findViewById(R.id.separatorLayout);
        testLayout = rootView.findViewById(R.id.testLayout);
        rvTests = rootView.findViewById(R.id.rvTests);
        coursesLayout = rootView.findViewById(R.id.coursesLayout);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        rvCourses = rootView.findViewById(R.id.rvCourses);
        viewMore = rootView.findViewById(R.id.viewMore);
        tvViewMore = rootView.findViewById(R.id.tvViewMore);
        viewLess = rootView.findViewById(R.id.viewLess);
    }

    public View getRoot() {
        return rootView;
    }

    public static CourseRecommendationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root afterwards, so the binding wraps the layout's
     * own root; parent must be non-null if attachToParent is true.
     */
    public static CourseRecommendationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CourseRecommendationBinding bind(View rootView) {
        return new CourseRecommendationBinding(rootView);
    }
}
