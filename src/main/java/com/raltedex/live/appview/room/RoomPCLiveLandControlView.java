/*
 * Landscape live-control view with no logic of its own: each constructor only forwards to
 * BaseAppView, so what it shows depends on BaseAppView and the layout declaring it.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.appview.BaseAppView;

/**
 * 横屏直播控制（只由布局引用）
 */
public class RoomPCLiveLandControlView extends BaseAppView
{
    public RoomPCLiveLandControlView(Context context)
    {
        super(context);
    }

    public RoomPCLiveLandControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomPCLiveLandControlView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
