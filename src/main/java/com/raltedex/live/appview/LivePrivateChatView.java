package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 私聊界面（只由布局引用）
 */
public class LivePrivateChatView extends BaseAppView
{
    public LivePrivateChatView(Context context)
    {
        super(context);
    }

    public LivePrivateChatView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LivePrivateChatView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
