/*
 * Checks the sign-in choices on the entry screen and in SocialSignInFragment, hosted by a login
 * activity. Each button is judged by the home_method preference its click writes and by the
 * activity it starts, read back from Robolectric's record of started intents. The Google choice
 * needs the PlayServicesPresent shadow from TestSupport; without it the button is hidden.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.activity.EntryActivity;
import com.valmerix.activity.LoginActivity;
import com.valmerix.activity.NewSignUpActivity;
import com.valmerix.fragment.SocialSignInFragment;
import com.valmerix.neet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The sign-in choices of SignInOptionsFragment (the entry screen) and SocialSignInFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The Play services sign-in activity that the Google button's intent must target.
     */
    private static final String SIGN_IN_HUB = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";

    private static Activity entryScreen() {
        return Robolectric.buildActivity(EntryActivity.class).setup().get();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // commitNow attaches the fragment before returning, so its buttons can be found through
        // the host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static String homeMethod(Context context) {
        // Null when no choice has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("home_method", null);
    }

    @Test
    @Config(shadows = TestSupport.PlayServicesPresent.class)
    public void googleButtonStartsGoogleSignIn() {
        Activity activity = entryScreen();
        activity.findViewById(R.id.cvGoogleButton).performClick();

        assertEquals("google", homeMethod(activity));
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The Google flow is started for a result with request code 810.
        assertEquals(810, started.requestCode);
        assertEquals(SIGN_IN_HUB, started.intent.getComponent().getClassName());
    }

    @Test
    @Config(shadows = TestSupport.PlayServicesPresent.class)
    public void googleButtonOfflineStartsNothing() {
        Activity activity = entryScreen();
        // Clearing the active network makes the device read as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.cvGoogleButton).performClick();

        // The choice is still recorded, but no sign-in activity starts.
        assertEquals("google", homeMethod(activity));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void googleButtonIsHiddenWithoutPlayServices() {
        // With no shadow on GoogleApiAvailability, the button is gone on both screens.
        assertEquals(View.GONE, entryScreen().findViewById(R.id.cvGoogleButton).getVisibility());
        assertEquals(View.GONE, host(new SocialSignInFragment()).findViewById(R.id.cvGoogleButton).getVisibility());
    }

    @Test
    public void signInOpensLogin() {
        Activity activity = entryScreen();
        activity.findViewById(R.id.tvAlready).performClick();

        assertEquals("login", homeMethod(activity));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpOpensSignUp() {
        Activity activity = entryScreen();
        activity.findViewById(R.id.tvSignUp).performClick();

        // Sign up writes no home_method at all.
        assertNull(homeMethod(activity));
        assertEquals(NewSignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = TestSupport.PlayServicesPresent.class)
    public void socialSignInOffersTheSameChoices() {
        FragmentActivity activity = host(new SocialSignInFragment());
        // The fragment must behave as the entry screen does for all three buttons.
        activity.findViewById(R.id.cvGoogleButton).performClick();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(810, started.requestCode);
        assertEquals(SIGN_IN_HUB, started.intent.getComponent().getClassName());
        assertEquals("google", homeMethod(activity));

        activity.findViewById(R.id.tvAlready).performClick();
        assertEquals("login", homeMethod(activity));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tvSignUp).performClick();
        assertEquals(NewSignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
