/*
 * Hosts the recommend tab: a two-column pull-to-refresh grid with a banner header above the room
 * list. Pull-down and every activity resume load page 1, which replaces the list and refreshes the
 * banners. Pull-up requests the next page only while the last successful response reported
 * has_next == 1. Network callbacks and room-closed lookups change the shared mListModel while
 * holding the lock on this view. initData starts the first refresh only once per instance.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.hxp.view.HLiveTabRecommendHeaderView;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.map.tencent.SDTencentMapManager;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.model.SDTaskRunnable;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.view.HRecyclerView;
import com.raltedex.live.R;
import com.raltedex.live.appview.main.LiveTabBaseView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.Index_recommend_videoActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.view.SDProgressPullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HLiveTabRecommendView extends LiveTabBaseView
{

    /**
     * The list handed to the adapter through updateData. Pages are appended here, and closed rooms
     * are removed from here.
     */
    protected List<LiveRoomModel> mListModel = new ArrayList<>();
    protected HLiveTabRecommendAdapter mAdapter;
    protected SDProgressPullToRefreshRecyclerView lv_content;
    protected HLiveTabRecommendHeaderView headerView;

    /**
     * The page most recently requested. It is reset to 1 on refresh and moves back one when a
     * load-more request fails.
     */
    private int page = 1;
    /**
     * Stays 0 until a response arrives, so a pull-up before the first successful load stops at
     * once.
     */
    private int has_next;

    /**
     * Makes initData trigger the automatic first refresh only once.
     */
    private boolean initData;

    public HLiveTabRecommendView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // All three constructors call init, so the grid, the refresh listener and the adapter
        // exist whichever one inflates the view.
        init();
    }

    public HLiveTabRecommendView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public HLiveTabRecommendView(Context context)
    {
        super(context);
        init();
    }

    protected void init()
    {
        setContentView(R.layout.h_frag_live_tab_recommend);

        lv_content = find(R.id.lv_content);
        lv_content.getRefreshableView().setGridVertical(2);
        // BOTH turns on pull-down, which maps to a page-1 reload, and pull-up, which maps to
        // load-more.
        lv_content.setMode(PullToRefreshBase.Mode.BOTH);
        lv_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<HRecyclerView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<HRecyclerView> refreshView)
            {
                requestData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<HRecyclerView> refreshView)
            {
                requestData(true);
            }
        });

        setAdapter();
    }

    @Override
    public void initData()
    {
        if (!initData)
        {
            // Starting the refresh indicator runs the pull-down listener, which loads page 1.
            lv_content.setRefreshing();
            initData = true;
        }
    }

    protected void setAdapter()
    {
        // The adapter starts with its own empty list. Real data reaches it only through updateData
        // in onSuccess.
        mAdapter = new HLiveTabRecommendAdapter(new ArrayList<>(), getActivity());
        // SmartRecyclerAdapter wraps the room adapter so the banner header sits above the rows.
        SmartRecyclerAdapter recyclerAdapter = new SmartRecyclerAdapter(mAdapter);
        headerView = new HLiveTabRecommendHeaderView(getActivity());
        recyclerAdapter.setHeaderView(headerView);
        lv_content.getRefreshableView().setAdapter(recyclerAdapter);
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        // Each resume reloads page 1, which also resets how far pull-up paging has gone.
        requestData(false);
    }

    protected void requestData(final boolean isLoadMore)
    {
        if (isLoadMore)
        {
            // When there is no next page, no request is made. onRefreshComplete must be called
            // here or the pull-up indicator would keep spinning.
            if (has_next != 1)
            {
                lv_content.onRefreshComplete();
                SDToast.showToast("没有更多数据了");
                return;
            }
            // The page is advanced before the request. onError undoes this if the request fails.
            page++;
        } else
        {
            page = 1;
        }
        // A copy of the page this request asks for. The field can be changed by another request
        // before this one's callbacks run.
        final int requestPage = page;

        CommonInterface.requestRecommendVideo(requestPage, new AppRequestCallback<Index_recommend_videoActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    // has_next is updated first, so the next pull-up's decision uses this
                    // response.
                    has_next = actModel.getHas_next();

                    synchronized (HLiveTabRecommendView.this)
                    {
                        // requestPage is the page this request asked for. Page 1 replaces the list and
                        // refreshes both banners, while later pages append.
                        if (requestPage == 1)
                        {
                            mListModel.clear();
                            //banner
                            headerView.setLiveBannerModel(actModel.getBanner(), actModel.getFixed_banner());
                        }

                        // A null list appends nothing. On page 1 the list is still left cleared.
                        if (actModel.getList() != null)
                        {
                            mListModel.addAll(actModel.getList());
                        }

                        // The same list object is passed on every update, including after page-1
                        // clears.
                        mAdapter.updateData(mListModel);
                    }
                }
            }

            @Override
            protected void onError(SDResponse resp)
            {
                // The page is rolled back only if no later request has moved it. For example, page
                // 3 failing while page is still 3 sets it back to 2, so the next pull-up retries
                // 3. If a refresh has already reset page to 1, it is left alone.
                if (isLoadMore && page == requestPage)
                {
                    page--;
                }
                super.onError(resp);
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                // The indicator is stopped in the finish callback rather than in onSuccess, so any
                // response that reaches onFinish ends it.
                lv_content.onRefreshComplete();
                super.onFinish(resp);
            }
        });
    }

    private void filterData(List<LiveRoomModel> list)
    {
        if (SDCollectionUtil.isEmpty(list))
        {
            return;
        }

        List<LiveRoomModel> listTemp = new ArrayList<>();
        for (LiveRoomModel item : list)
        {
            if (item.getToday_create() == 1)
            {
                listTemp.add(item);
            }
        }
        mListModel = listTemp;
    }

    private void sortData(List<LiveRoomModel> list)
    {
        if (SDCollectionUtil.isEmpty(list))
        {
            return;
        }

        if (SDTencentMapManager.getInstance().hasLocationSuccess())
        {
            Collections.sort(list, new Comparator<LiveRoomModel>()
            {
                @Override
                public int compare(LiveRoomModel o1, LiveRoomModel o2)
                {
                    double distance1 = o1.getDistance();
                    double distance2 = o2.getDistance();
                    double result = distance1 - distance2;

                    if (result < 0)
                    {
                        return -1;
                    } else if (result == 0)
                    {
                        return 0;
                    } else
                    {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public void scrollToTop()
    {
        // Only scrolls. It does not reload the data.
        lv_content.getRefreshableView().scrollToStart();
    }

    @Override
    protected void onLoopRun()
    {

    }

    @Override
    protected void onRoomClosed(final int roomId)
    {
        super.onRoomClosed(roomId);
        // The lookup runs on the background handler while holding the view's lock. The removal and
        // redraw happen later on the main thread.
        SDHandlerManager.getBackgroundHandler().post(new SDTaskRunnable<LiveRoomModel>()
        {
            @Override
            public LiveRoomModel onBackground()
            {
                synchronized (HLiveTabRecommendView.this)
                {
                    if (SDCollectionUtil.isEmpty(mListModel))
                    {
                        return null;
                    }
                    for (LiveRoomModel item : mListModel)
                    {
                        // Returns the first entry whose room id matches. Only that one entry is
                        // removed below.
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
                if (result == null)
                {
                    return;
                }

                // The lock is taken again because a reload may have cleared or extended the list
                // since the lookup. If the entry is gone, remove changes nothing.
                synchronized (HLiveTabRecommendView.this)
                {
                    if (mAdapter == null)
                    {
                        return;
                    }
                    mListModel.remove(result);
                    // Refreshes every row, because removing an entry shifts the positions of all
                    // later items.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
