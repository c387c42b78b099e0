package com.valmerix.auth;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Readies Google sign-in so that the account chooser shows.
 */
public class GoogleSignInHelper {

    /**
     * Signs out a Google account left signed in, if any.
     */
    public static void prepareSignIn(Activity activity) {
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
            GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        }
    }
}
