/*
 * Rate limiter that lets a call through only when the duration has passed since the last call that
 * passed. Blocked calls do not restart the timer.
 */
package com.raltedex.library.blocker;

import android.os.SystemClock;

/**
 * 距上一次通过的调用不足指定时长时拦截
 */
public class SDDurationBlocker {

    private final long mDuration;
    private long mLastTime;
    /**
     * False until the first pass, so the first call always passes even if uptime is still below
     * mDuration.
     */
    private boolean mPassed;

    public SDDurationBlocker(long duration) {
        mDuration = duration;
    }

    /**
     * @return true-拦截；false-通过，并从此刻重新计时
     */
    public synchronized boolean block() {
        long now = SystemClock.uptimeMillis();
        // Example: duration 500 and last pass at 1000. A call at 1300 is blocked, and a call at
        // 1500 passes and moves the mark to 1500.
        if (mPassed && now - mLastTime < mDuration) {
            return true;
        }
        mPassed = true;
        mLastTime = now;
        return false;
    }
}
