/*
 * Debounces a runnable on the main handler: each runDelay cancels the pending post before posting
 * anew.
 */
package com.raltedex.library.model;

import com.raltedex.library.common.SDHandlerManager;

/**
 * 在主线程延迟执行，重复调用runDelay只保留最后一次
 */
public abstract class SDDelayRunnable implements Runnable {

    public void runDelay(long delay) {
        // runDelay(500) followed 200ms later by runDelay(500) runs once, about 700ms after the
        // first call.
        removeDelay();
        SDHandlerManager.getMainHandler().postDelayed(this, delay);
    }

    public void removeDelay() {
        SDHandlerManager.getMainHandler().removeCallbacks(this);
    }
}
