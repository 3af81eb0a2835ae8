/*
 * A plain TextView subclass. It has the code constructor and the AttributeSet constructor that XML
 * inflation needs, so layouts can name it.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 印票名称文字
 */
public class LiveStringTicketTextView extends TextView {

    public LiveStringTicketTextView(Context context) {
        super(context);
    }

    public LiveStringTicketTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
