package com.mivorio.dev32860.app222388;

import android.graphics.drawable.Drawable;

/**
 * Receives a drawable once it has been loaded.
 */
public interface DrawableCallback {

	/**
	 * Called once a Drawable has ben loaded by an IconLoader object
	 *
	 * @param drawable    Requested drawable; won't be null
	 */
	void onDrawableLoaded( Drawable drawable );
}
