package com.mivorio.dev32860.app222388;

/**
 * A more accurate fix replaced the stored one.
 */
final class MapImprovedLocationTask extends MapPageTask {
	MapImprovedLocationTask(Map22852 activity) {
		// The page must define a function with exactly this name; the test checks this.
		super(activity, "onImprovedLocation");
	}
}
