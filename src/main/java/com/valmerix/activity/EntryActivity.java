/*
 * Shows the entry screen by adding SignInOptionsFragment into the activity's content view, but
 * only on a fresh start.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.fragment.SignInOptionsFragment;

/**
 * The launcher activity: shows the entry screen, SignInOptionsFragment.
 */
public class EntryActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment itself, so adding it here again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new SignInOptionsFragment()).commit();
		}
	}
}
