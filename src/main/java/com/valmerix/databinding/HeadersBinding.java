/*
 * Wraps a headers view that the including layout already holds and looks up its two header texts
 * once; there is no inflate, only bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import com.valmerix.neet.R;

/** Hand-written binding for R.layout.headers (no view binding generator runs in this build). */
public final class HeadersBinding {
    private final View rootView;
    public final TextView contentHeader;
    public final TextView testHeader;

    /**
     * rootView must be non-null, because both lookups are called on it.
     */
    private HeadersBinding(View rootView) {
        this.rootView = rootView;
        contentHeader = rootView.findViewById(R.id.contentHeader);
        testHeader = rootView.findViewById(R.id.testHeader);
    }

    public View getRoot() {
        return rootView;
    }

    public static HeadersBinding bind(View rootView) {
        return new HeadersBinding(rootView);
    }
}
