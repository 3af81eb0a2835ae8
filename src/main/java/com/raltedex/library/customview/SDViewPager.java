/*
 * ViewPager that can size its height to its tallest child. In MAX_CHILD mode, when the parent does
 * not fix the height, it first measures once so the pager creates its pages. It then measures each
 * visible child with unbounded height and measures again with that exact height.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager，MAX_CHILD模式下高度未定时取最高子View的高度
 */
public class SDViewPager extends ViewPager {

    private MeasureMode mMeasureMode = MeasureMode.NORMAL;

    public SDViewPager(Context context) {
        super(context);
    }

    public SDViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasureMode(MeasureMode measureMode) {
        mMeasureMode = measureMode == null ? MeasureMode.NORMAL : measureMode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs only when the height is not EXACTLY, so a fixed height or match_parent under a
        // fixed parent keeps normal measuring.
        if (mMeasureMode == MeasureMode.MAX_CHILD && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 先让ViewPager创建页面
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int maxHeight = 0;
            // Children get the pager's width minus horizontal padding, as match_parent would.
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), LayoutParams.MATCH_PARENT);
            // Unspecified height lets each child report its full content height.
            int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.measure(childWidthSpec, childHeightSpec);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
            int height = maxHeight + getPaddingTop() + getPaddingBottom();
            // Under AT_MOST the result is capped at the parent's limit. Example: a tallest child
            // of 300, padding of 10 plus 10 and a limit of 280 give 280.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            // An exact spec, so the final super.onMeasure uses this height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public enum MeasureMode {
        NORMAL,
        MAX_CHILD
    }
}
