/*
 * Shows a full-window centered promo image with an OK button and a close button, both sized and
 * placed from the screen width. OK opens AdImgWebViewActivity with the url given at construction
 * and then dismisses; close only dismisses.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.AdImgWebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class UserComeBackPopup extends CenterPopupView {
    private ImageView iv_ok;
    private ImageView iv_close;
    private final Activity activity;
    private String url;

    public UserComeBackPopup(@NonNull Context context, String url) {
        super(context);
        this.activity = (Activity) context;
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_ok = findViewById(R.id.iv_ok);
        iv_close = findViewById(R.id.iv_close);

        // Values are in units of a 375-wide design and are multiplied before dividing to keep
        // integer precision. For example, on a 1080 px screen the button is 1080*145/375 = 417 px
        // wide and its top margin is 964 px.
        SDViewUtil.setWidth(iv_ok, SDViewUtil.getScreenWidth() * 145 / 375);//确定按钮宽度
        SDViewUtil.setMarginTop(iv_ok, SDViewUtil.getScreenWidth() * 335 / 375);//确定按钮距顶部
        SDViewUtil.setMarginTop(iv_close, SDViewUtil.getScreenWidth() * 75 / 375);//关闭按钮距顶部
        SDViewUtil.setMarginLeft(iv_close, SDViewUtil.getScreenWidth() * 288 / 375);//关闭按钮距左侧

        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The url is passed under the extra_url key exactly as it was given, null
                // included.
                Intent intent = new Intent(activity, AdImgWebViewActivity.class);
                intent.putExtra("extra_url", url);
                activity.startActivity(intent);
                dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext());
    }

    @Override
    protected int getMaxWidth() {
        // Width and height both fill the window, so the layout itself frames the image and
        // buttons.
        return XPopupUtils.getWindowWidth(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_user_come_back_popup;
    }

}
