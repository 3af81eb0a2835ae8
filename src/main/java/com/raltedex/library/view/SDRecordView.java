/*
 * FrameLayout subclass with the two standard constructors and no fields or methods of its own.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 录音手势区域
 */
public class SDRecordView extends FrameLayout {

    public SDRecordView(Context context) {
        super(context);
    }

    public SDRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
