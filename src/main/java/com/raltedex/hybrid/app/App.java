package com.raltedex.hybrid.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.raltedex.hybrid.event.EUnLogin;
import com.raltedex.hybrid.umeng.UmengPushManager;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.hxp.HConstant;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.dao.UserModelDao;
import com.sunday.eventbus.SDEventManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

import org.xutils.x;

public class App extends Application
{
    private static App sInstance;

    public long time;
    public boolean isInChangeRoom;
    private boolean mInited;

    public static App getApplication()
    {
        return sInstance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        sInstance = this;
        x.Ext.init(this);
        Object agreed = getSharedPreferences(HConstant.SWITCH_SP, Context.MODE_PRIVATE).getAll().get(HConstant.IS_AGREE);
        if (Boolean.parseBoolean(String.valueOf(agreed)))
        {
            init(true);
        }
    }

    /**
     * Starts what may only run once the user has agreed to the privacy terms (agreed): push and
     * IM. The HTTP layer runs from the start: the init config (with the privacy links) is fetched
     * while the privacy popup shows.
     */
    public void init(boolean agreed)
    {
        if (!agreed || mInited)
        {
            return;
        }
        mInited = true;
        UmengPushManager.init(this);
        TIMManager.getInstance().init(this, new TIMSdkConfig(SDTypeParseUtil.getInt(getString(R.string.app_id_tencent_live))));
    }

    /**
     * Signs the current user out (removeAccount also drops it from the stored accounts) and, with
     * startLogin, starts the app over at its launcher, which leads to the login screen.
     */
    public void logout(boolean startLogin, boolean removeAccount)
    {
        if (removeAccount)
        {
            UserModelDao.delete(UserModelDao.getUserId());
        } else
        {
            UserModelDao.logout();
        }
        IMHelper.logoutIM(null);
        SDEventManager.post(new EUnLogin());
        if (startLogin)
        {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Finishes every activity; killProcess also ends the process.
     */
    public void exitApp(boolean killProcess)
    {
        Activity activity;
        while ((activity = SDActivityManager.getInstance().getLastActivity()) != null)
        {
            SDActivityManager.getInstance().removeActivity(activity);
            activity.finish();
        }
        if (killProcess)
        {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
