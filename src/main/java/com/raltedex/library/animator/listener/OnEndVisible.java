/*
 * Animator listener that sets a view to VISIBLE when an animation ends. The view is the one given
 * to the constructor or, failing that, the ObjectAnimator's target.
 */
package com.raltedex.library.animator.listener;

import android.animation.Animator;
import android.view.View;

/**
 * 动画结束时显示目标view
 */
public class OnEndVisible extends SDAnimatorListener {

    public OnEndVisible() {
    }

    public OnEndVisible(View target) {
        super(target);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        View view = getTarget(animation);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
