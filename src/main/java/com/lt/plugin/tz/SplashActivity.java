package com.lt.plugin.tz;

import android.os.Bundle;
import android.view.View;

import com.lt.plugin.SplashActivityBase;

/**
 * The splash screen: its ad container stays up for the timeout it was started with.
 */
public class SplashActivity extends SplashActivityBase {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View container = View.inflate(this, R.layout.plg_general_native, null);
		setContentView(container);
		// Finishes after EXTRA_TIMEOUT milliseconds. Without the extra the delay is 0, and the
		// activity finishes on the next pass of the main looper.
		container.postDelayed(this::finish, getIntent().getIntExtra(EXTRA_TIMEOUT, 0));
	}
}
