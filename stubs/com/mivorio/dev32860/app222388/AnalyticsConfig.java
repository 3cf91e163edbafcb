package com.mivorio.dev32860.app222388;

/**
 * Stand-in for the analytics settings that the About dialog loads. The app runs without an
 * analytics service, so it does nothing and the dialog keeps its analytics notice hidden.
 */
final class AnalyticsConfig {
	static void load() {
	}
}
