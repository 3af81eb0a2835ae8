/*
 * Landscape playback-control view made only of constructors that forward to BaseAppView, so its
 * appearance comes from the base class and whichever layout includes it.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.appview.BaseAppView;

/**
 * 横屏回放控制（只由布局引用）
 */
public class RoomPCPlaybackLandControlView extends BaseAppView
{
    public RoomPCPlaybackLandControlView(Context context)
    {
        super(context);
    }

    public RoomPCPlaybackLandControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomPCPlaybackLandControlView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
