/*
 * Confirm dialog that puts a centered, padded TextView into SDDialogCustom's content area. Its
 * title and button setters override the parent's to return SDDialogConfirm, so chained calls can
 * mix text, title and button setters without a cast.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewUtil;

/**
 * 显示一段文字的确认对话框
 */
public class SDDialogConfirm extends SDDialogCustom {

    protected TextView tv_content;

    public SDDialogConfirm(Activity activity) {
        super(activity);
        // Created after super() has built the layout, then placed into fl_content through
        // setCustomView.
        tv_content = new TextView(activity);
        tv_content.setTextSize(15);
        tv_content.setTextColor(Color.DKGRAY);
        tv_content.setGravity(Gravity.CENTER);
        // 20 dp of padding on every side of the text.
        int padding = SDViewUtil.dp2px(20);
        tv_content.setPadding(padding, padding, padding, padding);
        setCustomView(tv_content);
    }

    public SDDialogConfirm setTextContent(String text) {
        tv_content.setText(text);
        return this;
    }

    public SDDialogConfirm setTextGravity(int gravity) {
        tv_content.setGravity(gravity);
        return this;
    }

    @Override
    public SDDialogConfirm setTextTitle(String text) {
        super.setTextTitle(text);
        return this;
    }

    @Override
    public SDDialogConfirm setTextCancel(String text) {
        super.setTextCancel(text);
        return this;
    }

    @Override
    public SDDialogConfirm setTextConfirm(String text) {
        super.setTextConfirm(text);
        return this;
    }
}
