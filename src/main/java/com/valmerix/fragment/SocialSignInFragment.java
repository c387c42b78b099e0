/*
 * Presents Google sign-in, login and sign-up choices on one screen. onCreateView sets a
 * fixed-color "Sign In" link, wires all three buttons to this fragment, and creates a Google
 * client only when Google sign-in is available; otherwise it hides the Google button. onClick
 * ignores taps once the fragment is detached. It records "home_method" for Google and login and
 * logs an analytics event per choice. Google sign-in is launched through the host activity, and
 * login and sign-up start their own activities.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.valmerix.activity.LoginActivity;
import com.valmerix.activity.NewSignUpActivity;
import com.valmerix.auth.GoogleSignInHelper;
import com.valmerix.databinding.SocialSignInBinding;
import com.valmerix.neet.R;
import com.valmerix.util.AppUtils;
import com.valmerix.util.NetworkChecker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SocialSignInFragment extends Fragment implements View.OnClickListener {
    private SharedPreferences prefs;

    private FirebaseAnalytics analytics;

    /**
     * Only assigned when Google sign-in is available; otherwise the Google button is hidden, so
     * its click case is not reached.
     */
    private GoogleSignInClient googleSignInClient;

    public SocialSignInFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SocialSignInBinding binding = SocialSignInBinding.inflate(getLayoutInflater());

            analytics = FirebaseAnalytics.getInstance(getActivity());
            binding.tvAlready.setText(
                    AppUtils.fromHtml("Already have an account? <font color='#1B3073'><b>Sign In</b></font>"));
            binding.tvAlready.setOnClickListener(this);
            binding.tvSignUp.setOnClickListener(this);
            binding.cvGoogleButton.setOnClickListener(this);

            GoogleSignInOptions gso;
            if (AppUtils.isGoogleSignInAvailable(getActivity())) {
                // Picks the OAuth client ID for this build
                int versionNumber = Integer.parseInt("8");
                if (versionNumber == 40 || versionNumber == 41 || versionNumber == 42 || versionNumber == 43|| versionNumber>46) {
                    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestProfile()
                            .requestIdToken("YOUR_ALT_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                            .build();
                }else{
                    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestProfile()
                            .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                            .build();

                }
                googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
            } else {
                binding.cvGoogleButton.setVisibility(View.GONE);
            }

            return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // A click delivered after detach returns here, before getActivity could be null in the
        // cases below.
        if(!isAdded())
            return ;

        switch (view.getId()) {
            case R.id.cvGoogleButton:
                // Stored before the connectivity check, so "google" is saved even if sign-in does
                // not start.
                prefs.edit().putString("home_method", "google").apply();
                analytics.logEvent("Google_Button_Click", null);
                // Without a connection the click only saves the preference and logs the event.
                if (NetworkChecker.getInstance(getActivity()).isConnected()) {
                    try {
                        GoogleSignInHelper.prepareSignIn(getActivity());
                        Intent signIntent = googleSignInClient.getSignInIntent();
                        // Launched from the activity, so the result with request code 810 goes to
                        // the host activity's onActivityResult, not this fragment.
                        getActivity().startActivityForResult(signIntent, 810);
                    } catch (Exception e) {
                        // A failure to prepare or launch sign-in is printed and the click ends
                        // silently.
                        e.printStackTrace();
                        return;
                    }
                }
                break;
            case R.id.tvAlready:
                prefs.edit().putString("home_method", "login").apply();
                analytics.logEvent("Login_Button_Click", null);
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            // Sign-up logs its event without writing "home_method".
            case R.id.tvSignUp:
                analytics.logEvent("SignUp_Button_Click", null);
                startActivity(new Intent(getActivity(), NewSignUpActivity.class));
        }
    }
}
