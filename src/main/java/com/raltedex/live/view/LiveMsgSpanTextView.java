/*
 * TextView subclass for room message text. It offers the code and XML constructors without extra
 * behaviour.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 直播间消息文字
 */
public class LiveMsgSpanTextView extends TextView {

    public LiveMsgSpanTextView(Context context) {
        super(context);
    }

    public LiveMsgSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
