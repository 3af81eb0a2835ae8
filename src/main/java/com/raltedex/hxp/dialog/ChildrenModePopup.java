/*
 * Bottom popup with two buttons. The go button opens ChildrenDescActivity and then dismisses the
 * popup. The cancel button only dismisses it.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.hxp.act.ChildrenDescActivity;
import com.raltedex.live.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ChildrenModePopup extends BottomPopupView {

    private Activity activity;
    private TextView tv_go;
    private TextView tv_cancel;

    public ChildrenModePopup(@NonNull Context context) {
        super(context);
        // The context must be an Activity, because it is used to start the description screen.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_go = findViewById(R.id.tv_go);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_go.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started before dismiss, so the popup closes once the new screen
                // is on its way.
                Intent intent = new Intent(activity, ChildrenDescActivity.class);
                activity.startActivity(intent);
                dismiss();
            }
        });

        tv_cancel.setOnClickListener(new OnClickListener() {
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
        // Returns MATCH_PARENT (-1) as the height limit instead of a pixel size.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_children_popup;
    }


}
