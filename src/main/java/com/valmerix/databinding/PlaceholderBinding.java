/*
 * Wraps a placeholder view found by the including layout and exposes its parts: a layout, a
 * ProgressWheel, a message text, and a no-internet group with a try-again text. Only bind creates
 * it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.neet.R;
import com.valmerix.util.ProgressWheel;

/** Hand-written binding for R.layout.placeholder (no view binding generator runs in this build). */
public final class PlaceholderBinding {
    private final View rootView;
    public final RelativeLayout rlPlaceholder;
    /**
     * Looked up by the id progress_wheel; the field name differs from the id.
     */
    public final ProgressWheel progressWheel;
    public final TextView tvPlaceholder;
    public final LinearLayout llNoInternet;
    public final TextView tvTryAgain;

    /**
     * Each field is null if its id is absent from the view passed in.
     */
    private PlaceholderBinding(View rootView) {
        this.rootView = rootView;
        rlPlaceholder = rootView.findViewById(R.id.rlPlaceholder);
        progressWheel = rootView.findViewById(R.id.progress_wheel);
        tvPlaceholder = rootView.findViewById(R.id.tvPlaceholder);
        llNoInternet = rootView.findViewById(R.id.llNoInternet);
        tvTryAgain = rootView.findViewById(R.id.tvTryAgain);
    }

    public View getRoot() {
        return rootView;
    }

    public static PlaceholderBinding bind(View rootView) {
        return new PlaceholderBinding(rootView);
    }
}
