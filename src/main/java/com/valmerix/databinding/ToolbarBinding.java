/*
 * Wraps a toolbar view found by the including layout and looks up its back button, info icon and
 * title once; only bind creates it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmerix.neet.R;

/** Hand-written binding for R.layout.toolbar (no view binding generator runs in this build). */
public final class ToolbarBinding {
    private final View rootView;
    public final ImageView ivBackButton;
    public final ImageView ivInfo;
    public final TextView tvTitle;

    /**
     * rootView must be non-null; an id missing from it leaves that field null.
     */
    private ToolbarBinding(View rootView) {
        this.rootView = rootView;
        ivBackButton = rootView.findViewById(R.id.ivBackButton);
        ivInfo = rootView.findViewById(R.id.ivInfo);
        tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding(rootView);
    }
}
