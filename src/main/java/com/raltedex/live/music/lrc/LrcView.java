/*
 * Custom View for lyrics that currently adds nothing beyond View's own drawing. It offers the code
 * and layout-inflation constructors.
 */
package com.raltedex.live.music.lrc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 歌词显示
 */
public class LrcView extends View {

    public LrcView(Context context) {
        super(context);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
