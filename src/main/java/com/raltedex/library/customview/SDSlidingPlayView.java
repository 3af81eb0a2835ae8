/*
 * FrameLayout subclass that only forwards its two constructors and adds no behaviour of its own.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 左右滑动的轮播容器
 */
public class SDSlidingPlayView extends FrameLayout {

    public SDSlidingPlayView(Context context) {
        super(context);
    }

    public SDSlidingPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
