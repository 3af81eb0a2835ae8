/*
 * Declares a view used from layouts; its constructors only hand context, attributes and style to
 * BaseAppView, adding no fields, layout or behavior.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 私聊录音（只由布局引用）
 */
public class LivePrivateChatRecordView extends BaseAppView
{
    public LivePrivateChatRecordView(Context context)
    {
        super(context);
    }

    public LivePrivateChatRecordView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LivePrivateChatRecordView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
