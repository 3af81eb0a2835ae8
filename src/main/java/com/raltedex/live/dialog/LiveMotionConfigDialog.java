/*
 * Shows a dialog with one mute toggle for live motion. On construction it reads the saved flag,
 * then shows the matching icon. Each tap on the icon flips the flag, swaps the icon and writes the
 * new value back, so the field, the image and the stored value stay in step.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.live.R;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

public class LiveMotionConfigDialog extends SDDialogBase {
    private ImageView iv_mute_switch;

    private boolean mute;

    private SharedPreferenceUtils mSpUtils;

    public LiveMotionConfigDialog(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_live_motion_config);
        paddings(0);
        setCanceledOnTouchOutside(true);
        iv_mute_switch = (ImageView) findViewById(R.id.iv_mute_switch);
        // The dialog itself handles the click, so taps reach onClick below.
        iv_mute_switch.setOnClickListener(this);
        mSpUtils = new SharedPreferenceUtils(getOwnerActivity(), "h_switch");
        // This key is the one onClick writes, so the choice is restored when the dialog is created
        // again.
        mute = (boolean) mSpUtils.getSharedPreference("motion_mute", false);
        if (mute) {
            iv_mute_switch.setImageResource(R.mipmap.h_motion_mute_on);
        } else {
            iv_mute_switch.setImageResource(R.mipmap.h_motion_mute_off);
        }
    }


    @Override
    public void onClick(View v) {

        if (v == iv_mute_switch) {
            if (mute) {
                mute = false;
                iv_mute_switch.setImageResource(R.mipmap.h_motion_mute_off);
            } else {
                mute = true;
                iv_mute_switch.setImageResource(R.mipmap.h_motion_mute_on);
            }
            // The value is saved on every tap, so closing the dialog does not lose the current
            // state.
            mSpUtils.put("motion_mute", mute);
        }
    }

}
