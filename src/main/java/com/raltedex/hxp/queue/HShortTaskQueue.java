/*
 * Process-wide singleton holding one blocking task queue and an array of HShortTaskExecutor
 * threads that share it. initQueue must run before start or add, since both use the queue and
 * array it creates. Later calls to initQueue keep the first queue and array size. start fills each
 * slot with a new executor, stop asks each existing one to quit, and add enqueues tasks.
 */
package com.raltedex.hxp.queue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 短时间任务队列-区分线程池和任务队列
 */

public class HShortTaskQueue {

    private BlockingQueue<HITask> mTaskQueue;

    private HShortTaskExecutor[] mShortTaskExecutors;

    //单例模式
    private static HShortTaskQueue instance;

    private HShortTaskQueue() {

    }

    public static HShortTaskQueue getInstance() {
        if (instance == null) {
            synchronized (HShortTaskQueue.class) {
                instance = new HShortTaskQueue();
            }
        }
        return instance;
    }

    //容错处理，只在未初始化时创建
    public void initQueue(int taskExecutorNum) {
        if (mTaskQueue == null)
            mTaskQueue = new LinkedBlockingQueue<HITask>();
        if (mShortTaskExecutors == null)
            mShortTaskExecutors = new HShortTaskExecutor[taskExecutorNum];
    }

    //开启所有的TaskExecutor线程
    public void start() {
        // A new executor whose first poll finds the queue empty ends at once, so tasks should be
        // added before start.
        try {
            for (int i = 0; i < mShortTaskExecutors.length; i++) {
                mShortTaskExecutors[i] = new HShortTaskExecutor(mTaskQueue);
                mShortTaskExecutors[i].start();
            }
        } catch (IllegalThreadStateException e) {
            e.printStackTrace();
        }
    }

    //停止所有的TaskExecutor线程
    public void stop() {
        if (mShortTaskExecutors != null) {
            for (HShortTaskExecutor taskExecutor : mShortTaskExecutors) {
                if (taskExecutor != null) {
                    taskExecutor.quit();
                }
            }
        }

    }

    //添加一个任务到队列当中(调用者执行此方法后，从TaskExecutor线程中可以获取到数据)，返回队列长度
    public <T extends HITask> int add(T t) {
        if (!mTaskQueue.contains(t)) {
            mTaskQueue.add(t);
        }
        return mTaskQueue.size();
    }
}
