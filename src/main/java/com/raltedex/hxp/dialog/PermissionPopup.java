/*
 * Shows a centered popup that explains why a permission is needed. The constructor picks a title
 * and description from a type code from 1 to 5; any other code leaves both null. onCreate writes
 * them into the first title and content views and makes those views visible.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PermissionPopup extends CenterPopupView implements View.OnClickListener {

    private Activity activity;
    private String title;
    private String content;
    private TextView tv_title1;
    private TextView tv_content1;
    private TextView tv_title2;
    private TextView tv_content2;

    public PermissionPopup(@NonNull Context context, int type) {
        super(context);
        // The cast throws if the popup is built from a Context that is not an Activity.
        activity = ((Activity) context);
        switch (type) {
            case 1:
                title = "使用拍摄照片、视频和进行直播";
                content = "用于帮助您拍摄照片、发布音视频和进行直播等需要使用该权限的相关功能";
                break;
            case 2:
                title = "使用麦克风录制音频";
                content = "用于帮助您完成音视频信息发布、进行直播等需要使用该权限的相关功能";
                break;
            case 3:
                title = "使用存储权限";
                content = "用于帮助您使用图片/视频进行头像展示、信息交流等需要使用该权限的相关功能";
                break;
            case 4:
                title = "使用位置权限";
                content = "用于帮助您发布位置信息、寻找附近的直播等需要使用该权限的相关功能";
                break;
            case 5:
                title = "使用相机权限";
                content = "用于帮助您使用相机拍照进行头像展示、信息交流等需要使用该权限的相关功能";
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title1 = findViewById(R.id.tv_title1);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_title2 = findViewById(R.id.tv_title2);
        tv_content2 = findViewById(R.id.tv_content2);


        // Only the first title and content pair is filled in here.
        SDViewBinder.setTextView(tv_title1, title);
        SDViewBinder.setTextView(tv_content1, content);
        SDViewUtil.setVisible(tv_title1);
        SDViewUtil.setVisible(tv_content1);
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // The maximum height is capped at the popup view's own current height.
        return getHeight();
    }

    @Override
    protected int getMaxWidth() {
        // The popup may grow to the full window width.
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_permission_popup;
    }

    @Override
    public void onClick(View v) {

    }
}
