package com.mivorio.dev32860.app222388;

import android.app.Activity;
import android.content.res.TypedArray;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * Action bar and options menu work that every screen shares.
 */
final class ActionBarHelper {

	/**
	 * Returns the activity's position in the dashboard's list of screens, or -1 when it is not there.
	 */
	static int getIconIndex(Activity activity) {
		// The index follows SCREENS order, which matches R.array.activity_icons, so it can go
		// straight to setIcon.
		return Arrays.asList(MivorioDashboardActivity.SCREENS).indexOf(activity.getClass());
	}

	static void setHomeEnabled(ActionBar actionBar, boolean enabled) {
		actionBar.setHomeButtonEnabled(enabled);
	}

	/**
	 * Sets the bar's icon to the given entry of the dashboard's icons; nothing happens for -1.
	 */
	static void setIcon(ActionBar actionBar, int iconIndex) {
		if (iconIndex >= 0) {
			final TypedArray icons = actionBar.getThemedContext().getResources().obtainTypedArray(R.array.activity_icons);
			actionBar.setIcon(icons.getResourceId(iconIndex, 0));
			// The array is recycled once the id is read. An index with no entry gives resource id
			// 0.
			icons.recycle();
		}
	}

	static void refreshIcon(ActionBar actionBar, int iconIndex) {
		// A screen without an action bar gets no icon. The null check lives here, not in setIcon.
		if (actionBar != null) {
			setIcon(actionBar, iconIndex);
		}
	}

	/**
	 * Shows the About dialog (id 0) for the About item; every other item is left to the caller.
	 */
	static boolean handleOptionsItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			// On false the caller handles the item itself.
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
