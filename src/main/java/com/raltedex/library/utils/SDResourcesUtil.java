/*
 * Looks up resources through the context kept by SDActivityManager.
 */
package com.raltedex.library.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.raltedex.library.common.SDActivityManager;

public class SDResourcesUtil {

    private static Context getContext() {
        return SDActivityManager.getInstance().getContext();
    }

    /**
     * 按名字取应用包内的drawable，不存在时返回0
     */
    public static int getIdentifierDrawable(String name) {
        Context context = getContext();
        // Returns 0 when no drawable with that name exists in the app package; the name has no
        // file extension.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getColor(int resId) {
        // Throws Resources.NotFoundException for an unknown id.
        return ContextCompat.getColor(getContext(), resId);
    }
}
