package com.mivorio.dev32860.app222388;

import android.graphics.drawable.Drawable;

/**
 * If there is a cached icon for this request, run this in the UI thread
 *
 */
final class DeliverCachedTask implements Runnable {
	/**
	 * Request object to use to load icon
	 */
	final IconRequest request;
	/**
	 * Enclosing loader task this object is used in.
	 */
	final IconLoaderTask loaderTask;

	/**
	 * Create a cached icon load task using the specified icon request.
	 *
	 * @param request    Request object to cache icon for
	 */
	DeliverCachedTask(final IconLoaderTask parent, IconRequest request) {
		loaderTask = parent;
		this.request = request;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		// Reads the cache again at delivery time. If the entry has since been evicted, nothing is
		// delivered.
		if(request.callback != null) {
			final Drawable cachedIcon = loaderTask.owner.iconCache.getIcon(request.iconIndex);
			if(cachedIcon != null) {
				request.callback.onDrawableLoaded(cachedIcon);
			}
		}
	}
}
