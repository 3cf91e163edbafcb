package com.mivorio.dev32860.app222388;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the panel's saved state back from a parcel.
 */
final class SlidingPanelSavedStateCreator implements Parcelable.Creator {
	@Override
	public SlidingPanelSavedState createFromParcel(Parcel in) {
		// The parcel must be positioned at the superclass state, with the open-state int right
		// after it.
		return new SlidingPanelSavedState(in);
	}

	@Override
	public SlidingPanelSavedState[] newArray(int size) {
		return new SlidingPanelSavedState[size];
	}
}
