/*
 * LinearLayout subclass used for the live-end page. Despite its name, it only adds the two
 * standard constructors and overrides no touch handling.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 直播结束页的布局
 */
public class InterceptTouchEventLinearLayout extends LinearLayout {

    public InterceptTouchEventLinearLayout(Context context) {
        super(context);
    }

    public InterceptTouchEventLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
