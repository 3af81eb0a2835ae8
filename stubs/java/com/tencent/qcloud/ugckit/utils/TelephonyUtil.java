// Replacement for UGCKit's com.tencent.qcloud.ugckit.utils.TelephonyUtil, written from its callers;
// not the module's code. Passes the phone's call state (ringing, off-hook, idle) to one listener
// while initPhoneListener is in force. Listening needs READ_PHONE_STATE on newer Android; without
// it no call state is passed on.
// (UGCKit is a module of Tencent's short-video demo, not a registry package.)
package com.tencent.qcloud.ugckit.utils;

import android.app.ActivityThread;
import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class TelephonyUtil {
    public interface OnTelephoneListener {
        void onRinging();

        void onOffhook();

        void onIdle();
    }

    private static TelephonyUtil instance;

    private OnTelephoneListener listener;
    private PhoneStateListener phoneStateListener;

    public static synchronized TelephonyUtil getInstance() {
        if (instance == null) {
            instance = new TelephonyUtil();
        }
        return instance;
    }

    public void setOnTelephoneListener(OnTelephoneListener listener) {
        this.listener = listener;
    }

    public void initPhoneListener() {
        TelephonyManager tm = telephonyManager();
        if (tm == null || phoneStateListener != null) {
            return;
        }
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                OnTelephoneListener l = listener;
                if (l == null) {
                    return;
                }
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    l.onRinging();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    l.onOffhook();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    l.onIdle();
                }
            }
        };
        try {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            phoneStateListener = null;
        }
    }

    public void uninitPhoneListener() {
        TelephonyManager tm = telephonyManager();
        if (tm != null && phoneStateListener != null) {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneStateListener = null;
    }

    private static TelephonyManager telephonyManager() {
        Context app = ActivityThread.currentApplication();
        return app == null ? null : (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
