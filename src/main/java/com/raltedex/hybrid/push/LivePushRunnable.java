/*
 * Handles a live-room push: it drops the push when teen mode is on, parses the payload into a
 * LivePushMsg, and passes its room id to a LiveVideoChecker built on the topmost tracked activity.
 */
package com.raltedex.hybrid.push;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.push.msg.LivePushMsg;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.utils.LiveVideoChecker;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;
import com.umeng.message.entity.UMessage;

public class LivePushRunnable extends PushRunnable
{
    public LivePushRunnable(Context context, UMessage msg)
    {
        super(context, msg);
    }

    @Override
    public void run()
    {
        SharedPreferenceUtils mSpUtils = new SharedPreferenceUtils(App.getApplication(), "h_switch");
        String children_pwd = (String) mSpUtils.getSharedPreference("children_pwd", "");
        // A non-empty children_pwd in the h_switch preferences means teen mode is on, so the user
        // only gets a toast and the payload is never parsed.
        if(!TextUtils.isEmpty(children_pwd))
        {
            SDToast.showToast("您正处于青少年模式");
            return;
        }
        LivePushMsg msg = parseObject(LivePushMsg.class);
        if (msg == null)
        {
            return;
        }

        Activity activity = SDActivityManager.getInstance().getLastActivity();
        // The checker needs an Activity; with none tracked, the push is dropped silently.
        if (activity == null)
        {
            return;
        }

        new LiveVideoChecker(activity).check(msg.getRoom_id());
    }
}
