package com.valmerix.activity;

/**
 * The sign-up screen. Only opened by this code; its form is not part of it.
 */
public class NewSignUpActivity extends BaseActivity {
}
