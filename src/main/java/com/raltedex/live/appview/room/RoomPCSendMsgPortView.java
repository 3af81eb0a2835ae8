/*
 * Portrait send-message view that only forwards its three constructors to BaseAppView, adding no
 * fields, layout or handlers of its own to that base.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.appview.BaseAppView;

/**
 * 竖屏发消息（只由布局引用）
 */
public class RoomPCSendMsgPortView extends BaseAppView
{
    public RoomPCSendMsgPortView(Context context)
    {
        super(context);
    }

    public RoomPCSendMsgPortView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomPCSendMsgPortView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
