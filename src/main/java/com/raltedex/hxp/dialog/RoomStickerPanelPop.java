/*
 * A bottom popup that requests the sticker list when it is created and gives each returned
 * category its own RoomStickerListAdapter. Each category becomes a ViewPager page holding a
 * three-column grid, with a MagicIndicator tab strip that follows the pager. cateNames and
 * stickerAdapters are parallel lists filled by the request callback and read by both the tab
 * adapter and the page adapter, so the pager and indicator are built only after a successful,
 * non-empty response. Tapping a sticker clears any selection held by another page and hands the
 * sticker to the registered OnSelectedListener.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.adapter.RoomStickerListAdapter;
import com.raltedex.hxp.model.Sticker;
import com.raltedex.hxp.model.StickerBean;
import com.raltedex.hxp.model.StickerListActModel;
import com.raltedex.hxp.view.ScaleTransitionPagerTitleView;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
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

public class RoomStickerPanelPop extends BottomPopupView {
    private ViewPager viewPager;
    /**
     * Created in initViewPager, so it stays null until a successful response has been handled.
     */
    private MyPagerAdapter catePagerAdapter;
    /**
     * Tab titles; entry i belongs to the same category as stickerAdapters entry i and pager page
     * i.
     */
    private List<String> cateNames = new ArrayList<>();
    /**
     * One adapter per category, rebuilt from scratch on each successful response and reused
     * whenever its page is re-instantiated.
     */
    private List<RoomStickerListAdapter> stickerAdapters = new ArrayList<>();
    /**
     * Used to inflate pages, build adapters and create the navigator.
     */
    private Activity activity;

    public interface OnSelectedListener {
        void onSelected(Sticker sticker);
    }

    /**
     * onItemClick calls this directly, so it must be set before the user can tap a sticker.
     */
    private OnSelectedListener onSelectedListener;
    /**
     * Page index of the category that holds the current selection, or -1 while nothing has been
     * tapped.
     */
    private int selectedPos = -1;

    public RoomStickerPanelPop(Context context) {
        super(context);
        // The constructor throws ClassCastException unless the popup is created with an Activity
        // context.
        activity = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_room_sticker_panel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are not built here; the pager and tabs appear only once the request callback
        // succeeds.
        requestData();
    }

    private void initViewPager() {
        // The pager reads its page count from cateNames, so this must run after the lists are
        // filled.
        viewPager = findViewById(R.id.viewPager);
        catePagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(catePagerAdapter);
    }

    protected void requestData() {
        CommonInterface.requestStickerList(new AppRequestCallback<StickerListActModel>() {

            @Override
            protected void onSuccess(SDResponse sdResponse) {
                // Only an OK response builds anything; a non-OK response leaves the panel without
                // pages or tabs.
                if (actModel.isOk()) {
                    List<StickerBean> beanList = actModel.getList();
                    // A null or empty list shows a toast and returns before any page or tab is
                    // created.
                    if (beanList == null || beanList.isEmpty()) {
                        SDToast.showToast("暂无数据");
                        return;
                    }

                    // Both lists are cleared and refilled in one loop so indices stay aligned; for
                    // example, three beans give three titles and three adapters, and page 2 shows
                    // beanList.get(2).getImages().
                    cateNames.clear();
                    stickerAdapters.clear();
                    for (int i = 0; i < beanList.size(); i++) {
                        cateNames.add(beanList.get(i).getCategory());
                        stickerAdapters.add(new RoomStickerListAdapter(activity, beanList.get(i).getImages()));
                    }

                    // Order matters: initMagicIndicator adds a page-change listener to viewPager,
                    // which is null until initViewPager has run.
                    initViewPager();
                    initMagicIndicator();
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);
            }
        });
    }

    /**
     * Builds one bold title per entry in cateNames plus a single underline indicator, then
     * forwards pager events so the tabs follow swipes.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magicIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return cateNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setMinScale(1f);
                simplePagerTitleView.setText(cateNames.get(i));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, UIUtil.dip2px(context, 6));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.h_black777));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                // Tapping a tab moves the pager, and the pager listener below then moves the
                // indicator.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp line width instead of
                // stretching it to the title width.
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
        // The navigator does not watch the pager on its own, so all three pager callbacks are
        // forwarded to the indicator.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Caps the panel at 48% of the window; for example, a 2000 px window gives at most 960 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.48);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Each page is a freshly inflated grid bound to that category's existing adapter; views are
     * not cached and are removed again in destroyItem.
     */
    private class MyPagerAdapter extends PagerAdapter {
        public MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            return cateNames.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(activity, R.layout.h_fragment_sticker, null);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            // Three stickers per row.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            recyclerView.setAdapter(stickerAdapters.get(position));
            // The callback captures this page's position, which becomes selectedPos when one of
            // its stickers is tapped.
            stickerAdapters.get(position).setOnItemClickCallback(new RoomStickerListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int index, Sticker sticker) {
                    // only one sticker may stay selected across all pages
                    if (selectedPos != -1 && selectedPos != position) {
                        // Only the adapter of the previously selected page is cleared; a second
                        // tap on the same page leaves selection changes to that adapter. For
                        // example, tapping on page 0 and then on page 2 clears adapter 0 and sets
                        // selectedPos to 2.
                        stickerAdapters.get(selectedPos).clearSelected();
                    }
                    selectedPos = position;

                    onSelectedListener.onSelected(sticker);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, since that view is the page object.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity comparison is enough.
            return view == object;
        }
    }
}
