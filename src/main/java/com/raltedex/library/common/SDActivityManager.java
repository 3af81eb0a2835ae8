/*
 * Process-wide registry of live activities in the order they were added, plus a cached application
 * Context. The singleton is created lazily, and every method is synchronized on it, so threads
 * share one consistent list. The context comes from the first activity added, or it is looked up
 * by reflection when requested before any activity exists.
 */
package com.raltedex.library.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的Activity，SDBaseActivity在onCreate时加入、onDestroy时移除
 */
public class SDActivityManager {

    private static SDActivityManager sInstance;

    private final List<Activity> mListActivity = new ArrayList<>();
    private Context mContext;

    private SDActivityManager() {
    }

    public static synchronized SDActivityManager getInstance() {
        if (sInstance == null) {
            sInstance = new SDActivityManager();
        }
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (mContext == null) {
            mContext = activity.getApplicationContext();
        }
        // Duplicates are skipped, so adding the same activity again keeps its original position in
        // the list.
        if (!mListActivity.contains(activity)) {
            mListActivity.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mListActivity.remove(activity);
    }

    public synchronized Activity getLastActivity() {
        return mListActivity.isEmpty() ? null : mListActivity.get(mListActivity.size() - 1);
    }

    public synchronized boolean containActivity(Class<? extends Activity> clazz) {
        for (Activity activity : mListActivity) {
            // Exact class match: subclasses of clazz are not counted.
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    public synchronized void finishActivity(Class<? extends Activity> clazz) {
        // Iterates over a copy so that changes to mListActivity during finish() calls do not break
        // the loop.
        for (Activity activity : new ArrayList<>(mListActivity)) {
            if (activity.getClass() == clazz) {
                activity.finish();
            }
        }
    }

    /**
     * 应用的Context：取自第一个加入的Activity，此前取当前进程的Application
     */
    public synchronized Context getContext() {
        if (mContext == null) {
            try {
                // Any reflection failure is swallowed and leaves mContext null, so this can return
                // null. A non-null result is cached for later calls.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    mContext = (Context) app;
                }
            } catch (Exception ignored) {
            }
        }
        return mContext;
    }
}
