/*
 * Requests Android runtime permissions through AndPermission and reports the result to an
 * HPermissionCallBack. If every permission is already held, allow() runs at once and nothing is
 * shown. Otherwise a PermissionPopup stays on screen while the system prompt is up, and it is
 * dismissed whether the user grants or denies. On denial, permissions the user has denied for good
 * lead to a dialog that offers the app settings screen, unless the request code is
 * REQUEST_CODE_IGNORE. Every other denial goes straight to refuse().
 */
package com.raltedex.hxp.control;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.raltedex.hxp.callback.HPermissionCallBack;
import com.raltedex.hxp.dialog.PermissionPopup;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class HPermission {
    /**
     * Request codes a caller can pass through to the settings screen launch in goSetting.
     */
    public static final int REQUEST_CODE_SETTING = 1234;
    public static final int REQUEST_CODE_SETTING2 = 1235;
    public static final int REQUEST_CODE_SETTING3 = 1236;
    /**
     * Passing -1 skips the settings dialog, so a permanent denial becomes an immediate refuse().
     */
    public static final int REQUEST_CODE_IGNORE = -1;

    public static void requestPermissions(
            final HPermissionCallBack callback,
            Activity activity,
            int requestCode,
            int permissionType,
            String... permissions
    ) {
        // The early return keeps the popup and the library request from running when nothing is
        // missing.
        if (hasPermissions(activity, permissions)) {
            callback.allow();
            return;
        }
        PermissionPopup basePopup = new PermissionPopup(activity, permissionType);
        new XPopup.Builder(activity)
                .hasShadowBg(false)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(basePopup).show();

        AndPermission
                .with(activity)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        callback.allow();
                        basePopup.dismiss();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // 这些权限被用户总是拒绝。
                        boolean hasAlwaysDeniedPermission = AndPermission.hasAlwaysDeniedPermission(activity, data);
                        // Only permissions the user has blocked for good can no longer be asked
                        // for at runtime, so only they lead toward the settings screen.
                        if (hasAlwaysDeniedPermission) {
                            if (requestCode != REQUEST_CODE_IGNORE) {
                                // On this path no callback runs at once; the dialog decides
                                // whether refuse() is called or settings are opened.
                                showPermissionDialog(callback, activity, requestCode, data);
                            } else {
                                callback.refuse();
                            }
                        } else {
                            callback.refuse();
                        }
                        basePopup.dismiss();
                    }
                })
                .start();
    }

    private static void showPermissionDialog(final HPermissionCallBack callback, final Activity activity, final int requestCode, final List<String> data) {
        // Lists each denied permission by its readable name, one per line, beneath the heading
        // text.
        String dialogContent = "请允许应用使用以下权限：\n\n" + TextUtils.join("\n", Permission.transformText(activity, data));
        // With no live activity nothing is shown, and neither callback is called for this request.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Not cancelable, so the user must press one of the two buttons; only the negative one
        // calls refuse().
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage(dialogContent)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goSetting(activity, requestCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.refuse();
                    }
                })
                .show();
    }

    /**
     * 是否有权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Thin pass-through so callers can check permissions without depending on AndPermission
        // directly.
        return AndPermission.hasPermissions(context, permissions);
    }

    /**
     * 跳转到权限设置界面
     */
    private static void goSetting(Context activity, int requestCode) {
        // Opens the app's permission settings and hands requestCode to the library's launch.
        AndPermission.with(activity).runtime().setting().start(requestCode);
    }
}
