/*
 * Centered tip dialog whose only control, the OK text, closes it. Its height is capped at the
 * window height, and its width at 60% of the window width.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class IDTipsPopup extends CenterPopupView {

    /**
     * Held so the width cap can measure the Activity's window, which makes an Activity context
     * required.
     */
    private Activity activity;

    private TextView tv_ok;

    public IDTipsPopup(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {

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
        // The result is truncated to an int, so a 1080 px window gives a 648 px maximum width.
        return (int) (XPopupUtils.getWindowWidth(activity) * 0.6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_id_tips_popup;
    }
}
