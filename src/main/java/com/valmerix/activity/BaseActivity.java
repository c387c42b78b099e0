package com.valmerix.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's screens: a FragmentActivity, so that screens can host fragments.
 */
public class BaseActivity extends FragmentActivity {
}
