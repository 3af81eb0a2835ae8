/*
 * Limits delayed retries to three per round on the main handler: each successful call replaces the
 * pending runnable, and the call after the third returns false and resets the count. The count is
 * cleared only when a round runs out or by onDestroy, not when a run succeeds.
 */
package com.raltedex.library.utils;

import com.raltedex.library.common.SDHandlerManager;

/**
 * 有限次数地延迟重试，次数用完后tryRunDelayed返回false
 */
public class SDRunnableTryer {

    private static final int MAX_TRY_COUNT = 3;

    private int mTryCount;
    private Runnable mRunnable;

    public synchronized boolean tryRunDelayed(Runnable runnable, long delay) {
        // Calls one to three return true with counts 1, 2 and 3; the fourth returns false and sets
        // the count to 0, so a fifth call starts a new round.
        if (mTryCount >= MAX_TRY_COUNT) {
            mTryCount = 0;
            return false;
        }
        mTryCount++;
        // Cancels the earlier pending runnable, so at most one is waiting.
        removeRunnable();
        mRunnable = runnable;
        SDHandlerManager.getMainHandler().postDelayed(runnable, delay);
        return true;
    }

    private void removeRunnable() {
        if (mRunnable != null) {
            SDHandlerManager.getMainHandler().removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }

    /**
     * Cancels any pending run and starts the count over; call it when the owner is torn down.
     */
    public synchronized void onDestroy() {
        removeRunnable();
        mTryCount = 0;
    }
}
