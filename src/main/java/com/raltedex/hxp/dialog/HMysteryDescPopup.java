/*
 * Centered popup that shows a text given by the caller, with a single confirm button that closes
 * it. The context must be an Activity: the constructor casts it, and the size limits use it to
 * measure the window. The popup is capped at half the window height and 70% of its width.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class HMysteryDescPopup extends CenterPopupView {

    private final Activity activity;
    private final String   text;

    public HMysteryDescPopup(Context context, String text) {
        super(context);
        activity = (Activity) context;
        this.text = text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_content = findViewById(R.id.tv_content);

        tv_content.setText(text);

        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Example: on a window 2000 px high the cap is 1000 px.
        return (int) (XPopupUtils.getWindowHeight(activity) * .5f);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(activity) * .7f);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_mystery_desc_popup;
    }

}
