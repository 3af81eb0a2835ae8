/*
 * Links a ViewPager of fixed page views to a MagicIndicator title bar in both directions: clicking
 * title i selects page i, and page-scroll callbacks are forwarded to the indicator so the tabs and
 * underline follow swipes. Pages and titles are matched by index, so both arrays are expected to
 * have the same length. Each page View serves as its own adapter key.
 */
package com.raltedex.hxp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.view.ScaleTransitionPagerTitleView;
import com.raltedex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 以 pages 为页面的 ViewPager 和标题指示器联动（与首页 tab 同样式）
 */
public class HIndicatorUtil
{
    public static void bind(Context context, final MagicIndicator magicIndicator, final ViewPager viewPager, final String[] titles, final View... pages)
    {
        // With the limit equal to the page count, normal paging never destroys a page, so each
        // View stays in the container once it is added.
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(new PagerAdapter()
        {
            @Override
            public int getCount()
            {
                return pages.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position)
            {
                // The page View is both added and returned as the key, and isViewFromObject
                // depends on that identity.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object)
            {
                // Removing the View lets it be added again later, since a View that still has a
                // parent cannot be added to another container.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object)
            {
                return view == object;
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount()
            {
                // The title count comes from titles and does not depend on pages.length.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                // A new title view is built for each index, and its click listener captures that
                // index to select the matching page.
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, UIUtil.dip2px(context, 8));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setNormalColor(context.getResources().getColor(R.color.h_black666));
                titleView.setSelectedColor(context.getResources().getColor(R.color.black_d));
                titleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dp lineWidth instead of matching the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's two ends move along different curves, so its length changes partway
                // through a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(context.getResources().getColor(R.color.h_tab_underline));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Without this listener the indicator would not follow swipes; addOnPageChangeListener
        // adds a listener rather than replacing one, so binding the same pager twice forwards
        // every event twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position)
            {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
