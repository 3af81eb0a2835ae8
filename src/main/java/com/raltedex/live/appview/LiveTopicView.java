package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 话题列表（只由布局引用）
 */
public class LiveTopicView extends BaseAppView
{
    public LiveTopicView(Context context)
    {
        super(context);
    }

    public LiveTopicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveTopicView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
