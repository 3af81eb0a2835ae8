/*
 * Contract for repeating a task at a fixed period until stopped.
 */
package com.raltedex.library.looper;

public interface ISDLooper {

    /**
     * 立即执行一次，此后每隔period毫秒执行一次，直到stop
     */
    void start(long period, Runnable runnable);

    void stop();
}
