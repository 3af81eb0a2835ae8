/*
 * Centered popup that shows update text with an update button and a cancel button, and reports
 * each tap to an OnListener. Update calls clickConfirm and then dismisses the popup. Cancel only
 * calls clickCancel and passes the popup along, so the listener decides whether to close it. Its
 * size is capped at half the window height and 70% of the window width.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class AppUpdatePopup extends CenterPopupView {
    private OnListener listener;
    private final Activity activity;
    private TextView tv_content;
    private TextView tv_update;
    private TextView tv_cancel;
    private String content;

    public AppUpdatePopup(@NonNull Context context, String content, OnListener listener) {
        super(context);
        // The context must be an Activity; the size methods measure its window.
        this.activity = (Activity) context;
        this.listener = listener;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        tv_update = findViewById(R.id.tv_update);
        tv_cancel = findViewById(R.id.tv_cancel);
        SDViewBinder.setTextView(tv_content, content);

        tv_update.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickConfirm();
                dismiss();
            }
        });

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open unless the listener dismisses the instance it receives.
                listener.clickCancel(AppUpdatePopup.this);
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
        // A 2000 px tall window, for example, caps the popup at 1000 px.
        return (int) (XPopupUtils.getWindowHeight(activity) * .5f);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(activity) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_app_update_popup;
    }

    public interface OnListener {

        void clickConfirm();

        void clickCancel(AppUpdatePopup popupView);
    }
}
