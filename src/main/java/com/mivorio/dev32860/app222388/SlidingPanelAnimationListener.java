package com.mivorio.dev32860.app222388;

import android.view.animation.Animation;

/**
 * The panel's animation listener. The panel starts no animation with it, so it has nothing to do.
 */
final class SlidingPanelAnimationListener implements Animation.AnimationListener {
	/**
	 * The panel argument is not kept, and all three callbacks are empty.
	 */
	SlidingPanelAnimationListener(SlidingPanel panel) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}
}
