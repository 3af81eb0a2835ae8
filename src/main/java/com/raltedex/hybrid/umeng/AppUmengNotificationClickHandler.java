/*
 * Handles a push notification's custom-action click by handing the message to LivePushRunnable and
 * running it at once on the calling thread.
 */
package com.raltedex.hybrid.umeng;

import android.content.Context;

import com.raltedex.hybrid.push.LivePushRunnable;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * 点击推送通知：打开推送的直播间
 */
public class AppUmengNotificationClickHandler extends UmengNotificationClickHandler
{
    @Override
    public void dealWithCustomAction(Context context, UMessage msg)
    {
        new LivePushRunnable(context, msg).run();
    }
}
