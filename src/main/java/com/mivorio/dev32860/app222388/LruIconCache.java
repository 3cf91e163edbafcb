/*
 * Stores icons as bitmaps in a Picasso LruCache, keyed by the decimal string of the icon index
 * (index 12 becomes key "12"). Non-bitmap drawables are drawn into a new bitmap before storage.
 * Reads wrap the stored bitmap in a new BitmapDrawable using the resources of a weakly held
 * context.
 */
package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruIconCache implements IconCache {

	private final LruCache lruCache;
	private WeakReference contextRef = null;

	public LruIconCache(Context context) {
		lruCache = new LruCache(context);
		contextRef = new WeakReference(context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Drawable getIcon(int iconIndex) {
		// Returns null when the bitmap is missing or the context has been collected, so a stored
		// icon can still read as null.
		final Bitmap cacheResult = lruCache.get(Integer.toString(iconIndex));
		Context context = null;
		if (contextRef != null) {
			context = (Context) contextRef.get();
		}
		Resources resources = null;
		if (context != null) {
			resources = context.getResources();
		}
		// Each call creates a new BitmapDrawable over the shared bitmap.
		return(cacheResult != null && resources != null) ? new BitmapDrawable(resources, cacheResult) : null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void putIcon(int iconIndex, Drawable iconData) {
		Bitmap bitmap = null;
		if (iconData instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable)iconData).getBitmap();
		} else {
			// A drawable with no intrinsic size, where getIntrinsicWidth returns -1, is rendered
			// into a 1 x 1 bitmap.
			final int width = iconData.getIntrinsicWidth() > 0 ? iconData.getIntrinsicWidth() : 1;
			final int height = iconData.getIntrinsicHeight() > 0 ? iconData.getIntrinsicHeight() : 1;
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			// Bounds must be set before draw, otherwise the drawable paints into an empty
			// rectangle.
			iconData.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			iconData.draw(canvas);
		}
		if (bitmap != null) {
			lruCache.set(Integer.toString(iconIndex), bitmap);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean hasIcon(int iconIndex) {
		// Checks only the bitmap, not the context, so this can be true while getIcon returns null.
		final Bitmap cacheResult = lruCache.get(Integer.toString(iconIndex));
		return(cacheResult != null);
	}
}
