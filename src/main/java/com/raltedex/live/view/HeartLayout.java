/*
 * FrameLayout placeholder for floating like-hearts. It provides the two standard constructors and
 * adds no behaviour.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 点赞飘心
 */
public class HeartLayout extends FrameLayout {

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
