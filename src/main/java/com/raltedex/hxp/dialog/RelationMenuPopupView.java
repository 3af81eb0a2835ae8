/*
 * Attached menu with two items that closes itself and reports which item was tapped to an
 * OnMenuClickListener: 0 for tv_0 and 1 for tv_1. The listener is set through setClickListener and
 * has to be in place before any tap.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.lxj.xpopup.core.AttachPopupView;

public class RelationMenuPopupView extends AttachPopupView implements View.OnClickListener {
    public void setClickListener(OnMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private OnMenuClickListener clickListener;

    private TextView tv_0;
    private TextView tv_1;
    private Activity activity;

    public RelationMenuPopupView(Context context) {
        super(context);
        activity = (Activity) context;

    }

    @Override
    protected void onCreate() {
        tv_0 = findViewById(R.id.tv_0);
        tv_1 = findViewById(R.id.tv_1);
        tv_0.setOnClickListener(this);
        tv_1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The menu is dismissed before the listener is notified, so the listener runs while the
        // menu is already closing.
        dismiss();
        if (v == tv_0) {
            clickListener.onMenuClick(0);
        } else if (v == tv_1) {
            clickListener.onMenuClick(1);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_view_relation_menu;
    }

    public interface OnMenuClickListener{
        void onMenuClick(int position);
    }
}
