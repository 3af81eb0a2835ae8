package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 主播插件工具（只由布局引用）
 */
public class LiveCreatorPluginToolView extends BaseAppView
{
    public LiveCreatorPluginToolView(Context context)
    {
        super(context);
    }

    public LiveCreatorPluginToolView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveCreatorPluginToolView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
