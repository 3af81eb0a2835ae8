// Stand-in for Umeng push's com.umeng.message.UmengNotificationClickHandler; not the SDK's code.
// The handler a tapped push notification goes to; the stand-in PushAgent delivers no pushes.
// The registry serves only umsdk push 6.0.1, which lacks com.umeng.message.api and its
// UPushRegisterCallback, and push needs Umeng's servers.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
