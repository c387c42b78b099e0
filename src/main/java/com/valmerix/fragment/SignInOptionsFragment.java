/*
 * Shows the sign-in choices: Google, existing-account login and sign-up. onCreateView builds a
 * Google sign-in client requesting email, profile and an ID token when AppUtils reports Google
 * sign-in available, and hides the Google button otherwise. The client is only created in the case
 * where the button stays visible. onClick saves the chosen method under "home_method" in the
 * default SharedPreferences for Google and login, and logs an analytics event for every choice. It
 * then launches Google sign-in through the host activity or opens the login or sign-up activity.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.valmerix.activity.LoginActivity;
import com.valmerix.activity.NewSignUpActivity;
import com.valmerix.auth.GoogleSignInHelper;
import com.valmerix.databinding.SignInOptionsBinding;
import com.valmerix.neet.R;
import com.valmerix.util.AppUtils;
import com.valmerix.util.NetworkChecker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SignInOptionsFragment extends Fragment implements View.OnClickListener {
    private GoogleSignInClient googleSignInClient;
    private FirebaseAnalytics analytics;
    /**
     * Default shared preferences, assigned in onCreateView before any click can reach onClick.
     */
    private SharedPreferences prefs;

    public SignInOptionsFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SignInOptionsBinding binding = SignInOptionsBinding.inflate(getLayoutInflater());
            analytics = FirebaseAnalytics.getInstance(getActivity());
            // The mask drops the alpha byte so the color prints as six hex digits; for example,
            // 0xFF336699 becomes "#336699".
            binding.tvAlready.setText(AppUtils.fromHtml(
                    "Already have an account? <font color='" + String.format("#%06x", 0xFFFFFF & ContextCompat.getColor(getActivity(), R.color.colorPrimary)) + "'><b>Sign In</b></font>"));
            binding.tvAlready.setOnClickListener(this);
            binding.tvSignUp.setOnClickListener(this);
            binding.cvGoogleButton.setOnClickListener(this);
            if (AppUtils.isGoogleSignInAvailable(getActivity())) {
                GoogleSignInOptions gso;
                // Picks the OAuth client ID for this build
                int versionNumber = Integer.parseInt("8");
                if (versionNumber == 40 || versionNumber == 41 || versionNumber == 42 || versionNumber == 43 || versionNumber > 46) {
                    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestProfile()
                            .requestIdToken("YOUR_ALT_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                            .build();
                } else {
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
        Intent intent;
        switch (view.getId()) {
            case R.id.cvGoogleButton:
                // The preference is written before the connectivity check, so it is saved even
                // when no sign-in starts.
                prefs.edit().putString("home_method", "google").apply();
                analytics.logEvent("Google_Button_Click", null);
                // When offline, nothing is launched and no message is shown.
                if (NetworkChecker.getInstance(getActivity()).isConnected()) {
                    try {
                        GoogleSignInHelper.prepareSignIn(getActivity());
                        intent = googleSignInClient.getSignInIntent();
                        // Started on the activity rather than the fragment, so the host activity's
                        // onActivityResult receives the result with request code 810.
                        getActivity().startActivityForResult(intent, 810);
                        break;
                    } catch (Exception e) {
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
            // Sign-up only logs its event and does not write "home_method".
            case R.id.tvSignUp:
                analytics.logEvent("SignUp_Button_Click", null);
                startActivity(new Intent(getActivity(), NewSignUpActivity.class));
        }
    }
}
