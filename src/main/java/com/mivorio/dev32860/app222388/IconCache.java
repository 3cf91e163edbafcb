package com.mivorio.dev32860.app222388;

import android.graphics.drawable.Drawable;

/**
 * This interface is used to store icons retrieved from a TypedArray in a cache
 */
public interface IconCache {

	/**
	 * Retrieve a cached icon using the specified index.
	 *
	 * @param iconIndex    Index of icon to load
	 * @return a constant Drawable object that must not be modified by the caller
	 */
	Drawable getIcon( int iconIndex );

	/**
	 * Store the specified Drawable with the given icon index. The object stored should not
	 * be modified by the caller afterwards.
	 *
	 * @param iconIndex    Index of icon to store
	 * @param iconData     Drawable containing icon data to store
	 */
	void putIcon( int iconIndex, Drawable iconData );

	/**
	 * Return true if this cache contains an icon for the specified index.
	 *
	 * @param iconIndex    Index of icon to check
	 * @return true if the specified icon is in the cache
	 */
	boolean hasIcon( int iconIndex );
}
