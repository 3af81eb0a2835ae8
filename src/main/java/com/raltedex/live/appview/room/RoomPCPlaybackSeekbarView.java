/*
 * Playback seek bar view that only forwards its constructor arguments to BaseAppView; no progress
 * handling is defined here, so behaviour comes from base class and layout.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.appview.BaseAppView;

/**
 * 回放进度条（只由布局引用）
 */
public class RoomPCPlaybackSeekbarView extends BaseAppView
{
    public RoomPCPlaybackSeekbarView(Context context)
    {
        super(context);
    }

    public RoomPCPlaybackSeekbarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomPCPlaybackSeekbarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
