// Stand-in for PercentLayout (percent-support-extends) (com.zhy.android.percent.support.PercentRelativeLayout), which no registry serves.
// The layouts give no percent sizes, so it lays out as a plain RelativeLayout.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
