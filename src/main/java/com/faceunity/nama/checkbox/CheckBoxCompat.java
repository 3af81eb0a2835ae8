/*
 * A check box drawn as plain centered text: the box graphic is removed, and the checked state
 * shows only as text color, purple when checked and white otherwise.
 */
package com.faceunity.nama.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 文字选项：选中时文字高亮，不画勾选框
 */
public class CheckBoxCompat extends AppCompatCheckBox {

    public CheckBoxCompat(Context context) {
        super(context);
        init();
    }

    public CheckBoxCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        // A ColorStateList uses the first state set that matches, so the checked entry must come
        // before the empty set, which matches every state.
        setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{0xFF7B4DFF, Color.WHITE}));
    }
}
