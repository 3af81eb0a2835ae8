/*
 * Hosts the short-video tab: a two-column pull-to-refresh grid of HVideoInfoModel items loaded
 * page by page through requestAllVideos. Pull-down and scrollToTop load page 1, and pull-up asks
 * for the next page only while has_next == 1. A successful non-empty page replaces or extends
 * mListModel, then the adapter receives the list and the current page. When an
 * HERefreshAllVideoList event is delivered, its list and page replace the current ones.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.hxp.event.HERefreshAllVideoList;
import com.raltedex.hxp.model.HGet_All_VideoActModel;
import com.raltedex.hxp.model.HVideoInfoModel;
import com.raltedex.hxp.model.HVideo_config_ActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.view.HRecyclerView;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.appview.main.LiveTabBaseView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.view.SDProgressPullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;
import com.tencent.qcloud.xiaoshipin.common.ShortVideoDialog;

import java.util.ArrayList;
import java.util.List;

public class HLiveTabVideoView extends LiveTabBaseView {

    protected List<HVideoInfoModel> mListModel = new ArrayList<>();
    protected HLiveTabVideoAdapter mAdapter;
    protected SDProgressPullToRefreshRecyclerView lv_content;
    private long mLastClickPubTS = 0;
    private ShortVideoDialog mShortVideoDialog;

    /**
     * The page most recently requested. It is reset to 1 on refresh and moved back one when a
     * load-more request fails.
     */
    private int page = 1;
    /**
     * Stays 0 until a response sets it, so a pull-up before then does not request anything.
     */
    private int has_next;

    private boolean initData;

    public HLiveTabVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HLiveTabVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HLiveTabVideoView(Context context) {
        super(context);
        init();
    }

    protected void init() {
        setContentView(R.layout.h_frag_live_tab_video);

        lv_content = find(R.id.lv_content);
        lv_content.getRefreshableView().setGridVertical(2);
        lv_content.setMode(PullToRefreshBase.Mode.BOTH);
        lv_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<HRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<HRecyclerView> refreshView) {
                requestData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<HRecyclerView> refreshView) {
                requestData(true);
            }
        });

        setAdapter();
    }

    @Override
    public void initData() {
        if (!initData) {
            // The first call starts a pull-down refresh through the listener. Later calls do
            // nothing.
            lv_content.setRefreshing();
            initData = true;
        }
    }

    protected void setAdapter() {
        mAdapter = new HLiveTabVideoAdapter(new ArrayList<>(), getActivity());
        SmartRecyclerAdapter adapter = new SmartRecyclerAdapter(mAdapter);
        // No header is attached, unlike the recommend tab, so adapter positions match list
        // indices.
        lv_content.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming does not reload. The grid keeps whatever was last loaded or delivered by an
        // event.
        super.onActivityResumed(activity);
    }

   /**
    * The event's list becomes mListModel itself, so later appends and clears act on that same list
    * object.
    */
   public void onEventMainThread(HERefreshAllVideoList event) {
       page = event.page;
       mListModel = event.list;
       if (mAdapter != null) {
           mAdapter.updateData(mListModel);
           // The adapter's page is kept equal to the event's page, so the player opened from a
           // cell gets it.
           mAdapter.setPage(page);
       }
   }

    protected void requestData(final boolean isLoadMore) {
        if (isLoadMore) {
            if (has_next != 1) {
                lv_content.onRefreshComplete();
                SDToast.showToast("没有更多数据了");
                return;
            }
            page++;
        } else {
            page = 1;
        }

        CommonInterface.requestAllVideos(page, new AppRequestCallback<HGet_All_VideoActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {
                    has_next = actModel.getHas_next();

                    synchronized (HLiveTabVideoView.this) {
                        // A null or empty page changes nothing, so a refresh that returns no items
                        // keeps the old items on screen.
                        if (actModel.getList() != null && !actModel.getList().isEmpty()) {
                            // Only a refresh clears the list, and only after its data has arrived,
                            // so the old items stay visible during loading.
                            if (!isLoadMore) {
                                mListModel.clear();
                            }
                            mListModel.addAll(actModel.getList());
                            mAdapter.updateData(mListModel);
                            // Sends the page field as it is at callback time, which is the page
                            // this request advanced to.
                            mAdapter.setPage(page);
                        }

                    }
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                // Load-more moved page forward before the request, so it is moved back here. For
                // example, 2 becomes 3, the request fails and page returns to 2, so the next
                // pull-up asks for 3 again.
                if (isLoadMore) {
                    page--;
                }
                super.onError(resp);
            }

            @Override
            protected void onFinish(SDResponse resp) {
                // The refresh indicator is stopped in the finish callback, so it ends for any
                // response that reaches onFinish.
                lv_content.onRefreshComplete();
                super.onFinish(resp);
            }
        });
    }

    @Override
    public void scrollToTop() {
        // Unlike the recommend tab, this also reloads page 1 before scrolling to the start.
        requestData(false);
        lv_content.getRefreshableView().scrollToStart();
    }

    @Override
    protected void onLoopRun() {
    }

    private void createVideo() {
        if (AppRuntimeWorker.isLogin(getActivity())) {
            if (null == mShortVideoDialog) {
                mShortVideoDialog = new ShortVideoDialog();
            }

            if (System.currentTimeMillis() - mLastClickPubTS > 1000) {
                mLastClickPubTS = System.currentTimeMillis();
                if (mShortVideoDialog.isAdded()) {
                    mShortVideoDialog.dismiss();
                } else {
                    mShortVideoDialog.show(((LiveMainActivity) getActivity()).getSupportFragmentManager(), "");
                }
            }
        }
    }

    private void requestVideoConfig() {
        CommonInterface.requestVideoConfig(new AppRequestCallback<HVideo_config_ActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.getStatus() == 1) {
                    SharedPreferenceUtils preferenceUtils = new SharedPreferenceUtils(getActivity(), "h_switch");
                    preferenceUtils.put("video_lenth", actModel.getSecond());
                    createVideo();
                }
            }
        });
    }
}
