package com.valmerix.activity;

/**
 * The email log-in screen. Only opened by this code; its form is not part of it.
 */
public class LoginActivity extends BaseActivity {
}
