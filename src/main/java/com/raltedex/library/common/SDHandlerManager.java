/*
 * Shared handlers: one on the main looper, and one on a background thread started on first
 * request. postDelayed always posts to the main thread.
 */
package com.raltedex.library.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class SDHandlerManager {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static Handler sBackgroundHandler;

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /**
     * 单个后台线程，任务按提交顺序执行
     */
    public static synchronized Handler getBackgroundHandler() {
        if (sBackgroundHandler == null) {
            // The thread is started before its looper is read. getLooper waits until the looper
            // exists, so the handler is bound to a running thread.
            HandlerThread thread = new HandlerThread("SDHandlerManager");
            thread.start();
            sBackgroundHandler = new Handler(thread.getLooper());
        }
        return sBackgroundHandler;
    }

    public static boolean postDelayed(Runnable runnable, long delay) {
        return MAIN_HANDLER.postDelayed(runnable, delay);
    }
}
