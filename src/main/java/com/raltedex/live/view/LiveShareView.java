/*
 * FrameLayout placeholder for the share platform list. It offers the two constructors only.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 分享平台列表
 */
public class LiveShareView extends FrameLayout {

    public LiveShareView(Context context) {
        super(context);
    }

    public LiveShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
