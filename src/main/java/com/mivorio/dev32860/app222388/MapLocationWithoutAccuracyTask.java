package com.mivorio.dev32860.app222388;

/**
 * A fix without accuracy replaced the stored one.
 */
final class MapLocationWithoutAccuracyTask extends MapPageTask {
	MapLocationWithoutAccuracyTask(Map22852 activity) {
		super(activity, "onLocationWithoutAccuracy");
	}
}
