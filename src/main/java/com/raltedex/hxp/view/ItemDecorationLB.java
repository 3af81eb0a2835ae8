/*
 * Adds spacing around RecyclerView items: in a row list a left gap before every item but the
 * first, otherwise column gaps split evenly plus a gap below each item.
 */
package com.raltedex.hxp.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目间距：横向列表在条目之间留space；网格在列之间和每行下方留space
 */
public class ItemDecorationLB extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean horizontal;

    public ItemDecorationLB(int space, boolean horizontal) {
        this.space = space;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (horizontal) {
            outRect.left = position == 0 ? 0 : space;
            return;
        }
        int spanCount = 1;
        // Any layout manager but GridLayoutManager counts as one column, whose side insets both
        // come out 0.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // The column comes from position alone, as if each item spans one column, and each gap
        // totals space: with space 12 and 3 spans, left/right are 0/8, 4/4 and 8/0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}
