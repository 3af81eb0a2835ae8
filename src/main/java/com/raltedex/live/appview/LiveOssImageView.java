/*
 * Declares a view used from layouts; its constructors only pass context, attributes and style to
 * BaseAppView and add no fields or behavior.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 上传图片（只由布局引用）
 */
public class LiveOssImageView extends BaseAppView
{
    public LiveOssImageView(Context context)
    {
        super(context);
    }

    public LiveOssImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveOssImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
