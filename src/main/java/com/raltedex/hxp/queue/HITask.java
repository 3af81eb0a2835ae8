/*
 * Unit of queued work; the short executor continues only after goNext.
 */
package com.raltedex.hxp.queue;

/**
 * 单条任务接口
 */
public interface HITask {

    void work(HQueueCallBack callBack);
}
