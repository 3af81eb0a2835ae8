// Stand-in for PercentLayout (percent-support-extends) (com.zhy.android.percent.support.PercentLinearLayout), which no registry serves.
// The layouts give no percent sizes, so it lays out as a plain LinearLayout.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {
    public PercentLinearLayout(Context context) {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
