/*
 * Worker body for the icon loader thread. Requests are taken from the owner's pending list in FIFO
 * order. A cache hit is handed to the UI thread; otherwise the drawable is read from the
 * TypedArray, cached, and posted to the UI thread. The loop runs under the task's own monitor,
 * which requestIcon also holds while it queues a request and checks the thread state, so queuing
 * and draining never overlap.
 */
package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable {

	/**
	 * Parent IconLoader for this request.
	 */
	final IconLoader owner;

			/**
			 * Create a task for the given loader
			 */
			IconLoaderTask(IconLoader o) {
				super();
				owner = o;
			}

			/**
			 * Main loop for retrieving cached icons and loading icons from the TypedArray
			 */
			@Override
			public final void run() {
				// The same lock as requestIcon: a request added while this loop holds it is picked
				// up before the loop ends.
				synchronized(this) {
					while(owner.pendingRequests.size() > 0) {
						IconRequest nextRequest;
						nextRequest = (IconRequest)owner.pendingRequests.remove(0);
						if(nextRequest != null) {
							// first give the icon from the cache if it's in there
							if(owner.iconCache.hasIcon(nextRequest.iconIndex) && owner.iconCache.getIcon(nextRequest.iconIndex) != null) {
								owner.uiHandler.post(new DeliverCachedTask(this, nextRequest));
								continue;
							}
							Context nowContext = null;
							if(owner.contextRef != null) {
								nowContext = (Context)owner.contextRef.get();
							}
							TypedArray iconArray = null;
							if(owner.iconArrayRef != null) {
								iconArray = (TypedArray)owner.iconArrayRef.get();
							}
							// The weak array reference may have been cleared or recycled, so the
							// array is obtained again from the still-live context's resources.
							if(iconArray == null && nowContext != null) {
								owner.reloadIcons(nowContext.getResources());
								if(owner.iconArrayRef != null) {
									iconArray = (TypedArray)owner.iconArrayRef.get();
								}
							}
							// An index that is negative, at or above the fixed upper bound, or
							// past the array length is dropped without a callback.
							if(nowContext != null && iconArray != null && nextRequest != null &&
									nextRequest.iconIndex >= 0 && nextRequest.iconIndex < 0x00ffffff &&
									nextRequest.iconIndex < iconArray.length()) {
								try {
									Drawable drawable = iconArray.getDrawable(nextRequest.iconIndex);
									if(drawable != null) {
										// The icon is cached before it is posted, so later
										// requests for the same index take the cache path.
										owner.iconCache.putIcon(nextRequest.iconIndex, drawable);
										owner.uiHandler.post(new DeliverDrawableTask(this, nextRequest, drawable));
									}
								} catch(Resources.NotFoundException nfe) {
									;       // ignore
								}
							}
						}
					}
				}
			}
		}
