/*
 * FrameLayout placeholder for room barrage messages. It has the two standard constructors and no
 * behaviour.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 直播间弹幕
 */
public class LivePopMsgView extends FrameLayout {

    public LivePopMsgView(Context context) {
        super(context);
    }

    public LivePopMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
