package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * This class loads icons from a TypedArray, then caches them in an IconCache object for
 * later lookup. It runs in its own thread so it does not block the UI.
 */
public final class IconLoader {

	/**
	 * Handler used to deliver results on the UI thread
	 */
	final Handler uiHandler = new Handler();
	/**
	 * Runnable that does the actual work
	 */
	final IconLoaderTask loaderTask = new IconLoaderTask(this);
	/**
	 * IconCache used for retrieving/storing cached icons
	 */
	final IconCache iconCache;
	/**
	 * Reference to the current context (held weakly)
	 */
	WeakReference contextRef = null;
	/**
	 * Reference to the current icons array (held weakly)
	 */
	WeakReference iconArrayRef = null;
	/**
	 * List of pending icon requests
	 */
	final ArrayList pendingRequests;
	/**
	 * Resource ID for the icons array used by {@link #iconArrayRef}
	 */
	private int iconArrayResId = 0;
	/**
	 * Thread used to retrieve cached icons and load icons from storage
	 */
	Thread loaderThread = new Thread(loaderTask);

	/**
	 * Create an IconLoader using the specified cache object.
	 *
	 * @param cache      Cache object to use to store icons. Don't pass null!
	 * @param context    Context to use to retrieve resources
	 */
	IconLoader( IconCache cache, Context context ) {
		// The cache must not be null; the loader task uses it without checking.
		this.iconCache = cache;
		pendingRequests = new ArrayList();
		iconArrayResId = R.array.activity_icons;
		// The context and the icon array are held weakly; when either is collected, the array is
		// obtained again on demand.
		contextRef = new WeakReference(context);
		final Resources resources = context.getResources();
		if( resources != null ) {
			iconArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
		}
	}

	/**
	 * Queue a request for an icon; the callback gets it on the UI thread.
	 *
	 * @param iconIndex    Index of the icon in the icons array
	 * @param callback     Callback to call once the icon has been loaded
	 */
	final void requestIcon( int iconIndex, DrawableCallback callback ) {
		final IconRequest request = new IconRequest(this);
		request.iconIndex = iconIndex;
		request.callback = callback;
		synchronized( loaderTask ) {
			pendingRequests.add(request);
			// A thread still waiting for this lock drains the list after us. Any other may have
			// finished draining, and a Thread runs only once, so a fresh one is started.
			if( loaderThread.getState() != Thread.State.BLOCKED ) {
				if( loaderThread.getState() != Thread.State.NEW ) {
					loaderThread = new Thread(loaderTask);
				}
				loaderThread.start();
			}
		}
	}

	/**
	 * Recycle the current icon array reference.
	 */
	public final void recycleIcons() {
		// Recycles the array only if it is still reachable, and drops the reference so that the
		// loader task obtains the array again instead of reading a recycled one.
		if( iconArrayRef != null ) {
			TypedArray array = (TypedArray)iconArrayRef.get();
			if( array != null ) {
				array.recycle();
			}
			iconArrayRef = null;
		}
	}

	/**
	 * Reload icons using the specified Resource object
	 *
	 * @param resources    Resource object to use to load icons
	 */
	public final void reloadIcons( Resources resources ) {
		// The old array is recycled before a new one replaces it.
		recycleIcons();
		if( resources != null ) {
			iconArrayRef = new WeakReference(resources.obtainTypedArray(iconArrayResId));
		}
	}
}
