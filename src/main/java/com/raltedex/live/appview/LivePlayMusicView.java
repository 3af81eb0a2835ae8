/*
 * Declares a view used from layouts; its constructors only pass context, attributes and style to
 * BaseAppView and add no fields or behavior.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 播放音乐控制（只由布局引用）
 */
public class LivePlayMusicView extends BaseAppView
{
    public LivePlayMusicView(Context context)
    {
        super(context);
    }

    public LivePlayMusicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LivePlayMusicView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
