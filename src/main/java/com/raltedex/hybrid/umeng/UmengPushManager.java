/*
 * Initializes the Umeng SDK and push agent, keeping the agent in a static field that getPushAgent
 * returns, so it stays null until init runs. When device registration succeeds, a build whose
 * UMENG_CHANNEL is huawei fetches the OAID and uploads an activation record. A preference flag
 * then marks the upload as done.
 */
package com.raltedex.hybrid.umeng;

import android.content.Context;

import com.raltedex.hxp.utils.apputils.HPackageUtil;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

public class UmengPushManager
{

    /**
     * Shared by init and getPushAgent; holds the last agent created by init.
     */
    private static PushAgent mPushAgent;

    public static void init(final Context context)
    {
        // 初始化SDK
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE,
                context.getResources().getString(R.string.umeng_message_secret_push));
        mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setSmartEnable(false);
        mPushAgent.setPackageListenerEnable(false);
        // The resource package is the R class's package. For example, "com.raltedex.live.R" becomes
        // "com.raltedex.live".
        mPushAgent.setResourcePackageName(R.class.getName().replace(".R", ""));
        mPushAgent.setNotificationClickHandler(new AppUmengNotificationClickHandler());
        //显示通知推送数量
        mPushAgent.setDisplayNotificationNumber(5);
        mPushAgent.register(new UPushRegisterCallback()
        {
            @Override
            public void onSuccess(String deviceToken)
            {
                // Stays null when the package has no meta-data, and "huawei".equals(channel) then
                // simply fails.
                String channel = null;
                if(HPackageUtil.getMetaData() != null)
                {
                    channel = HPackageUtil.getMetaData().getString("UMENG_CHANNEL");
                }
                SharedPreferenceUtils mSpUtils = new SharedPreferenceUtils(context, "h_switch");
                boolean ad_active = (boolean) mSpUtils.getSharedPreference("ad_active", false);
                // ad_active becomes true only after a successful upload, so a failed or rejected
                // upload is tried again on a later successful registration.
                if(ad_active == false) {
                    if("huawei".equals(channel)) {
                        // 华为渠道上传OAID激活信息
                        final String finalChannel = channel;
                        // The OAID arrives asynchronously, and the upload is nested in this
                        // callback so that it only runs once an OAID is known.
                        UMConfigure.getOaid(context, new OnGetOaidListener() {
                            @Override
                            public void onGetOaid(String oaid) {
                                CommonInterface.ad_upload("ACTIVATION", "OAID", oaid, finalChannel, new AppRequestCallback<BaseActModel>() {
                                    @Override
                                    protected void onSuccess(SDResponse resp) {
                                        // Any response that is not ok leaves the flag false.
                                        if (actModel.isOk()) {
                                            mSpUtils.put("ad_active",true);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }

            // A registration failure is ignored, so no activation upload is attempted for that
            // run.
            @Override
            public void onFailure(String s, String s1)
            {

            }
        });
    }

    public static PushAgent getPushAgent()
    {
        return mPushAgent;
    }

    private void upload_active(Context context) {
    }
}
