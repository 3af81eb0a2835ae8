package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 搜索用户（只由布局引用）
 */
public class LiveSearchUserView extends BaseAppView
{
    public LiveSearchUserView(Context context)
    {
        super(context);
    }

    public LiveSearchUserView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveSearchUserView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
