/*
 * A Semaphore with zero permits turns the asynchronous goNext callback into a blocking wait, and
 * quit pairs a volatile flag with an interrupt to escape whichever blocking call is active.
 */
package com.raltedex.hxp.queue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * 长时间任务线程：一直从队列取任务执行，每个任务回调goNext后才取下一个，quit后退出
 */
public class HLongTaskExecutor extends Thread {

    private volatile boolean isRunning = true;
    private final BlockingQueue<HITask> taskQueue;

    public HLongTaskExecutor(BlockingQueue<HITask> taskQueue) {
        this.taskQueue = taskQueue;
    }

    public void quit() {
        isRunning = false;
        interrupt();
    }

    @Override
    public void run() {
        // If work calls goNext before it returns, the permit already exists and acquire returns at
        // once; if goNext is never called, the thread waits until quit.
        final Semaphore done = new Semaphore(0);
        while (isRunning) {
            try {
                HITask task = taskQueue.take();
                task.work(new HQueueCallBack() {
                    @Override
                    public void goNext() {
                        done.release();
                    }
                });
                done.acquire();
            } catch (InterruptedException e) {
                if (!isRunning) {
                    return;
                }
            }
        }
    }
}
