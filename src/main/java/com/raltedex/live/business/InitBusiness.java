/*
 * Startup flow. init requests the init configuration, stores it when the response is ok, and calls
 * startNext from onFinish. startNext opens the login page when no user is stored; otherwise it
 * opens the main page, or the children-mode page when a children password is saved, and then
 * finishes the splash activity. onDestroy cancels the pending request and drops the activity
 * reference.
 */
package com.raltedex.live.business;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.raltedex.hxp.act.ChildrenMainActivity;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.handler.SDRequestHandler;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.activity.LiveLoginActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

/**
 * 启动页：取初始化配置并保存（隐私弹窗里的链接要用），同意隐私政策后进入主页（已登录；青少年模式下进入青少年模式页）或登录页
 */
public class InitBusiness
{
    private Activity mActivity;
    private SDRequestHandler mRequestHandler;

    public void init(Activity activity)
    {
        mActivity = activity;
        // The handler is kept so that onDestroy can cancel the request.
        mRequestHandler = CommonInterface.requestInit(new AppRequestCallback<InitActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    InitActModelDao.insertOrUpdate(actModel);
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                super.onFinish(resp);
                startNext();
            }
        });
    }

    private void startNext()
    {
        // A null activity means onDestroy has already run; a finishing activity also stops here
        // without navigating.
        Activity activity = mActivity;
        // 未同意隐私政策时停在启动页，同意后（弹窗关闭）再走一次
        if (activity == null || activity.isFinishing()
                || !(boolean) new SharedPreferenceUtils(activity, "h_switch").getSharedPreference("h_is_agree", false))
        {
            return;
        }
        Class<?> clazz;
        if (UserModelDao.query() == null)
        {
            clazz = LiveLoginActivity.class;
        } else
        {
            String childrenPwd = (String) new SharedPreferenceUtils(activity, "h_switch").getSharedPreference("children_pwd", "");
            // An empty or absent children_pwd value selects LiveMainActivity; any non-empty value
            // selects ChildrenMainActivity.
            clazz = TextUtils.isEmpty(childrenPwd) ? LiveMainActivity.class : ChildrenMainActivity.class;
        }
        activity.startActivity(new Intent(activity, clazz));
        activity.finish();
    }

    public void onDestroy()
    {
        if (mRequestHandler != null)
        {
            mRequestHandler.cancel();
            mRequestHandler = null;
        }
        // Clearing the activity makes any later startNext return at its null check.
        mActivity = null;
    }
}
