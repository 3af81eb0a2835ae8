/*
 * Shows audio rooms in a two-column pull-to-refresh grid with a recommend header above the items.
 * A pull-down or an activity resume reloads page 1. A pull-up asks for the next page only when the
 * last successful response set has_next to 1. Results collect in mListModel, which is cleared for
 * page 1 and appended to for later pages, then pushed to the adapter. When a room closes, the list
 * is searched on a background handler and the match is removed on the main thread, with both steps
 * locked on this view.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.hxp.view.HLiveTabRecommendHeaderView;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.model.SDTaskRunnable;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.view.HRecyclerView;
import com.raltedex.live.R;
import com.raltedex.live.appview.main.LiveTabBaseView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.Index_audio_videoActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.view.SDProgressPullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HLiveTabAudioView extends LiveTabBaseView
{
    protected SDProgressPullToRefreshRecyclerView lv_content;
    protected HLiveTabAudioAdapter mAdapter;

    protected HLiveTabRecommendHeaderView headerView;

    protected List<LiveRoomModel> mListModel = new ArrayList<>();

    /**
     * page is the 1-based number of the last requested page. has_next starts at 0, so a pull-up
     * before any successful load is refused.
     */
    private int page = 1;
    private int has_next;

    public HLiveTabAudioView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public HLiveTabAudioView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public HLiveTabAudioView(Context context)
    {
        super(context);
        init();
    }

    /**
     * This tab does no periodic work in the loop callback.
     */
    @Override
    protected void onLoopRun()
    {
    }

    protected void init()
    {
        setContentView(R.layout.h_frag_live_tab_audio);

        lv_content = (SDProgressPullToRefreshRecyclerView) find(R.id.lv_content);
        HRecyclerView refreshableView = lv_content.getRefreshableView();
        // Sets the grid to two columns.
        refreshableView.setGridVertical(2);
        // BOTH enables pull-down refresh and pull-up load-more, which go to the two listener
        // methods below.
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

    /**
     * Guards initData so the refreshing state is shown only on the first call. Later calls do
     * nothing.
     */
    private boolean initData;

    @Override
    public void initData()
    {
        if(!initData){
            lv_content.setRefreshing();
            initData = true;
        }
    }

    protected void setAdapter()
    {
        // The adapter starts with an empty list and gets its rows later through updateData.
        // SmartRecyclerAdapter wraps it so the header view sits above the grid items.
        mAdapter = new HLiveTabAudioAdapter(new ArrayList<LiveRoomModel>(), getActivity());
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(mAdapter);
        headerView = new HLiveTabRecommendHeaderView(getActivity());
        smartRecyclerAdapter.setHeaderView(headerView);
        lv_content.getRefreshableView().setAdapter(smartRecyclerAdapter);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // Every resume reloads from page 1, which also refreshes the banners.
        requestData(false);
    }

    protected void requestData(boolean isLoadMore)
    {
        if (isLoadMore)
        {
            // With no further page, the spinner stops at once and page stays unchanged.
            if (has_next != 1) {
                lv_content.onRefreshComplete();
                SDToast.showToast("没有更多数据了");
                return;
            }
            page++;
        }else {
            page = 1;
        }
        // The page number is captured because a newer request can change page before this callback
        // runs.
        final int requestPage = page;
        CommonInterface.requestAudio(page, new AppRequestCallback<Index_audio_videoActModel>()
        {
            @Override
            protected void onError(SDResponse resp)
            {
                // The page is rolled back only when a load-more fails and no newer request has
                // moved page since. For example, if page 3 fails while page is still 3, page drops
                // to 2 and the next pull-up retries page 3. A failure on page 1 never decrements.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                super.onError(resp);
            }

            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    // has_next is updated only from responses marked ok.
                    has_next = actModel.getHas_next();
                    synchronized (HLiveTabAudioView.this)
                    {
                        // A page-1 response clears the accumulated list and resets the header
                        // banners. Responses for later pages only append.
                        if (requestPage == 1) {
                            mListModel.clear();
                            headerView.setLiveBannerModel(actModel.getBanner(), actModel.getFixed_banner());

                        }
                        if (actModel.getList() != null) {
                            mListModel.addAll(actModel.getList());
                        }
                        mAdapter.updateData(mListModel);
                    }
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                // onFinish stops the pull spinner after both success and error.
                lv_content.onRefreshComplete();
                super.onFinish(resp);
            }
        });
    }

    @Override
    public void scrollToTop()
    {
        lv_content.getRefreshableView().scrollToStart();
    }

    @Override
    protected void onRoomClosed(final int roomId)
    {
        super.onRoomClosed(roomId);
        // The search runs on the background handler, and its result is handed to onMainThread.
        SDHandlerManager.getBackgroundHandler().post(new SDTaskRunnable<LiveRoomModel>()
        {
            @Override
            public LiveRoomModel onBackground()
            {
                synchronized (HLiveTabAudioView.this)
                {
                    // With an empty list there is nothing to remove, so null is returned and the
                    // main-thread step does nothing.
                    if (SDCollectionUtil.isEmpty(mListModel))
                    {
                        return null;
                    }
                    for (LiveRoomModel item : mListModel)
                    {
                        // The first item with a matching room id is returned, so any duplicates
                        // after it are left in the list.
                        if (roomId == item.getRoom_id())
                        {
                            return item;
                        }
                    }
                    return null;
                }
            }

            @Override
            public void onMainThread(LiveRoomModel result)
            {
                if (result != null)
                {
                    synchronized (HLiveTabAudioView.this)
                    {
                        // The removal and refresh run on the main thread under the same lock as
                        // onSuccess, so they cannot interleave with a list update.
                        if (mAdapter != null) {
                            mListModel.remove(result);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
}
