/*
 * Inflates the expression panel layout into an app view; both constructors do the same thing, and
 * the layout defines all of the content.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;

/**
 * 发言栏的表情面板
 */
public class HLiveExpressionView extends SDAppView {

    public HLiveExpressionView(Context context) {
        super(context);
        setContentView(R.layout.view_live_expression);
    }

    public HLiveExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.view_live_expression);
    }
}
