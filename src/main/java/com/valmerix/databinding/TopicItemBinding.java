/*
 * Finds the container layout and the start-time and topic texts of a topic_item row once. An
 * instance is made by inflate, which may attach the row to a parent, or by bind on a view already
 * built.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.neet.R;

/** Hand-written binding for R.layout.topic_item (no view binding generator runs in this build). */
public final class TopicItemBinding {
    private final View rootView;
    public final LinearLayout topicLayout;
    public final TextView tvStartTime;
    public final TextView tvTopic;

    private TopicItemBinding(View rootView) {
        this.rootView = rootView;
        topicLayout = rootView.findViewById(R.id.topicLayout);
        tvStartTime = rootView.findViewById(R.id.tvStartTime);
        tvTopic = rootView.findViewById(R.id.tvTopic);
    }

    public View getRoot() {
        return rootView;
    }

    public static TopicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adding the view with addView after inflating keeps the binding on the row's root. parent
     * must be non-null when attachToParent is true, and passing it lets the root's layout params
     * be built.
     */
    public static TopicItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopicItemBinding bind(View rootView) {
        return new TopicItemBinding(rootView);
    }
}
