package com.mivorio.dev32860.app222388;

/**
 * The first fix is stored; the page reads it through the bridge.
 */
final class MapFirstLocationTask extends MapPageTask {
	MapFirstLocationTask(Map22852 activity) {
		// The page must define a function with exactly this name; the test checks this.
		super(activity, "onFirstLocation");
	}
}
