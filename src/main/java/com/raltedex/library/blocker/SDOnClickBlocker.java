/*
 * Click listener wrapper that forwards a click only when its SDDurationBlocker lets it pass, so
 * repeated taps within the duration reach the wrapped listener once.
 */
package com.raltedex.library.blocker;

import android.view.View;

/**
 * 点击拦截：距上一次响应的点击不足指定时长的点击被忽略
 */
public class SDOnClickBlocker implements View.OnClickListener {

    private final SDDurationBlocker mBlocker;
    private final View.OnClickListener mListener;

    /**
     * Each install builds a new blocker, so timing is kept per view and restarts when the listener
     * is set again.
     */
    private SDOnClickBlocker(long duration, View.OnClickListener listener) {
        mBlocker = new SDDurationBlocker(duration);
        mListener = listener;
    }

    public static void setOnClickListener(View view, long duration, View.OnClickListener listener) {
        // A null listener clears the view's click listener instead of being wrapped, so onClick
        // never runs with a null mListener.
        view.setOnClickListener(listener == null ? null : new SDOnClickBlocker(duration, listener));
    }

    @Override
    public void onClick(View v) {
        if (!mBlocker.block()) {
            mListener.onClick(v);
        }
    }
}
