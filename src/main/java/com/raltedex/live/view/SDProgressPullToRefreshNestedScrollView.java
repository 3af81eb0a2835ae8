/*
 * Puts a NestedScrollView inside the pull-to-refresh library's base view so it gains the pull
 * gesture.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新的NestedScrollView
 */
public class SDProgressPullToRefreshNestedScrollView extends PullToRefreshBase<NestedScrollView> {

    public SDProgressPullToRefreshNestedScrollView(Context context) {
        super(context);
    }

    public SDProgressPullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base calls this to get its inner view. The attrs are not passed on, so the
     * NestedScrollView is built with default attributes.
     */
    @Override
    protected NestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new NestedScrollView(context);
    }
}
