/*
 * ImageView subclass with the two standard constructors and no added fields or methods.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片tab，选中状态由图片的state_selected显示
 */
public class SDTabImage extends ImageView {

    public SDTabImage(Context context) {
        super(context);
    }

    public SDTabImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
