/*
 * Vertical tab with a title above a short underline; setSelected switches the title between the
 * SDTabText colours and shows or hides the underline.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 文字tab，选中时文字变色并显示下划线
 */
public class SDTabUnderline extends LinearLayout {

    private final TextView mTvTitle;
    private final View mViewUnderline;

    public SDTabUnderline(Context context) {
        this(context, null);
    }

    public SDTabUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;

        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        // Weight 1 lets the title take the height left after the fixed-size underline.
        LayoutParams paramsTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        addView(mTvTitle, paramsTitle);

        mViewUnderline = new View(context);
        mViewUnderline.setBackgroundColor(SDTabText.COLOR_SELECTED);
        // The underline is 20 by 2 dp converted with the display density; at density 3 that is 60
        // by 6 px.
        addView(mViewUnderline, new LayoutParams((int) (20 * density), (int) (2 * density)));
        // Applies the unselected look once both child views exist.
        setSelected(false);
    }

    public void setTextTitle(String text) {
        mTvTitle.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (mTvTitle == null) {
            return; // 父类构造时
        }
        mTvTitle.setTextColor(selected ? SDTabText.COLOR_SELECTED : SDTabText.COLOR_NORMAL);
        // INVISIBLE rather than GONE keeps the underline's space, so the tab's height stays the
        // same when selection moves.
        mViewUnderline.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
