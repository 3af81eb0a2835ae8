/*
 * Repeats a runnable through SDHandlerManager's main handler by reposting one self-scheduling
 * runnable after each run. start stops any earlier loop, stores the period and task, sets the
 * running flag and posts at once; stop clears the flag and removes pending posts. The running flag
 * lets a post that already started end the loop.
 */
package com.raltedex.library.looper.impl;

import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.looper.ISDLooper;

/**
 * 主线程循环执行
 */
public class SDSimpleLooper implements ISDLooper {

    private Runnable mRunnable;
    private long mPeriod;
    private boolean mRunning;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops a run that was already dispatched when stop was called.
            if (!mRunning) {
                return;
            }
            mRunnable.run();
            // Rechecked because the task itself may call stop. The delay counts from the end of
            // each run, so with period 1000 a 200ms task starts about every 1200ms.
            if (mRunning) {
                SDHandlerManager.getMainHandler().postDelayed(this, mPeriod);
            }
        }
    };

    @Override
    public synchronized void start(long period, Runnable runnable) {
        stop();
        mPeriod = period;
        mRunnable = runnable;
        mRunning = true;
        SDHandlerManager.getMainHandler().post(mLoopRunnable);
    }

    @Override
    public synchronized void stop() {
        mRunning = false;
        SDHandlerManager.getMainHandler().removeCallbacks(mLoopRunnable);
    }
}
