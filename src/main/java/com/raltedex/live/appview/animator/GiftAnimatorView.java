/*
 * Base for gift animation views. startAnimation hands off to the subclass's createAnimator, and
 * the subclass reports progress through notifyAnimationStart and notifyAnimationEnd. If called off
 * the main thread, those two methods re-post themselves there. They then update the playing flag
 * and call the optional callback. The end path resets the view before its callback runs.
 */
package com.raltedex.live.appview.animator;

import android.animation.Animator;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.appview.room.RoomView;

/**
 * 礼物动画View：startAnimation()调用子类的createAnimator()，子类在动画开始/结束时调用
 * notifyAnimationStart/notifyAnimationEnd（可在任意线程调用）
 */
public abstract class GiftAnimatorView extends RoomView
{
    /**
     * Optional; subclasses assign it, and setGiftDesc does nothing while it is null.
     */
    protected TextView tv_gift_desc;

    /**
     * True between the start and end notifications unless a caller overrides it through
     * setPlaying.
     */
    private boolean mPlaying;
    private AnimatorCallback mAnimatorCallback;

    public GiftAnimatorView(Context context)
    {
        super(context);
    }

    public GiftAnimatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public GiftAnimatorView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimatorCallback(AnimatorCallback animatorCallback)
    {
        mAnimatorCallback = animatorCallback;
    }

    public void setGiftDesc(CharSequence desc)
    {
        if (tv_gift_desc != null)
        {
            tv_gift_desc.setText(desc);
        }
    }

    public void startAnimation()
    {
        createAnimator();
    }

    protected abstract void createAnimator();

    protected abstract void resetView();

    public boolean isPlaying()
    {
        return mPlaying;
    }

    public void setPlaying(boolean playing)
    {
        mPlaying = playing;
    }

    public void notifyAnimationStart(final Animator animator)
    {
        // Off the main thread, the same call is queued with post and this call returns; the queued
        // run passes this check and does the work.
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            post(new Runnable()
            {
                @Override
                public void run()
                {
                    notifyAnimationStart(animator);
                }
            });
            return;
        }
        setPlaying(true);
        if (mAnimatorCallback != null)
        {
            mAnimatorCallback.onAnimationStart(this);
        }
    }

    public void notifyAnimationEnd(final Animator animator)
    {
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            post(new Runnable()
            {
                @Override
                public void run()
                {
                    notifyAnimationEnd(animator);
                }
            });
            return;
        }
        setPlaying(false);
        // The view is reset before the callback, so a callback that starts the next gift sees a
        // clean view.
        resetView();
        if (mAnimatorCallback != null)
        {
            mAnimatorCallback.onAnimationEnd(this);
        }
    }

    public interface AnimatorCallback
    {
        void onAnimationStart(GiftAnimatorView view);

        void onAnimationEnd(GiftAnimatorView view);
    }
}
