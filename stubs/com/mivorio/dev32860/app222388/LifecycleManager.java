package com.mivorio.dev32860.app222388;

import android.app.Activity;

/**
 * Stand-in for the screens' ad and analytics lifecycle hooks. The app runs without those
 * services, so every hook does nothing.
 */
final class LifecycleManager {
	static void onWebsiteCreated() {
	}

	static void onMapCreated() {
	}

	static void onStart() {
	}

	static void onResume(Activity activity) {
	}

	static void beforePause() {
	}

	static void onPause() {
	}

	static void onStop() {
	}

	static void onDestroy() {
	}

	static void onBackPressed(Activity activity) {
	}
}
