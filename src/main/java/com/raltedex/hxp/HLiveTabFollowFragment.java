/*
 * Hosts a three-page ViewPager under a MagicIndicator tab strip: a live follow list on page 0 and
 * two dynamic feeds on pages 1 and 2, with a follow button and a publish button in the header. The
 * page views are built once in init and kept in mArrContentView, which both the pager adapter and
 * the tab adapter read, so its size sets the tab count. Selecting a page shows or hides the
 * publish button, requests the dynamic config when needed, and stops video on feeds that are not
 * showing. Tapping publish fetches a video config, stores the allowed length and then opens a
 * short-video dialog. Results from detail screens are sent back to the matching feed by request
 * code.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.dynamic.HDynamicAdapter;
import com.raltedex.hxp.dynamic.HDynamicBean;
import com.raltedex.hxp.dynamic.HDynamicView;
import com.raltedex.hxp.event.HESelectTabLiveBottom;
import com.raltedex.hxp.model.HVideo_config_ActModel;
import com.raltedex.hxp.view.ScaleTransitionPagerTitleView;
import com.raltedex.hybrid.fragment.BaseFragment;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.appview.main.LiveTabBaseView;
import com.raltedex.live.appview.main.LiveTabFollowView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;
import com.tencent.qcloud.xiaoshipin.common.ShortVideoDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HLiveTabFollowFragment extends BaseFragment
{
    private ImageView iv_follow;
    private ImageView iv_pub;
    /**
     * Indexed by tab position in getTitleView, so it needs at least as many entries as
     * mArrContentView has pages.
     */
    private final String[] titles = {"直播", "动态", "广场"};

    /**
     * Keyed by page position 0 to 2. Later code casts entries 1 and 2 to HDynamicView, so those
     * keys must always hold dynamic feeds.
     */
    private final SparseArray<LiveTabBaseView> mArrContentView = new SparseArray<>();

    /**
     * Last position reported by onPageSelected. It starts at 0, the pager's first item, and
     * onEventMainThread reads it.
     */
    private int selectedPage;
    /**
     * Time of the last accepted publish action, used by the 1000 ms debounce in createVideo.
     */
    private long mLastClickPubTS = 0;
    private ShortVideoDialog mShortVideoDialog;
    private ViewPager viewPager;
    /**
     * Set true only when the dynamic config answers with status 1. Once it is true, selecting a
     * feed page shows the publish button at once.
     */
    private boolean hasDynamic;
    /**
     * Set after any successful config response, whatever its status. A failed request leaves it
     * false, so the next selection of page 1 or 2 requests the config again.
     */
    private boolean hasLoadConfig;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.h_frag_live_tab_follow;
    }

    @Override
    protected void init()
    {
        super.init();
        // On M and above the root gets a top padding equal to the status bar height. Below M a
        // separate status_bar spacer view is sized to that height instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            findViewById(R.id.root).setPadding(0, SDViewUtil.getStatusBarHeight(), 0, 0);
        } else
        {
            findViewById(R.id.status_bar).getLayoutParams().height = SDViewUtil.getStatusBarHeight();
        }

        iv_follow = (ImageView) findViewById(R.id.iv_follow);
        iv_follow.setOnClickListener(this);
        iv_pub = (ImageView) findViewById(R.id.iv_pub);
        iv_pub.setOnClickListener(this);

        // Page 0 is a plain follow list. Pages 1 and 2 are dynamic feeds configured with type 1 /
        // "guanzhu" and type 0 / "guangchang", with init() chained after the setters.
        mArrContentView.put(0, new LiveTabFollowView(getActivity()));
        mArrContentView.put(1, new HDynamicView(getActivity()).setType(1).setFrom("guanzhu").init());
        mArrContentView.put(2, new HDynamicView(getActivity()).setType(0).setFrom("guangchang").init());

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // With three pages and a limit of 2, every page stays within reach of any other, so none
        // is destroyed when swiping. Their state, including video playback, survives, which is why
        // onPageSelected stops video by hand.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new MyPagerAdapter());
        // Must run after viewPager is assigned, because it registers a page-change listener on it.
        initMagicIndicator();
    }

    private void initMagicIndicator()
    {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount()
            {
                return mArrContentView.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i)
            {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[i]);
                // The value passed is the pixel size of 8dp, which is then read again as dip. On a
                // density-3 screen that gives 24 dip, about 72 px.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, UIUtil.dip2px(context, 8));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.h_black555));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black_d));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Moving the pager triggers onPageSelected, which updates the indicator,
                        // selectedPage and the publish button.
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width instead of matching the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.h_tab_underline));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // The navigator is not bound to the pager any other way, so each scroll callback is
        // forwarded to the indicator.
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
                selectedPage = position;
                // Page 0 always hides publish. On pages 1 and 2 it is shown only after the config
                // confirmed dynamics; otherwise the config is requested if it has not loaded yet.
                // While a request is still in flight, another selection sends a second request,
                // because hasLoadConfig is set only on success.
                if (selectedPage == 0)
                {
                    SDViewUtil.setGone(iv_pub);
                } else
                {
                    if (hasDynamic)
                    {
                        SDViewUtil.setVisible(iv_pub);
                    } else
                    {
                        if (!hasLoadConfig)
                        {
                            requestDynamicConfig();
                        }
                    }
                }
                // Stops video on each dynamic feed other than the selected one. For example,
                // selecting page 1 stops page 2 and leaves page 1 as it is.
                if (selectedPage == 0)
                {
                    ((HDynamicView) mArrContentView.get(1)).stopPlayVideo();
                    ((HDynamicView) mArrContentView.get(2)).stopPlayVideo();
                } else if (selectedPage == 1)
                {
                    ((HDynamicView) mArrContentView.get(2)).stopPlayVideo();
                } else if (selectedPage == 2)
                {
                    ((HDynamicView) mArrContentView.get(1)).stopPlayVideo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * For any event index other than 1, stops video on the current page if it is a dynamic feed.
     * Page 0 has no video, so nothing happens there.
     */
    public void onEventMainThread(HESelectTabLiveBottom event)
    {
        LiveTabBaseView view = mArrContentView.get(selectedPage);
        if (event.index == 1)
        {
            if (view instanceof HDynamicView)
            {
            }
        } else
        {
            if (view instanceof HDynamicView)
            {
                ((HDynamicView) view).stopPlayVideo();
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // super.onClick still runs after either branch, so the base fragment sees every click.
        if (v == iv_follow)
        {
            clickFollow();
        } else if (v == iv_pub)
        {
            requestVideoConfig();
        }
        super.onClick(v);
    }

    /**
     * Status 1 shows the publish button and sets hasDynamic; any other status hides it. Either way
     * hasLoadConfig becomes true, so the config is not requested again. An error only shows a
     * toast.
     */
    private void requestDynamicConfig()
    {
        CommonInterface.requestDynamicConfig(new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse sdResponse)
            {
                if (actModel.getStatus() == 1)
                {
                    SDViewUtil.setVisible(iv_pub);
                    hasDynamic = true;
                } else
                {
                    SDViewUtil.setGone(iv_pub);
                }
                hasLoadConfig = true;
            }

            @Override
            protected void onError(SDResponse sdResponse)
            {
                SDToast.showToast("请求动态配置出错");
            }
        });
    }

    /**
     * Publish goes through the server first. With status 1 the allowed length is stored under
     * "video_lenth" in the "h_switch" preferences before the dialog opens; any other status does
     * nothing visible.
     */
    private void requestVideoConfig()
    {
        CommonInterface.requestVideoConfig(new AppRequestCallback<HVideo_config_ActModel>()
        {
            @Override
            protected void onSuccess(SDResponse sdResponse)
            {
                if (actModel.getStatus() == 1)
                {
                    SharedPreferenceUtils sharedPreferenceUtils = new SharedPreferenceUtils(getActivity(), "h_switch");
                    sharedPreferenceUtils.put("video_lenth", actModel.getSecond());
                    createVideo();
                }
            }
        });
    }

    /**
     * Only a logged-in user gets the dialog. One dialog instance is created and reused, and each
     * accepted action toggles it: dismiss if added, show if not. Actions within 1000 ms of the
     * last accepted one are ignored. For example, with one accepted at 5000 ms, one at 5600 is
     * dropped and one at 6200 goes through.
     */
    private void createVideo()
    {
        if (AppRuntimeWorker.isLogin(getActivity()))
        {
            if (mShortVideoDialog == null)
            {
                mShortVideoDialog = new ShortVideoDialog();
            }
            if (System.currentTimeMillis() - mLastClickPubTS > 1000)
            {
                mLastClickPubTS = System.currentTimeMillis();
                if (mShortVideoDialog.isAdded())
                {
                    mShortVideoDialog.dismiss();
                } else
                {
                    mShortVideoDialog.show(getActivity().getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * With no stored user nothing happens, and an empty id only shows a toast. Otherwise
     * LiveFollowActivity opens with the id under "extra_user_id".
     */
    private void clickFollow()
    {
        UserModel user = UserModelDao.query();
        if (user != null)
        {
            String userId = user.getUser_id();
            if (!TextUtils.isEmpty(userId))
            {
                Intent intent = new Intent(getActivity(), LiveFollowActivity.class);
                intent.putExtra("extra_user_id", userId);
                startActivity(intent);
            } else
            {
                SDToast.showToast("本地user_id为空");
            }
        }
    }

    /**
     * Routes results by request code: GUANGCHANG updates page 2 and GUANZHU updates page 1. A true
     * "extra_delete_success" removes the item at "position"; otherwise that item is replaced by
     * the returned "extra_bean". A missing position defaults to 0, and a null intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HDynamicAdapter.REQUEST_CODE_GUANGCHANG)
        {
            if (data != null)
            {
                if (data.getBooleanExtra("extra_delete_success", false))
                {
                    ((HDynamicView) mArrContentView.get(2)).notifyItemDelete(data.getIntExtra("position", 0));
                } else
                {
                    ((HDynamicView) mArrContentView.get(2)).notifyItemChange((HDynamicBean) data.getSerializableExtra("extra_bean"), data.getIntExtra("position", 0));
                }

            }
        }
        if (requestCode == HDynamicAdapter.REQUEST_CODE_GUANZHU)
        {
            if (data != null)
            {
                if (data.getBooleanExtra("extra_delete_success", false))
                {
                    ((HDynamicView) mArrContentView.get(1)).notifyItemDelete(data.getIntExtra("position", 0));
                } else
                {
                    ((HDynamicView) mArrContentView.get(1)).notifyItemChange((HDynamicBean) data.getSerializableExtra("extra_bean"), data.getIntExtra("position", 0));
                }
            }
        }
    }

    /**
     * Serves the prebuilt views from mArrContentView. instantiateItem attaches a view and returns
     * that same view as the page key, so isViewFromObject compares identity. destroyItem only
     * detaches it and the view stays in the array for reuse.
     */
    public class MyPagerAdapter extends PagerAdapter
    {

        @Override
        public int getCount()
        {
            return mArrContentView.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            container.addView(mArrContentView.get(position));
            return mArrContentView.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o)
        {
            return view == o;
        }
    }

}
