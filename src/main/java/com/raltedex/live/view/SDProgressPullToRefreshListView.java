/*
 * A PullToRefreshListView subclass that adds nothing: both constructors forward directly, so all
 * refresh and list behavior comes from the library base class.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 下拉刷新、上拉加载的ListView
 */
public class SDProgressPullToRefreshListView extends PullToRefreshListView {

    public SDProgressPullToRefreshListView(Context context) {
        super(context);
    }

    public SDProgressPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
