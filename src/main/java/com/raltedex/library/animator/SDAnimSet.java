/*
 * Builds a chain of animations as a list of groups. The setting calls apply to the most recently
 * added animation. with() adds an animation to the current group, and next() opens a new group.
 * start() turns each group into an AnimatorSet that plays together, then plays those sets one
 * after another. The constructor opens the first group, so mCurrent is set before any builder
 * call.
 */
package com.raltedex.library.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画组合：with()加入与当前动画同时播放的动画，next()开始在前一组结束后播放的新一组；
 * 属性、时长等设置作用于最后加入的动画
 */
public class SDAnimSet {

    /**
     * Outer list order is play order, and each inner list plays together. The list is never empty
     * after construction.
     */
    private final List<List<SDAnim>> mGroups = new ArrayList<>();
    private SDAnim mCurrent;
    private AnimatorSet mAnimatorSet;

    private SDAnimSet(View target) {
        next(SDAnim.from(target));
    }

    public static SDAnimSet from(View target) {
        return new SDAnimSet(target);
    }

    private SDAnimSet next(SDAnim anim) {
        mGroups.add(new ArrayList<SDAnim>());
        return with(anim);
    }

    private SDAnimSet with(SDAnim anim) {
        mGroups.get(mGroups.size() - 1).add(anim);
        mCurrent = anim;
        return this;
    }

    public SDAnimSet with() {
        // The new animation takes the same target view as the current one.
        return with(SDAnim.from(mCurrent.getTarget()));
    }

    /**
     * 与当前动画同时播放，沿用当前动画的时长、插值器和延迟
     */
    public SDAnimSet withClone() {
        return with(mCurrent.cloneSettings());
    }

    public SDAnimSet next() {
        return next(SDAnim.from(mCurrent.getTarget()));
    }

    public SDAnimSet scaleX(float... values) {
        mCurrent.scaleX(values);
        return this;
    }

    public SDAnimSet scaleY(float... values) {
        mCurrent.scaleY(values);
        return this;
    }

    public SDAnimSet alpha(float... values) {
        mCurrent.alpha(values);
        return this;
    }

    public SDAnimSet rotation(float... values) {
        mCurrent.rotation(values);
        return this;
    }

    public SDAnimSet setDuration(long duration) {
        mCurrent.setDuration(duration);
        return this;
    }

    public SDAnimSet setDecelerate() {
        mCurrent.setDecelerate();
        return this;
    }

    public SDAnimSet delay(long delay) {
        mCurrent.delay(delay);
        return this;
    }

    public SDAnimSet addListener(Animator.AnimatorListener listener) {
        mCurrent.addListener(listener);
        return this;
    }

    public void start() {
        // Cancelling first means a second start() restarts from the first group rather than adding
        // a second running sequence.
        cancel();
        List<Animator> sequence = new ArrayList<>();
        // Example: with groups [[a, b], [c]], a and b run together, and c starts after both
        // finish.
        for (List<SDAnim> group : mGroups) {
            AnimatorSet together = new AnimatorSet();
            List<Animator> items = new ArrayList<>();
            for (SDAnim anim : group) {
                items.add(anim.get());
            }
            together.playTogether(items);
            sequence.add(together);
        }
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playSequentially(sequence);
        mAnimatorSet.start();
    }

    public void cancel() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            // Cleared so a later cancel() with nothing running does nothing.
            mAnimatorSet = null;
        }
    }
}
