/*
 * Declares a view used from layouts; its constructors only pass context, attributes and style to
 * BaseAppView and add no fields or behavior.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 裁剪图片（只由布局引用）
 */
public class LiveCropImageView extends BaseAppView
{
    public LiveCropImageView(Context context)
    {
        super(context);
    }

    public LiveCropImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveCropImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
