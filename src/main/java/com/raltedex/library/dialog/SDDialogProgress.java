/*
 * Shows a progress spinner beside an optional message in a padded horizontal row, with the message
 * hidden until text is set.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewUtil;

/**
 * 转圈加一行文字
 */
public class SDDialogProgress extends SDDialogBase {

    private final TextView tv_msg;

    public SDDialogProgress(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setGravity(Gravity.CENTER_VERTICAL);
        int padding = SDViewUtil.dp2px(20);
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(activity));
        tv_msg = new TextView(activity);
        tv_msg.setTextColor(Color.DKGRAY);
        tv_msg.setPadding(padding, 0, 0, 0);
        root.addView(tv_msg);
        setContentView(root);
        paddings(SDViewUtil.dp2px(60));
        // Starts with the message hidden, so only the spinner shows.
        setTextMsg(null);
    }

    public SDDialogProgress setTextMsg(String msg) {
        tv_msg.setText(msg);
        // Null or empty text removes the TextView from layout, dropping its left padding too, so
        // the spinner sits alone.
        tv_msg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }
}
