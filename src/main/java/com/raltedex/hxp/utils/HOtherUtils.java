/*
 * A null Activity short-circuits to true before any method is called on it.
 */
package com.raltedex.hxp.utils;

import android.app.Activity;

public class HOtherUtils {

    /**
     * Activity为空、正在结束或已销毁
     */
    public static boolean isActivityFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
