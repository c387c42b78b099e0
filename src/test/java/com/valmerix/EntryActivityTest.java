/*
 * Finds the launcher activity through the package manager instead of naming it, then starts it
 * with the launch intent. It prints the visible texts to standard output and asserts them in exact
 * order. The PlayServicesPresent shadow makes the screen build as if Google sign-in were
 * available.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as the launcher does and prints what the screen shows (the README's start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.PlayServicesPresent.class)
public class EntryActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsTheEntryScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valmerix.neet");
        // The cast is unchecked because the class name comes from the installed package at run
        // time.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> shown = TestSupport.shownTexts(activity.getWindow().getDecorView());
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        for (String text : shown) {
            System.out.println("  " + text);
        }
        // The list must match exactly, so any added, removed or reordered text on the entry screen
        // fails the test.
        assertEquals(Arrays.asList("Sign in with Google", "Already have an account? Sign In", "Sign Up"), shown);
    }
}
