/*
 * Portrait live-control view that adds nothing to BaseAppView; the three constructors just forward
 * their arguments, leaving content and behaviour to the base class and declaring layout.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.appview.BaseAppView;

/**
 * 竖屏直播控制（只由布局引用）
 */
public class RoomPCLivePortControlView extends BaseAppView
{
    public RoomPCLivePortControlView(Context context)
    {
        super(context);
    }

    public RoomPCLivePortControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomPCLivePortControlView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
