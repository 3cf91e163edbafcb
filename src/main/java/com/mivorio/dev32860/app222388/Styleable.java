package com.mivorio.dev32860.app222388;

/**
 * Attribute arrays of the app's own views.
 */
final class Styleable {
	/**
	 * SlidingPanel's attributes; index 0 is the animation duration.
	 */
	static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
