// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (only the members the app calls); not the
// SDK's code.
// The served umsdk common 9.8.9 cannot load under Robolectric: its classes (version 51, no stack
// map frames) fail the JVM's verifier (java.lang.VerifyError in UMConfigure).
// init records nothing and sends nothing; getOaid answers, on the main looper, with an empty id
// (this host has no OAID provider).
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void getOaid(Context context, final OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetOaid("");
                }
            }
        });
    }
}
