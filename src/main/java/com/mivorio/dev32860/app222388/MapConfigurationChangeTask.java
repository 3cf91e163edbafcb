package com.mivorio.dev32860.app222388;

/**
 * The screen changed its size; the page fits itself to it.
 */
final class MapConfigurationChangeTask extends MapPageTask {
	MapConfigurationChangeTask(Map22852 activity) {
		// The page must define a function with exactly this name; the test checks this.
		super(activity, "onConfigurationChanged");
	}
}
