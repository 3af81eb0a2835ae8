/*
 * Worker thread that drains a shared task queue one task at a time, passing each task a callback
 * whose goNext pulls the next one. Tasks are treated as HPropDownLoadModel and are skipped when
 * the GiftUrl preferences already hold a value under their anim_type.
 */
package com.raltedex.hxp.queue;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltedex.hxp.model.HPropDownLoadModel;
import com.raltedex.hybrid.app.App;

import java.util.concurrent.BlockingQueue;

/**
 * 短时间任务线程
 */
public class HShortTaskExecutor extends Thread {

    private boolean isRunning = true;// 判断是否由队列管理者线程调用退出
    private boolean working = false;
    private BlockingQueue<HITask> taskQueue;

    public HShortTaskExecutor(BlockingQueue<HITask> taskQueue) {
        this.taskQueue = taskQueue;
    }

    // 队列管理者线程在调用stop时退出
    public void quit() {
        isRunning = false;
        this.interrupt();
    }

    @Override
    public void run() {
        work();
    }

    // 从队列中获取并执行一个可执行的工作任务
    private void work() {
        // poll returns null at once on an empty queue, and the chain of work calls stops there.
        final HITask task = taskQueue.poll();
        if (task == null) {
            return;
        }
        // Each queued task must be an HPropDownLoadModel, or this cast throws.
        String anim_type = ((HPropDownLoadModel) task).getAnim_type();
        SharedPreferences sharedPreferences = App.getApplication().getSharedPreferences("GiftUrl", Context.MODE_PRIVATE);
        String giftUrl = sharedPreferences.getString(anim_type, null);
        // A task whose anim_type already has a stored entry is never run; the next task is taken
        // instead, whatever the entry holds.
        if (giftUrl != null) {
            work();
        } else
            task.work(new HQueueCallBack() {
                @Override
                public void goNext() {
                    if (!taskQueue.isEmpty()) {
                        work();
                    }
                }
            });
    }

}
