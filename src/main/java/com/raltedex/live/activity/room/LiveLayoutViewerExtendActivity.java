package com.raltedex.live.activity.room;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;

import java.util.List;

/**
 * 观众端界面：观众的房间View、权限设置提示
 */
public abstract class LiveLayoutViewerExtendActivity extends LiveLayoutViewerActivity
{
    /**
     * 权限被拒绝后提示去系统设置里打开
     *
     * @param requestCode 从设置页返回时onActivityResult的requestCode
     */
    public void showSettingDialog(final Activity activity, List<String> permissions, final int requestCode)
    {
        SDDialogConfirm dialog = new SDDialogConfirm(activity);
        dialog.setTextContent("没有" + getPermissionName(permissions) + "权限，请在设置中打开")
                .setTextConfirm("去设置")
                .setCallback(new SDDialogCustom.SDDialogCustomCallback()
                {
                    @Override
                    public void onClickConfirm(View v, SDDialogCustom dialog)
                    {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, requestCode);
                    }

                    @Override
                    public void onClickCancel(View v, SDDialogCustom dialog)
                    {
                    }
                }).show();
    }

    private static String getPermissionName(List<String> permissions)
    {
        if (permissions != null && permissions.contains(android.Manifest.permission.RECORD_AUDIO))
        {
            return "录音";
        }
        if (permissions != null && permissions.contains(android.Manifest.permission.CAMERA))
        {
            return "相机";
        }
        return "所需";
    }
}
