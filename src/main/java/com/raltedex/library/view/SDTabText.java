/*
 * TextView tab whose text colour follows its selected state; the two colours are package-visible
 * so SDTabUnderline can use the same pair.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 文字tab，选中时文字变色
 */
public class SDTabText extends TextView {

    static final int COLOR_NORMAL = Color.parseColor("#888888");
    static final int COLOR_SELECTED = Color.parseColor("#7B4DFF");

    public SDTabText(Context context) {
        this(context, null);
    }

    public SDTabText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Starting in the normal colour also replaces any textColor given in XML attributes.
        setTextColor(COLOR_NORMAL);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Applied after super, so every call, including a repeated one, leaves the colour matching
        // the state.
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
