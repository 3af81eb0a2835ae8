/*
 * A GridLayoutManager that always reports it cannot scroll vertically, so this grid never scrolls
 * vertically by itself.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不自己滚动的网格，高度随内容全部展开（放在外层滚动布局里用）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
