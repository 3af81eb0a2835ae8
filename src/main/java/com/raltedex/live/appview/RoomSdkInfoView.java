/*
 * A BaseAppView subclass with no behaviour of its own; its three constructors forward to the
 * superclass so it can be created from code or from layouts.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 推拉流速度信息（只由布局引用）
 */
public class RoomSdkInfoView extends BaseAppView
{
    public RoomSdkInfoView(Context context)
    {
        super(context);
    }

    public RoomSdkInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomSdkInfoView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
