/*
 * Asks the server about a newer version by sending the installed versionCode. On a reply that is
 * ok and has has_upgrade 1, it shows an update popup over the activity. Confirming opens the
 * reply's url with ACTION_VIEW, and cancelling dismisses the popup.
 */
package com.raltedex.hybrid.service;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lxj.xpopup.XPopup;
import com.raltedex.hxp.dialog.AppUpdatePopup;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_check_versionActModel;

/**
 * 向服务端查询新版本，有新版本时弹出更新提示，确认后打开下载地址
 */
public class AppUpgradeHelper
{
    private final Activity mActivity;

    public AppUpgradeHelper(Activity activity)
    {
        mActivity = activity;
    }

    public void check(int type)
    {
        CommonInterface.requestCheckVersion(getVersionCode(), new AppRequestCallback<App_check_versionActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // onSuccess runs for every parsed reply, so isOk is checked here; the finishing
                // check stops a late reply from showing the popup on an activity that is closing.
                // A failed request shows nothing, since onError is not overridden.
                if (actModel.isOk() && actModel.getHas_upgrade() == 1 && !mActivity.isFinishing())
                {
                    showUpdatePopup(actModel);
                }
            }
        });
    }

    private int getVersionCode()
    {
        try
        {
            return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e)
        {
            // 0 is sent as the version when the lookup fails.
            return 0;
        }
    }

    private void showUpdatePopup(final App_check_versionActModel model)
    {
        AppUpdatePopup popup = new AppUpdatePopup(mActivity, model.getContent(), new AppUpdatePopup.OnListener()
        {
            @Override
            public void clickConfirm()
            {
                // Confirm leaves the popup open; cancel dismisses it, and touching outside does
                // not.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()));
                mActivity.startActivity(intent);
            }

            @Override
            public void clickCancel(AppUpdatePopup popupView)
            {
                popupView.dismiss();
            }
        });
        new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }
}
