package com.mivorio.dev32860.app222388;

import android.graphics.drawable.Drawable;

/**
 * Once the loader thread has retrieved an icon from the TypedArray, this
 * task delivers it to the response handler in the UI thread
 */
final class DeliverDrawableTask implements Runnable {

	/**
	 * Request object for the icon load
	 */
	final IconRequest request;

	/**
	 * Drawable icon that was loaded from the array
	 */
	final Drawable drawable;

	/**
	 * Enclosing loader task this object is used in.
	 */
	final IconLoaderTask loaderTask;
	/**
	 * Create a new task to deliver a Drawable request
	 *
	 * @param request       IconRequest object that initiated the load
	 * @param drawable      Drawable to be delivered to the handler
	 */
	DeliverDrawableTask(final IconLoaderTask parent, IconRequest request, Drawable drawable) {
		loaderTask = parent;
		this.request = request;
		this.drawable = drawable;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		// Runs on the UI thread; a request with no callback is dropped without notice.
		if( request.callback != null ) {
			request.callback.onDrawableLoaded( drawable );
		}
	}
}
