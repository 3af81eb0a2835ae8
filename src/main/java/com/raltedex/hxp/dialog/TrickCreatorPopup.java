/*
 * Shows a bottom popup with two pages in a ViewPager, a template picker and a custom editor,
 * switched by a MagicIndicator tab bar. The pages talk to each other through this popup: adding
 * templates moves the pager to the custom page and passes the models there, and deleting on the
 * custom page unchecks the model in the template page. The caller's ClickListener is handed to the
 * custom page, which is where commit is fired. In onCreate the views list must be filled before
 * the pager and the indicator are built, because both adapters read its size.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.model.TrickModel;
import com.raltedex.hxp.view.ScaleTransitionPagerTitleView;
import com.raltedex.hxp.view.TrickCustomView;
import com.raltedex.hxp.view.TrickTemplateView;
import com.raltedex.live.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TrickCreatorPopup extends BottomPopupView  implements View.OnClickListener
{
    private Activity activity;
    private ClickListener clickListener;
    private List<TrickModel> trickModelList;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private MyPagerAdapter pagerAdapter;
    /**
     * Index 0 holds the TrickTemplateView and index 1 the TrickCustomView; the casts in onCreate
     * depend on this order.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Tab labels by page index, kept parallel to views.
     */
    private final String[] titles = new String[]{"模板选择", "自定义"};

    public TrickCreatorPopup(@NonNull Context context, List<TrickModel> trickModelList, ClickListener clickListener)
    {
        super(context);
        this.activity = (Activity) context;
        this.clickListener = clickListener;
        this.trickModelList = trickModelList;
    }

    @Override
    protected void onShow()
    {

    }

    @Override
    protected void onDismiss()
    {

    }

    @Override
    protected int getMaxHeight()
    {
        // Caps the popup at 65% of the window height, e.g. 2000px gives 1300px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.65);
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.h_trick_creator_popup;
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();
        // When templates are added, the pager switches to the custom page and the chosen models
        // are appended there.
        views.add(new TrickTemplateView(activity, new TrickTemplateView.ClickListener() {
            @Override
            public void add(List<TrickModel> models) {
                viewPager.setCurrentItem(1);
                ((TrickCustomView)views.get(1)).addData(models);
            }
        }));
        // The custom page gets the popup's ClickListener for commit, and its delete callback
        // unchecks the same model on the template page.
        views.add(new TrickCustomView(activity, clickListener, new TrickCustomView.ClickListener() {
            @Override
            public void delete(TrickModel model) {
                ((TrickTemplateView) views.get(0)).deleteChecked(model);
            }
        }));
        // Runs after both views are added so the pager and tab counts read 2.
        initViewPager();
        initMagicIndicator();

        ((TrickTemplateView) views.get(0)).bindData(trickModelList);
    }


    @Override
    public void onClick(View v) {

    }

    private void initViewPager()
    {
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

    private void initMagicIndicator()
    {
        magicIndicator = findViewById(R.id.magicIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the two titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setMinScale(1);
                scaleTransitionPagerTitleView.setText(titles[index]);
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, UIUtil.dip2px(context, 6));
                scaleTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.h_black777));
                scaleTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager, and the page listener below then updates
                        // the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 20dp width instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(getResources().getColor(R.color.h_tab_underline));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards every pager event so the tab highlight and underline follow swipes as well as
        // tab taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    public interface ClickListener {
        /**
         * 提交信息
         * @param trickModels 数据信息
         */
        void commit(List<TrickModel> trickModels);
    }

    /**
     * Serves the fixed view instances from views instead of creating pages, so each page keeps its
     * state when the pager removes and re-adds it.
     */
    public class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount()
        {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // The same instance is added to the container and returned as the key, which is what
            // isViewFromObject compares against.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Only detaches the view; it stays in views and is re-added on the next
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }
    }
}
