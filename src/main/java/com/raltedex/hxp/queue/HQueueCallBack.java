/*
 * Handed to each task; calling goNext lets the executor take the next task.
 */
package com.raltedex.hxp.queue;

/**
 * 任务队列回调
 */
public interface HQueueCallBack {

    void goNext();
}
