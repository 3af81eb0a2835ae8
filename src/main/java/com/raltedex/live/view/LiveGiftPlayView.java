/*
 * FrameLayout placeholder for ordinary gift playback. It has the two standard constructors and
 * nothing more.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 普通礼物播放
 */
public class LiveGiftPlayView extends FrameLayout {

    public LiveGiftPlayView(Context context) {
        super(context);
    }

    public LiveGiftPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
