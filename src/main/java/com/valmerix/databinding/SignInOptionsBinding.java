/*
 * Finds the Google button card and the two texts of the sign_in_options layout once and keeps them
 * in public final fields. An instance comes from inflate, which builds the layout and may attach
 * it to a parent, or from bind, for a view already built.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.neet.R;

/** Hand-written binding for R.layout.sign_in_options (no view binding generator runs in this build). */
public final class SignInOptionsBinding {
    private final View rootView;
    public final CardView cvGoogleButton;
    public final TextView tvAlready;
    public final TextView tvSignUp;

    private SignInOptionsBinding(View rootView) {
        this.rootView = rootView;
        cvGoogleButton = rootView.findViewById(R.id.cvGoogleButton);
        tvAlready = rootView.findViewById(R.id.tvAlready);
        tvSignUp = rootView.findViewById(R.id.tvSignUp);
    }

    public View getRoot() {
        return rootView;
    }

    public static SignInOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the view after inflating so the binding wraps the layout's root; parent must be
     * non-null when attachToParent is true.
     */
    public static SignInOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_in_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignInOptionsBinding bind(View rootView) {
        return new SignInOptionsBinding(rootView);
    }
}
