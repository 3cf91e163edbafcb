package com.mivorio.dev32860.app222388;

/**
 * A less accurate fix came and the stored one is kept.
 */
final class MapUnimprovedLocationTask extends MapPageTask {
	MapUnimprovedLocationTask(Map22852 activity) {
		super(activity, "onUnimprovedLocation");
	}
}
