/*
 * Bottom popup with two choices, personal and team, reported to a ClickListener as pkType 1 or 2.
 * onCreate routes both rows' clicks to this class's onClick, which tells them apart by view
 * reference. The popup does not dismiss itself after a choice, so the listener has to close it.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.raltedex.live.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ChoosePKPopup extends BottomPopupView implements View.OnClickListener {

    private ClickListener clickListener;
    private RelativeLayout rl_personal;
    private RelativeLayout rl_team;
    private Activity activity;

    /**
     * Replaces the listener given to the constructor; it must be non-null before a row is tapped.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ChoosePKPopup(@NonNull Context context, ClickListener clickListener) {
        super(context);
        activity = (Activity) context;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_personal = findViewById(R.id.rl_personal);
        rl_team = findViewById(R.id.rl_team);
        rl_personal.setOnClickListener(this);
        rl_team.setOnClickListener(this);
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        return getHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_choose_pk_popup;
    }

    @Override
    public void onClick(View v) {
        // Compares view references, so only the two rows bound in onCreate produce a callback.
        if (v == rl_personal) {
            clickListener.onChecked(1);
        } else if (v == rl_team) {
            clickListener.onChecked(2);
        }
    }

    public interface ClickListener {
        /**
         * pkType is 1 for the personal row and 2 for the team row.
         */
        void onChecked(int pkType);
    }
}
