/*
 * Runs onBackground on whichever thread calls run, then posts the result to onMainThread through
 * the main handler.
 */
package com.raltedex.library.model;

import com.raltedex.library.common.SDHandlerManager;

/**
 * 在当前线程执行onBackground，结果交给主线程的onMainThread
 */
public abstract class SDTaskRunnable<T> implements Runnable {

    /**
     * Final so subclasses cannot skip the hand-off.
     */
    @Override
    public final void run() {
        // If onBackground throws, the exception propagates and onMainThread is never posted.
        final T result = onBackground();
        SDHandlerManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                onMainThread(result);
            }
        });
    }

    public abstract T onBackground();

    public abstract void onMainThread(T result);
}
