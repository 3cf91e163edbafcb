/*
 * Reports itself as focused at all times and forwards only focus gains to the TextView base class,
 * so the view keeps behaving as focused after focus moves elsewhere.
 */
package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that scrolls automatically without input focus.
 */
public class ScrollingTextView extends TextView {
	public ScrollingTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollingTextView(final Context context, final AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isFocused() {
		// Returned whatever the real focus state is.
		return true;
	}

	@Override
	protected void onFocusChanged(final boolean focused, final int direction, final Rect previouslyFocusedRect) {
		// Losing focus is dropped here, so the base class never sees it.
		if (focused)
			super.onFocusChanged(focused, direction, previouslyFocusedRect);
	}

	@Override
	public void onWindowFocusChanged(final boolean focused) {
		// Same rule for window focus: only gains reach the base class.
		if (focused)
			super.onWindowFocusChanged(focused);
	}
}
