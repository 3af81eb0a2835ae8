/*
 * Shows a live-stream tab screen in which five content views are built once in init, keyed 0 to 4,
 * shown by a ViewPager whose adapter hands back those same instances, and mirrored by a
 * MagicIndicator tab strip whose labels come from a parallel title list. Page changes drive the
 * indicator, record selectedPage, ask for location access on page 3 and call initData on every
 * page but 0. The onEventMainThread handlers rename tab 1, pause or resume the hot view, scroll
 * the current page to the top or jump to page 0. init has to run before any handler, because they
 * dereference viewPager and commonNavigator.
 */
package com.raltedex.live.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.HLiveTabAudioView;
import com.raltedex.hxp.HLiveTabRecommendView;
import com.raltedex.hxp.HLiveTabVideoView;
import com.raltedex.hxp.HLiveWatchHistoryActivity;
import com.raltedex.hxp.callback.HPermissionCallBack;
import com.raltedex.hxp.control.HPermission;
import com.raltedex.hxp.event.HECloseRecommend;
import com.raltedex.hxp.event.HESelectTabLiveBottom;
import com.raltedex.hxp.view.ScaleTransitionPagerTitleView;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.fragment.BaseFragment;
import com.raltedex.library.event.EOnClick;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveSearchUserActivity;
import com.raltedex.live.appview.main.LiveTabBaseView;
import com.raltedex.live.appview.main.LiveTabHotView;
import com.raltedex.live.appview.main.LiveTabNearView;
import com.raltedex.live.event.EReSelectTabLiveBottom;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LiveTabLiveFragment extends BaseFragment {

    private ViewPager viewPager;
    private CommonNavigator commonNavigator;

    /**
     * Position n in this list labels view key n, so it needs at least as many entries as
     * mArrContentView; entry 1 is rewritten both from the saved preference and by
     * HECloseRecommend.
     */
    private List<String> titles = new ArrayList<String>() {{
        add("热门");
        add("推荐");
        add("电台");
        add("附近");
        add("美拍");
    }};

    /**
     * The adapter and navigator use size() as the count and get(position) as the item, so keys
     * must run 0..size-1 with no gaps, or get returns null for a shown position.
     */
    private final SparseArray<LiveTabBaseView> mArrContentView = new SparseArray<>();

    private ImageView iv_search;
    private ImageView iv_history;

    /**
     * Set only in onPageSelected, which does not fire for the first page shown, so it stays 0
     * until the user changes pages.
     */
    private int selectedPage;

    @Override
    protected int onCreateContentView() {
        return R.layout.frag_live_tab_live;
    }

    @Override
    protected void init() {
        super.init();
        // From Android M the whole root is padded down by the status bar height; on older versions
        // a dedicated status_bar view is sized to that height instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            findViewById(R.id.root).setPadding(0, SDViewUtil.getStatusBarHeight(), 0, 0);
        } else {
            findViewById(R.id.status_bar).getLayoutParams().height = SDViewUtil.getStatusBarHeight();
        }

        iv_search = (ImageView) findViewById(R.id.iv_search);
        iv_history = (ImageView) findViewById(R.id.iv_history);
        iv_search.setOnClickListener(this);
        iv_history.setOnClickListener(this);

        //热门
        mArrContentView.put(0, new LiveTabHotView(getActivity()));
        //推荐
        mArrContentView.put(1, new HLiveTabRecommendView(getActivity()));
        //电台
        mArrContentView.put(2, new HLiveTabAudioView(getActivity()));
        //附近
        mArrContentView.put(3, new LiveTabNearView(getActivity()));
        //美拍
        mArrContentView.put(4, new HLiveTabVideoView(getActivity()));

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // A limit of 4 with five pages keeps every other page within range of any current page, so
        // once created no page is torn down by destroyItem.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new MyPagerAdapter());
        initMagicIndicator();
    }

    public class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mArrContentView.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same cached view is added and returned as the page key, which is why
            // isViewFromObject can compare by identity.
            container.addView(mArrContentView.get(position));
            return mArrContentView.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * Only the label text changes; notifyDataSetChanged makes the navigator rebuild its title
     * views through getTitleView, which reads titles again.
     */
    public void onEventMainThread(HECloseRecommend event){
        if (event.closeRecommend){
            titles.set(1,"优选");
        }else {
            titles.set(1,"推荐");
        }
        commonNavigator.notifyDataSetChanged();

    }


    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        commonNavigator = new CommonNavigator(getActivity());


        // Reads the "close_recommend" flag (default false) from the "h_switch" preferences, so the
        // label is correct even before any HECloseRecommend event arrives.
        if( (Boolean)(new SharedPreferenceUtils(App.getApplication(), "h_switch").getSharedPreference("close_recommend", false))
               ){
            titles.set(1,"优选");
        }else {
            titles.set(1,"推荐");
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mArrContentView.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);

                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, UIUtil.dip2px(context, 8));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


                simplePagerTitleView.setPadding(15, 0, 0, 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.h_black666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black_d));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the pager is moved here; the page change listener below then
                        // updates the indicator and selectedPage.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp lineWidth set below instead
                // of matching each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start edge accelerates and the end edge decelerates, so the underline
                // stretches during a swipe and settles at the new tab.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.h_tab_underline));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Forwarding all three callbacks is what keeps the tab strip in step with swipes; leaving
        // one out makes the indicator lag or stay on the old tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                selectedPage = position;

                // Page 3 holds LiveTabNearView; both callbacks are empty, so the page goes on
                // loading whether location access is granted or refused.
                if (position == 3) {
                    HPermission.requestPermissions(new HPermissionCallBack() {
                        @Override
                        public void allow() {
                        }

                        @Override
                        public void refuse() {
                        }
                    }, getActivity(), HPermission.REQUEST_CODE_IGNORE, 4, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                }
                // Page 0 is skipped, while every other page reloads its data each time it is
                // selected, for example returning to page 2 calls initData on it again.
                if (selectedPage != 0) {
                    mArrContentView.get(selectedPage).initData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
                // Runs only once a swipe has settled; if the settled page's view is a
                // LiveTabHotView it resumes, otherwise the view at key 0 is paused when it is a
                // LiveTabHotView.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    View view = mArrContentView.get(selectedPage);
                    if (view instanceof LiveTabHotView) {
                        ((LiveTabHotView) view).onViewResumed();
                    } else if (mArrContentView.get(0) instanceof LiveTabHotView) {
                        ((LiveTabHotView) mArrContentView.get(0)).onViewPaused();
                    }
                }
            }
        });
    }

    /**
     * Reacts only when the currently shown page holds a LiveTabHotView: bottom tab 0 resumes it
     * and any other index pauses it, and on other pages nothing happens.
     */
    public void onEventMainThread(HESelectTabLiveBottom event) {
        View view = mArrContentView.get(selectedPage);
        if (event.index == 0) {
            if (view instanceof LiveTabHotView) {
                ((LiveTabHotView) view).onViewResumed();
            }
        } else {
            if (view instanceof LiveTabHotView) {
                ((LiveTabHotView) view).onViewPaused();
            }
        }
    }

    /**
     * Uses the pager's current item rather than selectedPage, and the null check covers a position
     * with no stored view.
     */
    public void onEventMainThread(EReSelectTabLiveBottom event) {
        if (event.index == 0) {
            LiveTabBaseView liveTabBaseView = mArrContentView.get(viewPager.getCurrentItem());
            if (liveTabBaseView != null) {
                liveTabBaseView.scrollToTop();
            }
        }
    }

    /**
     * A click on the follow tab's go-to-live view sends the pager to page 0; event.view must not
     * be null.
     */
    public void onEventMainThread(EOnClick event) {
        if (R.id.tv_tab_live_follow_goto_live == event.view.getId()) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * After search or history is handled, every click is still passed to the base fragment's
     * onClick.
     */
    @Override
    public void onClick(View v) {
        if (v == iv_search) {
            clickSearch();
        } else if (v == iv_history) {
            clickHistory();
        }
        super.onClick(v);
    }

    /**
     * Opens user search with no extras, so that activity starts from an empty query.
     */
    private void clickSearch() {
        Intent intent = new Intent(getActivity(), LiveSearchUserActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the watch history screen, again without passing any data.
     */
    private void clickHistory() {
        Intent intent = new Intent(getActivity(), HLiveWatchHistoryActivity.class);
        startActivity(intent);
    }
}
