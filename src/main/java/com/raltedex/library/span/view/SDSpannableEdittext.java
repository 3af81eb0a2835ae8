/*
 * EditText subclass that adds nothing beyond the two standard constructors, so it works in code or
 * inflated XML.
 */
package com.raltedex.library.span.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 可输入带样式文字（如表情）的输入框
 */
public class SDSpannableEdittext extends EditText {

    public SDSpannableEdittext(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation, which passes the XML attributes.
     */
    public SDSpannableEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
