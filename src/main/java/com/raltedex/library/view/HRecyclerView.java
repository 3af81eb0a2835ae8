/*
 * RecyclerView that starts as a vertical linear list and can be switched to a vertical grid, with
 * each switch installing a new layout manager.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView，默认纵向列表
 */
public class HRecyclerView extends RecyclerView {

    public HRecyclerView(Context context) {
        this(context, null);
    }

    public HRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 纵向网格，spanCount列
     */
    public void setGridVertical(int spanCount) {
        // GridLayoutManager rejects a spanCount below 1 with an IllegalArgumentException.
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false));
    }

    public void scrollToStart() {
        // Jumps straight to the first item without a smooth scroll.
        scrollToPosition(0);
    }
}
