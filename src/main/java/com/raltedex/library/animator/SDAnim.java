/*
 * Builds one ObjectAnimator for a single view through chained setters. Each property method sets
 * both the property name and its float values, so only the last one called takes effect. get
 * exposes the animator for combining with others, and cloneSettings copies timing onto a fresh
 * SDAnim for the same view.
 */
package com.raltedex.library.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 对一个view的单个属性动画，链式设置
 */
public class SDAnim {

    private final View mTarget;
    private final ObjectAnimator mAnimator = new ObjectAnimator();

    private SDAnim(View target) {
        mTarget = target;
        mAnimator.setTarget(target);
    }

    public static SDAnim from(View target) {
        return new SDAnim(target);
    }

    public View getTarget() {
        return mTarget;
    }

    public Animator get() {
        return mAnimator;
    }

    private SDAnim property(String name, float... values) {
        mAnimator.setPropertyName(name);
        // Values follow ObjectAnimator rules: one value animates from the current property value
        // to it, and two or more run through each in order, e.g. alpha(1f, 0f) fades out.
        mAnimator.setFloatValues(values);
        return this;
    }

    public SDAnim translationY(float... values) {
        return property("translationY", values);
    }

    /**
     * 移动到父布局中的x坐标
     */
    public SDAnim moveToX(float... values) {
        // Animating x changes translationX, since a view's x is its left edge plus translationX.
        return property("x", values);
    }

    public SDAnim scaleX(float... values) {
        return property("scaleX", values);
    }

    public SDAnim scaleY(float... values) {
        return property("scaleY", values);
    }

    public SDAnim alpha(float... values) {
        return property("alpha", values);
    }

    public SDAnim rotation(float... values) {
        return property("rotation", values);
    }

    public SDAnim setDuration(long duration) {
        mAnimator.setDuration(duration);
        return this;
    }

    public SDAnim setRepeatCount(int count) {
        mAnimator.setRepeatCount(count);
        return this;
    }

    public SDAnim setInterpolator(TimeInterpolator interpolator) {
        mAnimator.setInterpolator(interpolator);
        return this;
    }

    public SDAnim setDecelerate() {
        return setInterpolator(new DecelerateInterpolator());
    }

    public SDAnim delay(long delay) {
        mAnimator.setStartDelay(delay);
        return this;
    }

    public SDAnim addListener(Animator.AnimatorListener listener) {
        // A null listener is skipped; listeners are only added here, never removed.
        if (listener != null) {
            mAnimator.addListener(listener);
        }
        return this;
    }

    /**
     * 同一目标、同样时长、插值器和延迟的新动画，不带属性和监听
     */
    public SDAnim cloneSettings() {
        // Property values and listeners are absent because the new animator starts empty; the
        // repeat count is not copied either.
        SDAnim anim = new SDAnim(mTarget);
        anim.mAnimator.setDuration(mAnimator.getDuration());
        anim.mAnimator.setInterpolator(mAnimator.getInterpolator());
        anim.mAnimator.setStartDelay(mAnimator.getStartDelay());
        return anim;
    }

    public void start() {
        mAnimator.start();
    }

    public void cancel() {
        mAnimator.cancel();
    }
}
