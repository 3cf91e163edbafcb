/*
 * Builds a parcel in the panel's saved-state layout: a BaseSavedState with an empty super state,
 * followed by the int 1. It reads that back through CREATOR, writes the result again, and reads it
 * once more. This checks that openState 1 survives a full write and read round trip.
 */
package com.mivorio.dev32860.app222388;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {
	@Test
	public void savedStateReadsBackThroughCreator() {
		final Parcel saved = Parcel.obtain();
		new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(saved, 0);
		saved.writeInt(1);
		// The position is rewound to 0 so the creator reads from the start, not from past the
		// written data.
		saved.setDataPosition(0);
		final SlidingPanelSavedState state = (SlidingPanelSavedState) SlidingPanelSavedState.CREATOR.createFromParcel(saved);

		final Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		assertEquals(1, ((SlidingPanelSavedState) SlidingPanelSavedState.CREATOR.createFromParcel(parcel)).openState);
	}
}
