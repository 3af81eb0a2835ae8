// Stand-in for ShadowLayout (com.lihang.ShadowLayout), which no registry serves.
// A FrameLayout that holds its children; the layouts set no shadow, so none is drawn.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
