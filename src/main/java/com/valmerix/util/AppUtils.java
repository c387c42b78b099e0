/*
 * Static helpers that screens call directly; none keeps state between calls. They lock portrait
 * orientation and supply the loading text shown in ResponseResolver's dialog. They also turn HTML
 * into styled text, log an analytics event for the subscription source, prompt for login, open a
 * share chooser for invites, and check for Play Services.
 */
package com.valmerix.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.activity.LoginActivity;
import com.valmerix.neet.R;

/**
 * Small helpers shared by the screens.
 */
public class AppUtils {

    public static void setupActivity(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static String getLoadingMessage(Context context) {
        return context.getString(R.string.loading);
    }

    public static Spanned fromHtml(String html) {
        // Legacy mode separates block-level elements with blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static CharSequence substring(Spanned spanned, int start, int end) {
        // The end index is exclusive, and spans inside the range are kept. Indices outside the
        // text make subSequence throw.
        return spanned.subSequence(start, end);
    }

    /**
     * Records where the user came from on the way to the subscription screen.
     */
    public static void trackSource(Context context, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        // The source string is the event's only parameter, so reports can group subscription
        // visits by where they started.
        FirebaseAnalytics.getInstance(context).logEvent("subscription_source", bundle);
    }

    /**
     * Asks a logged-out user to log in; the dialog's button opens the login screen.
     */
    public static void promptLogin(Activity activity) {
        // Cancel has no listener, so it only closes the dialog; Login starts LoginActivity on top
        // of the current screen.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.login_required)
                .setPositiveButton(R.string.login, (dialog, which) ->
                        activity.startActivity(new Intent(activity, LoginActivity.class)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void inviteFriends(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_text));
        // The chooser asks every time, even if the user has a default app for plain text.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_via)));
    }

    public static boolean isGoogleSignInAvailable(Context context) {
        // Any result other than SUCCESS counts as unavailable, including when Play Services is
        // present but needs an update.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
