/*
 * A ScrollView subclass that only forwards both constructors; scrolling behaves as in ScrollView.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 直播间纵向滚动布局
 */
public class SDVerticalScollView extends ScrollView {

    public SDVerticalScollView(Context context) {
        super(context);
    }

    public SDVerticalScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
