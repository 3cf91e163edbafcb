/*
 * Linear layout that reads its animation duration from its styled attributes when inflated and
 * loads a fade animation; it also builds an animation listener bound to itself.
 */
package com.mivorio.dev32860.app222388;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {
	private int animationDuration = 300;
	private boolean isOpen = false;
	private Animation fadeAnimation = null;
	
	Animation.AnimationListener animationListener = new SlidingPanelAnimationListener(this);
	
	public SlidingPanel(Context context, AttributeSet attrs)
	{
		super(context, attrs);

        // Duration falls back to 300 when the attribute is not set in the layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);

        // remember the duration of the animation if specified
        this.animationDuration = a.getInt(R.styleable.SlidingPanel_animationDuration, 300);

        // The TypedArray goes back to the shared pool here, so it must not be read afterwards.
        a.recycle();
        
		fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}
}
