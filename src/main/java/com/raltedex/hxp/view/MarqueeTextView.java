/*
 * Text view whose marquee scrolling follows a flag instead of real focus. TextView only runs a
 * marquee while the view counts as focused, so isFocused and both focus callbacks report the flag
 * in place of the real focus state. setMarqueeEnable flips the flag, switches the ellipsize mode
 * and pushes the new state through onWindowFocusChanged.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    private boolean isMarqueeEnable = false;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置是否能滚动
     *
     * @param marqueeEnable true 滚动  false 不滚动
     */
    public void setMarqueeEnable(boolean marqueeEnable) {
        // Returns early when the state is unchanged, so repeated calls do nothing.
        if (this.isMarqueeEnable == marqueeEnable) {
            return;
        }
        isMarqueeEnable = marqueeEnable;
        if (marqueeEnable) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
        }
        // Passes the new flag down so that the TextView re-evaluates the marquee with the new
        // state.
        onWindowFocusChanged(marqueeEnable);
    }

    /**
     * 是否能滚动
     */
    public boolean isMarqueeEnable() {
        return isMarqueeEnable;
    }

    @Override
    public boolean isFocused() {
        return isMarqueeEnable;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(isMarqueeEnable, direction, previouslyFocusedRect);

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(isMarqueeEnable);
    }

}
