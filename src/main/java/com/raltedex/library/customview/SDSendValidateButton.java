/*
 * Centered, clickable TextView that shows a default label when the layout gives it no text.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 发送验证码按钮
 */
public class SDSendValidateButton extends TextView {

    public SDSendValidateButton(Context context) {
        this(context, null);
    }

    public SDSendValidateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        if (TextUtils.isEmpty(getText())) {
            setText("发送验证码");
        }
    }
}
