package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 私聊输入栏（只由布局引用）
 */
public class LivePrivateChatBarView extends BaseAppView
{
    public LivePrivateChatBarView(Context context)
    {
        super(context);
    }

    public LivePrivateChatBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LivePrivateChatBarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
