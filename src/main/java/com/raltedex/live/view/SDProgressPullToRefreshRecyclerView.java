/*
 * Puts an HRecyclerView inside the pull-to-refresh library's base view so it gains the library's
 * pull gestures.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.raltedex.library.view.HRecyclerView;

/**
 * 下拉刷新、上拉加载的HRecyclerView
 */
public class SDProgressPullToRefreshRecyclerView extends PullToRefreshBase<HRecyclerView> {

    public SDProgressPullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public SDProgressPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base calls this to get its inner view. The attrs are not passed on, so the HRecyclerView
     * is built with default attributes.
     */
    @Override
    protected HRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new HRecyclerView(context);
    }
}
