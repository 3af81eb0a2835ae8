/*
 * Animator listener that sets a view to GONE when an animation ends. The view is the one given to
 * the constructor or, if none was given, the ObjectAnimator's target.
 */
package com.raltedex.library.animator.listener;

import android.animation.Animator;
import android.view.View;

/**
 * 动画结束时隐藏目标view
 */
public class OnEndGone extends SDAnimatorListener {

    public OnEndGone() {
    }

    public OnEndGone(View target) {
        super(target);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        View view = getTarget(animation);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
