/*
 * FrameLayout subclass with the context and attribute constructors only; its layout behaviour is
 * FrameLayout's unchanged.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 内容可替换的容器
 */
public class SDReplaceableLayout extends FrameLayout {

    public SDReplaceableLayout(Context context) {
        super(context);
    }

    public SDReplaceableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
