/*
 * Stacks an SDGridViewPager above a row of indicator dots. updateIndicator rebuilds the dots
 * whenever the pager's adapter reports a change or a page is selected. Each dot shows the normal
 * or selected image from IndicatorConfig. Callers fill the grid through getViewPager() and set the
 * dot images through getIndicatorConfig().
 */
package com.raltedex.library.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 分页网格加页码指示点
 */
public class SDSlidingPageView extends LinearLayout {

    private final SDGridViewPager mViewPager;
    private final LinearLayout mLlIndicator;
    /**
     * Its fields are public and mutable, and changes show only at the next updateIndicator run.
     */
    private final IndicatorConfig mIndicatorConfig = new IndicatorConfig();

    public SDSlidingPageView(Context context) {
        this(context, null);
    }

    public SDSlidingPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mViewPager = new SDGridViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mLlIndicator = new LinearLayout(context);
        mLlIndicator.setGravity(Gravity.CENTER);
        addView(mLlIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Watching the pager's own PagerAdapter means new grid adapters, per-page counts and grid
        // data changes all redraw the dots; onInvalidated on the grid side also ends up here as
        // onChanged.
        mViewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }
        });
        // The selected dot follows the page because getCurrentItem is read again on each
        // selection.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public IndicatorConfig getIndicatorConfig() {
        return mIndicatorConfig;
    }

    public SDGridViewPager getViewPager() {
        return mViewPager;
    }

    private void updateIndicator() {
        int count = mViewPager.getAdapter().getCount();
        // With zero or one page the row is emptied and hidden, so a single page shows no dot.
        if (count <= 1) {
            mLlIndicator.removeAllViews();
            mLlIndicator.setVisibility(GONE);
            return;
        }
        mLlIndicator.setVisibility(VISIBLE);
        // Surplus dots are removed from the end and missing ones appended, so existing ImageViews
        // are reused; going from 5 pages to 3 removes the last two.
        while (mLlIndicator.getChildCount() > count) {
            mLlIndicator.removeViewAt(mLlIndicator.getChildCount() - 1);
        }
        // A 3 dp margin is converted to pixels: at density 2 that is 6 px per side, so
        // neighbouring dots sit 12 px apart.
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        while (mLlIndicator.getChildCount() < count) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            mLlIndicator.addView(new ImageView(getContext()), params);
        }
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            ImageView iv = (ImageView) mLlIndicator.getChildAt(i);
            int resId = i == current ? mIndicatorConfig.imageResIdSelected : mIndicatorConfig.imageResIdNormal;
            // A resource id of 0 skips setImageResource, so a reused dot keeps whatever image it
            // showed before; with nothing configured, new dots stay empty.
            if (resId != 0) {
                iv.setImageResource(resId);
            }
        }
    }

    public static class IndicatorConfig {
        public int imageResIdNormal;
        public int imageResIdSelected;
    }
}
