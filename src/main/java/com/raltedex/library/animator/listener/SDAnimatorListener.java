/*
 * Base animator listener with empty callbacks, so subclasses override only the events they need.
 * getTarget resolves the view they act on.
 */
package com.raltedex.library.animator.listener;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 空实现的动画监听；可指定目标view，未指定时取动画的target
 */
public class SDAnimatorListener implements Animator.AnimatorListener {

    private View mTarget;

    public SDAnimatorListener() {
    }

    public SDAnimatorListener(View target) {
        mTarget = target;
    }

    /**
     * A view given to the constructor wins. Otherwise the animator's target is used only when the
     * animator is an ObjectAnimator animating a View. For any other animator without an explicit
     * view this returns null, and the subclasses shown skip their work.
     */
    protected View getTarget(Animator animation) {
        if (mTarget != null) {
            return mTarget;
        }
        if (animation instanceof ObjectAnimator) {
            Object target = ((ObjectAnimator) animation).getTarget();
            if (target instanceof View) {
                return (View) target;
            }
        }
        return null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
