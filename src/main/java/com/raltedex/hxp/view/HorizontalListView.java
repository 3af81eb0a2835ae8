/*
 * Shows every item of a ListAdapter side by side in one row and lets the user drag the row
 * sideways, laying all children out shifted left by mOffsetX. setAdapter and the adapter's
 * observer set mDataChanged and request a layout, and the next onMeasure or onLayout rebuilds all
 * children through fillChildren. Every touch is intercepted and fed to a GestureDetector: drags go
 * to scrollByOffset, and a tap runs performItemClick for the child under the finger.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向排列全部条目的列表，可左右拖动，点击条目回调OnItemClickListener
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    /**
     * Pixels the row is shifted left; onLayout and scrollByOffset keep it between 0 and
     * getMaxOffset().
     */
    private int mOffsetX;
    /**
     * True while the children no longer match the adapter; fillChildren clears it, so a change
     * costs one rebuild even though both onMeasure and onLayout call it.
     */
    private boolean mDataChanged;
    private final GestureDetector mGestureDetector;

    /**
     * Invalidation is treated like any change: both lead to a full rebuild on the next layout
     * pass.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming ACTION_DOWN keeps the rest of the gesture flowing to this view;
                // returning false would end it here.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the old x minus the new x, so a leftward drag gives a positive
                // value, raises the offset and moves the content left.
                scrollByOffset((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child index equals adapter position because fillChildren adds one child per
                // position in order; a tap on padding or past the last item hits nothing and
                // returns false.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        mOffsetX = 0;
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * Asks for a fresh view at every position with no convert view, so nothing is recycled; the
     * in-layout remove and add calls request no further layout while measure or layout runs.
     */
    private void fillChildren() {
        if (!mDataChanged) {
            return;
        }
        mDataChanged = false;
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(child, -1, params, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fillChildren();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // Only a positive width is exact; WRAP_CONTENT and MATCH_PARENT both measure
            // unbounded, so each item takes its natural width.
            int childWidthSpec = params.width > 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int childHeightSpec;
            if (params.height > 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                // Available height is the spec minus vertical padding: a 200px spec with 10px top
                // and bottom leaves 180px, exact for MATCH_PARENT and a cap otherwise.
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(heightSize, 0),
                        params.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // An exact height is kept; otherwise the tallest child plus padding, capped by an AT_MOST
        // limit.
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        fillChildren();
        // Re-clamped here because a resize or new data can change the limit after the offset was
        // set.
        mOffsetX = Math.max(0, Math.min(mOffsetX, getMaxOffset()));
        int left = getPaddingLeft() - mOffsetX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Widths 100, 150 and 200 make 450; a 320px view with 10px side padding shows 300, so the
     * offset may reach 150. Content narrower than the space gives 0.
     */
    private int getMaxOffset() {
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            contentWidth += getChildAt(i).getMeasuredWidth();
        }
        return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private void scrollByOffset(int dx) {
        // Scrolling works by relayout, not View scrolling: onLayout places children at the new
        // offset. At either end the offset stops changing and no layout is requested.
        int offset = Math.max(0, Math.min(mOffsetX + dx, getMaxOffset()));
        if (offset != mOffsetX) {
            mOffsetX = offset;
            requestLayout();
        }
    }

    /**
     * Intercepting from ACTION_DOWN means child views never get touches, so click listeners on
     * item views do not fire; clicks arrive only through the OnItemClickListener.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 条目的点击和拖动都由本控件处理
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once the finger moves, ancestors are told not to intercept, so an enclosing scrolling
        // container cannot take over the drag.
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
