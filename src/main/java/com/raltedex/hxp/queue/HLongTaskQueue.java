/*
 * Shares one unbounded blocking queue among a fixed number of HLongTaskExecutor threads. The
 * constructor sizes the executor array, start fills each slot with a fresh executor on that queue,
 * and add enqueues tasks for them. Because start calls stop first, a restart quits the old threads
 * before making new ones.
 */
package com.raltedex.hxp.queue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class HLongTaskQueue {

    private BlockingQueue<HITask> mTaskQueue;

    private HLongTaskExecutor[] mLongTaskExecutors;

    public HLongTaskQueue(int taskExecutorNum) {
        mTaskQueue = new LinkedBlockingQueue<HITask>();
        mLongTaskExecutors = new HLongTaskExecutor[taskExecutorNum];
    }

    //开启所有的TaskExecutor线程
    public void start() {
        stop();//先停止已经开启的线程
        for (int i = 0; i < mLongTaskExecutors.length; i++) {
            mLongTaskExecutors[i] = new HLongTaskExecutor(mTaskQueue);
            mLongTaskExecutors[i].start();
        }
    }

    //停止所有的TaskExecutor线程
    public void stop() {
        if (mLongTaskExecutors != null) {
            for (HLongTaskExecutor taskExecutor : mLongTaskExecutors) {
                if (taskExecutor != null) {
                    taskExecutor.quit();
                }
            }
        }
    }

    //添加一个任务到队列当中(调用者执行此方法后，从TaskExecutor线程中可以获取到数据)，返回队列长度
    public <T extends HITask> int add(T t) {
        // An equal task that is already waiting is not added again. Either way, the returned size
        // counts every waiting task.
        if (!mTaskQueue.contains(t)) {
            mTaskQueue.add(t);
        }
        return mTaskQueue.size();
    }
}
