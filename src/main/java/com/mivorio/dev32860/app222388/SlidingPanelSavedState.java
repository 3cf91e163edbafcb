/*
 * View saved state that appends one int, openState, to the base state in a Parcel.
 */
package com.mivorio.dev32860.app222388;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanelSavedState extends View.BaseSavedState {
	int openState;

	SlidingPanelSavedState(Parcel in) {
		super(in);
		// Must read in the same order writeToParcel writes: base state, then openState.
		openState = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(openState);
	}

	public static final Parcelable.Creator CREATOR = new SlidingPanelSavedStateCreator();
}
