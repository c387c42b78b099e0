/*
 * Two list helpers: one sizes a ListView to its content by measuring every row, the other replays
 * a fade-in across a RecyclerView's rows.
 */
package com.valmerix.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout helpers for lists.
 */
public class ViewUtils {

    /**
     * Gives a ListView inside a scroll view the full height of its rows and dividers.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Uses the list's current width in UNSPECIFIED mode, so each row measures at its natural
        // height; before layout that width is 0.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds a fresh row for each position without reusing views, so the cost grows with
            // the row count.
            View row = adapter.getView(i, null, listView);
            row.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. Three 40-pixel rows with 2-pixel dividers give 120 + 2×2
        // = 124. An empty adapter gives 0.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * Fades the list's rows in again.
     */
    public static void runLayoutAnimation(RecyclerView recyclerView) {
        // Each row starts its fade a tenth of the animation's length after the previous row;
        // scheduling runs it on the next layout.
        recyclerView.setLayoutAnimation(new LayoutAnimationController(
                AnimationUtils.loadAnimation(recyclerView.getContext(), android.R.anim.fade_in), 0.1f));
        recyclerView.scheduleLayoutAnimation();
    }
}
