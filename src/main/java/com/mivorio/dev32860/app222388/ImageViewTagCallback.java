package com.mivorio.dev32860.app222388;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Sets the drawable only if the view still exists and its tag still matches the expected value, so
 * a recycled view never shows a stale icon.
 */
public final class ImageViewTagCallback implements DrawableCallback {
	private final SoftReference viewRef;
	private final int expectedTag;

	/**
	 * Create an ImageViewTagCallback object from an object and integer reference
	 *
	 * @param view           ImageView object to set drawable on
	 * @param expectedTag    integer tag to use to set drawable
	 */
	public ImageViewTagCallback(ImageView view, int expectedTag) {
		// The view is held softly, so a pending load does not keep it alive.
		viewRef = new SoftReference(view);
		this.expectedTag = expectedTag;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onDrawableLoaded(Drawable drawable) {
		ImageView view = (ImageView)viewRef.get();
		if(view != null) {
			final Object nowTag = view.getTag();
			if(nowTag != null && nowTag instanceof Integer) {
				Integer nowIcon = (Integer)nowTag;
				if(nowIcon.intValue() == expectedTag) {
					// The tag is cleared so that a later delivery for the same index is not
					// applied a second time.
					view.setTag(null);
					view.setImageDrawable(drawable);
				}
			}
		}
	}
}
