/*
 * ImageView that follows the drawable's aspect ratio: adjustViewBounds lets a wrap_content side
 * match the image's proportions, and FIT_CENTER scales it without cropping.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 按图片宽高比调整自身高度的ImageView
 */
public class SDFitImageView extends ImageView {

    public SDFitImageView(Context context) {
        this(context, null);
    }

    public SDFitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
