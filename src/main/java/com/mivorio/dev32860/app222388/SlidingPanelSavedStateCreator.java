package com.mivorio.dev32860.app222388;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the panel's saved state back from a parcel.
 */
final class SlidingPanelSavedStateCreator implements Parcelable.Creator {
	@Override
	public SlidingPanel$SavedState createFromParcel(Parcel in) {
		return new SlidingPanel$SavedState(in, (byte) 0);
	}

	@Override
	public SlidingPanel$SavedState[] newArray(int size) {
		return new SlidingPanel$SavedState[size];
	}
}
