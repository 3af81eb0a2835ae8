/*
 * Animator listener that passes the target view to SDViewUtil.resetView when an animation ends.
 * The view comes from the constructor or else from the ObjectAnimator's target, and nothing
 * happens when neither gives a view.
 */
package com.raltedex.library.animator.listener;

import android.animation.Animator;
import android.view.View;

import com.raltedex.library.utils.SDViewUtil;

/**
 * 动画结束时还原目标view的动画属性
 */
public class OnEndReset extends SDAnimatorListener {

    public OnEndReset() {
    }

    public OnEndReset(View target) {
        super(target);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        View view = getTarget(animation);
        if (view != null) {
            SDViewUtil.resetView(view);
        }
    }
}
