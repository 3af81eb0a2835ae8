/*
 * FrameLayout placeholder for gift animation playback. It declares two constructors and no
 * behaviour of its own.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 礼物动画播放
 */
public class LiveGiftGifPlayView extends FrameLayout {

    public LiveGiftGifPlayView(Context context) {
        super(context);
    }

    public LiveGiftGifPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
