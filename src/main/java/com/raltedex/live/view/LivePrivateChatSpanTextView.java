/*
 * TextView subclass for private chat text. It only supplies the code and XML constructors.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 私聊消息文字
 */
public class LivePrivateChatSpanTextView extends TextView {

    public LivePrivateChatSpanTextView(Context context) {
        super(context);
    }

    public LivePrivateChatSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
