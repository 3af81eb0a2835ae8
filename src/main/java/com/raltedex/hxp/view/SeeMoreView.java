/*
 * A text view with no behavior of its own: each constructor only passes its arguments to the
 * matching AppCompatTextView constructor.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 动态的正文
 */
public class SeeMoreView extends AppCompatTextView {

    public SeeMoreView(Context context) {
        super(context);
    }

    public SeeMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
