/*
 * A TextView that shows an unread count as plain digits and takes itself out of the layout when
 * there is nothing to show.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 未读数：为0时隐藏
 */
public class LiveUnReadNumTextView extends TextView {

    public LiveUnReadNumTextView(Context context) {
        super(context);
    }

    public LiveUnReadNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zero and negative counts both set GONE, so the view takes no space. For example, 0 or -3
     * hides it and 7 shows "7".
     */
    public void setUnReadNumText(long num) {
        if (num <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setText(String.valueOf(num));
        }
    }
}
