package com.mivorio.dev32860.app222388;

import android.app.Activity;

/**
 * Stand-in for the ad and analytics set-up of a screen. The app runs without those services, so
 * it does nothing.
 */
final class ActivityInitializer {
	static void initialize(Activity activity) {
	}
}
