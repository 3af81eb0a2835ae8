/*
 * Shows a short toast from any thread: off the main looper, the call reposts itself through
 * SDHandlerManager's main handler and runs again there, so the Toast is built on the main looper.
 * It uses the context kept by SDActivityManager.
 */
package com.raltedex.library.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.common.SDHandlerManager;

public class SDToast {

    public static void showToast(final String text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            SDHandlerManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    showToast(text);
                }
            });
            return;
        }
        Context context = SDActivityManager.getInstance().getContext();
        // Nothing is shown while no context is available.
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
