/*
 * Reads app-level facts from the package and activity managers. getMetaData reads the manifest
 * application meta-data through the application context. isAppOnForeground checks whether the
 * process named after the package runs at foreground importance.
 */
package com.raltedex.hxp.utils.apputils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.raltedex.hybrid.app.App;

import java.util.List;

public class HPackageUtil {

    /**
     * 清单里application的meta-data，取不到返回null
     */
    public static Bundle getMetaData() {
        Context context = App.getApplication();
        if (context == null) {
            return null;
        }
        try {
            // GET_META_DATA is needed; without it metaData stays null even when the manifest
            // declares entries.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 应用进程是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // A null process list counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process whose name equals the package name can match, so secondary processes
            // named like package:suffix never count.
            if (packageName.equals(process.processName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
