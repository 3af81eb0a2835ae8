/*
 * Lays out a BaseAdapter's items as a grid using nested LinearLayouts. The vertical root holds one
 * horizontal row per mColNumber items, with optional divider views between rows and between cells.
 * Every setter and every adapter data change rebuilds all children through bindItems, so item
 * views are never reused and the order of setup calls does not change the result.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * 按列数把BaseAdapter的item排成网格，可在行列之间画分割线
 */
public class SDGridLinearLayout extends LinearLayout {

    private int mColNumber = 1;
    private int mVerticalStrokeWidth;
    private int mVerticalStrokeColor;
    private int mHorizontalStrokeWidth;
    private int mHorizontalStrokeColor;
    private BaseAdapter mAdapter;
    private ItemClickListener mItemClickListener;

    /**
     * Registered only on the current adapter. setAdapter unregisters it from the old one so an old
     * adapter no longer rebuilds this layout.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindItems();
        }

        @Override
        public void onInvalidated() {
            bindItems();
        }
    };

    public SDGridLinearLayout(Context context) {
        this(context, null);
    }

    public SDGridLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setColNumber(int colNumber) {
        // Clamped to at least 1, which keeps i % mColNumber and count % mColNumber from dividing
        // by zero.
        mColNumber = Math.max(1, colNumber);
        bindItems();
    }

    public void setVerticalStrokeWidth(int width) {
        mVerticalStrokeWidth = width;
        bindItems();
    }

    public void setVerticalStrokeColor(int color) {
        mVerticalStrokeColor = color;
        bindItems();
    }

    public void setHorizontalStrokeWidth(int width) {
        mHorizontalStrokeWidth = width;
        bindItems();
    }

    public void setHorizontalStrokeColor(int color) {
        mHorizontalStrokeColor = color;
        bindItems();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        bindItems();
    }

    public void setAdapter(BaseAdapter adapter) {
        // Switching adapters first unregisters the observer from the old one; a null adapter
        // leaves the layout empty after bindItems.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        bindItems();
    }

    private void bindItems() {
        // Removing all views first means each call rebuilds rows, dividers and items.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        LinearLayout llRow = null;
        for (int i = 0; i < count; i++) {
            // Example: with 5 items and 3 columns, items 0 and 3 start rows. Items 1, 2 and 4 get
            // a vertical divider before them when the divider width is positive.
            int col = i % mColNumber;
            if (col == 0) {
                // Horizontal dividers go only between rows, never above the first.
                if (i > 0 && mHorizontalStrokeWidth > 0) {
                    View stroke = new View(getContext());
                    stroke.setBackgroundColor(mHorizontalStrokeColor);
                    addView(stroke, new LayoutParams(LayoutParams.MATCH_PARENT, mHorizontalStrokeWidth));
                }
                llRow = new LinearLayout(getContext());
                llRow.setOrientation(HORIZONTAL);
                addView(llRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            } else if (mVerticalStrokeWidth > 0) {
                View stroke = new View(getContext());
                stroke.setBackgroundColor(mVerticalStrokeColor);
                llRow.addView(stroke, new LayoutParams(mVerticalStrokeWidth, LayoutParams.MATCH_PARENT));
            }
            final int index = i;
            // No view is passed for reuse, and the row is the parent the adapter sees.
            final View itemView = mAdapter.getView(i, null, llRow);
            if (mItemClickListener != null) {
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(index, itemView, SDGridLinearLayout.this);
                    }
                });
            }
            // Width 0 with weight 1 gives every cell an equal share of the row width left after
            // dividers.
            llRow.addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // 最后一行不满时补空位，保持列宽一致
        int rest = count % mColNumber;
        // Example: with 5 items and 3 columns, rest is 2, so one filler is added at column 2. The
        // filler is preceded by a spacer when vertical dividers are on, so cells match the width
        // of cells in full rows.
        if (rest > 0) {
            for (int col = rest; col < mColNumber; col++) {
                if (mVerticalStrokeWidth > 0) {
                    // A spacer with no background that has the divider's width, so fillers line up
                    // with the cells of full rows.
                    llRow.addView(new View(getContext()), new LayoutParams(mVerticalStrokeWidth, LayoutParams.MATCH_PARENT));
                }
                // A zero-height filler takes a column's share of width without adding height.
                llRow.addView(new View(getContext()), new LayoutParams(0, 0, 1));
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int index, View itemView, ViewGroup parent);
    }
}
