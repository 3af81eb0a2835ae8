/*
 * Abstract base whose only callback, onAnimationEnd, does nothing until a subclass overrides it.
 */
package com.raltedex.hxp;

import android.animation.Animator;

public abstract class HSimpleAnimatorListener {

	public void onAnimationEnd(Animator animation)
	{

	}
}
