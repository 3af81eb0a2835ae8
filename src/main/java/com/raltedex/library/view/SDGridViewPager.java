/*
 * Shows a BaseAdapter's items page by page in a ViewPager, each page a vertical LinearLayout of
 * horizontal rows built from the adapter's getView. The grid adapter's DataSetObserver and every
 * setter call notifyDataSetChanged on the inner PagerAdapter. That adapter answers POSITION_NONE,
 * so every page is rebuilt after each change.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.raltedex.library.customview.SDViewPager;

/**
 * 按页显示BaseAdapter的ViewPager，每页itemCountPerPage个，columnCountPerPage列
 */
public class SDGridViewPager extends SDViewPager {

    /**
     * The setters keep both counts at 1 or more, so the division and modulo below never see zero.
     */
    private int mItemCountPerPage = 1;
    private int mColumnCountPerPage = 1;
    private BaseAdapter mGridAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mPagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            mPagerAdapter.notifyDataSetChanged();
        }
    };

    private final PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            if (mGridAdapter == null) {
                return 0;
            }
            // Ceiling division: 10 items at 4 per page give (10 + 3) / 4 = 3 pages, and the last
            // page holds 2.
            return (mGridAdapter.getCount() + mItemCountPerPage - 1) / mItemCountPerPage;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager destroy and recreate all pages on
            // notifyDataSetChanged, so new counts and data appear.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view is also the key object, which isViewFromObject matches by identity.
            View page = createPage(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public SDGridViewPager(Context context) {
        this(context, null);
    }

    public SDGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter is attached in the constructor, so the setters' notifyDataSetChanged calls
        // always reach an adapter the pager already uses.
        setMeasureMode(MeasureMode.MAX_CHILD);
        setAdapter(mPagerAdapter);
    }

    public void setItemCountPerPage(int itemCountPerPage) {
        mItemCountPerPage = Math.max(1, itemCountPerPage);
        mPagerAdapter.notifyDataSetChanged();
    }

    public void setColumnCountPerPage(int columnCountPerPage) {
        mColumnCountPerPage = Math.max(1, columnCountPerPage);
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * The observer moves from the old adapter to the new one, so only the current adapter
     * refreshes pages; passing null drops the page count to zero.
     */
    public void setGridAdapter(BaseAdapter gridAdapter) {
        if (mGridAdapter != null) {
            mGridAdapter.unregisterDataSetObserver(mObserver);
        }
        mGridAdapter = gridAdapter;
        if (mGridAdapter != null) {
            mGridAdapter.registerDataSetObserver(mObserver);
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    private View createPage(int page) {
        LinearLayout llPage = new LinearLayout(getContext());
        llPage.setOrientation(LinearLayout.VERTICAL);
        int start = page * mItemCountPerPage;
        // The last page is clipped to the item count: in the 10-item example page 2 runs from 8 to
        // 9.
        int end = Math.min(start + mItemCountPerPage, mGridAdapter.getCount());
        LinearLayout llRow = null;
        for (int i = start; i < end; i++) {
            // A row starts every mColumnCountPerPage items from the page start; with 3 columns,
            // offsets 0, 3 and 6 open rows. Offset 0 comes first, so llRow is set before any
            // addView.
            if ((i - start) % mColumnCountPerPage == 0) {
                llRow = new LinearLayout(getContext());
                llRow.setOrientation(LinearLayout.HORIZONTAL);
                // A weight sum equal to the column count, with weight 1 per cell, gives every cell
                // the same width, so a short last row leaves the rest of the row empty.
                llRow.setWeightSum(mColumnCountPerPage);
                llPage.addView(llRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // convertView is always null, so the adapter inflates fresh item views for every page
            // it builds.
            View item = mGridAdapter.getView(i, null, llRow);
            llRow.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return llPage;
    }
}
