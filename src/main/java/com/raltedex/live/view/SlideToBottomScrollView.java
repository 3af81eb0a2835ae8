/*
 * A ScrollView that calls a listener when a downward scroll brings the bottom of its first child,
 * plus bottom padding, into view.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滚动到底部时通知OnScrollToBottomListener
 */
public class SlideToBottomScrollView extends ScrollView {

    private OnScrollToBottomListener onScrollToBottomListener;

    public interface OnScrollToBottomListener {
        void onScrollToBottom();
    }

    public SlideToBottomScrollView(Context context) {
        super(context);
    }

    public SlideToBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
        this.onScrollToBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Upward or unchanged scrolls, an empty view and a missing listener all return early. The
        // listener fires on every downward step that ends at or past the bottom, not only once.
        if (t <= oldt || getChildCount() == 0 || onScrollToBottomListener == null) {
            return;
        }
        View child = getChildAt(0);
        // Example: height 800, child bottom 2000 and padding 0 make it fire once t reaches 1200.
        if (t + getHeight() >= child.getBottom() + getPaddingBottom()) {
            onScrollToBottomListener.onScrollToBottom();
        }
    }
}
