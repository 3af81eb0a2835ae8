/*
 * Portrait playback-control view whose three constructors simply call the matching BaseAppView
 * constructors, defining no content or handlers beyond the base class and declaring layout.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.appview.BaseAppView;

/**
 * 竖屏回放控制（只由布局引用）
 */
public class RoomPCPlaybackPortControlView extends BaseAppView
{
    public RoomPCPlaybackPortControlView(Context context)
    {
        super(context);
    }

    public RoomPCPlaybackPortControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomPCPlaybackPortControlView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
