/*
 * A ProgressBar subclass with no fields or drawing of its own; both constructors pass straight to
 * ProgressBar.
 */
package com.raltedex.live.view.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 下载进度
 */
public class RoundProgressBarWidthNumber extends ProgressBar {

    public RoundProgressBarWidthNumber(Context context) {
        super(context);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
