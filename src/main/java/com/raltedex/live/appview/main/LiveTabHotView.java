/*
 * Shows the hot tab: a recommendation header above a two-column grid of rooms in a
 * SmartRefreshLayout. Every constructor runs init, which builds the adapter with the header, wires
 * refresh and load-more to requestData, and loads page 1. A page-1 response replaces the list and
 * refreshes both header sections; later pages append. The base class's one-minute loop reloads
 * page 1 only while isResumed, which the host switches with onViewResumed and onViewPaused.
 */
package com.raltedex.live.appview.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.HLiveTabHotAdapter;
import com.raltedex.hxp.dynamic.CustomRefreshFooter;
import com.raltedex.hxp.dynamic.CustomRefreshHeader;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveTabHotHeaderView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.Index_hotActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门：推荐头部和两列直播间，下拉刷新、上拉加载；显示中时每分钟刷新第一页
 */
public class LiveTabHotView extends LiveTabBaseView
{
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private HLiveTabHotAdapter adapter;
    private LiveTabHotHeaderView headerView;
    private final List<LiveRoomModel> listModel = new ArrayList<>();
    private int page = 1;
    private int hasNext;
    /**
     * Starts true, so the loop keeps refreshing until the host first calls onViewPaused.
     */
    private boolean isResumed = true;

    public LiveTabHotView(Context context)
    {
        super(context);
        init();
    }

    public LiveTabHotView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LiveTabHotView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        setContentView(R.layout.frag_live_tab_hot);
        // The task entry in this layout is hidden on this tab.
        SDViewUtil.setGone(find(R.id.iv_task));
        recyclerView = find(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new HLiveTabHotAdapter(getActivity());
        headerView = new LiveTabHotHeaderView(getActivity());
        adapter.addHeaderView(headerView);
        // This is the same list that requestData later clears and fills before calling
        // notifyDataSetChanged.
        adapter.setDataList(listModel);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = find(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getActivity()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                requestData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                requestData(true);
            }
        });
        // The first load starts during construction.
        requestData(false);
    }

    public void onViewResumed()
    {
        isResumed = true;
    }

    public void onViewPaused()
    {
        isResumed = false;
    }

    @Override
    protected void onLoopRun()
    {
        // A paused view skips the periodic reload, so nothing is requested each minute while it is
        // hidden.
        if (isResumed)
        {
            requestData(false);
        }
    }

    @Override
    public void scrollToTop()
    {
        recyclerView.scrollToPosition(0);
    }

    @Override
    protected void onRoomClosed(int roomId)
    {
        // Removes only the first matching room; the break ends the for-each loop right after the
        // list changes.
        for (LiveRoomModel item : listModel)
        {
            if (item.getRoom_id() == roomId)
            {
                listModel.remove(item);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void requestData(final boolean isLoadMore)
    {
        if (isLoadMore && hasNext != 1)
        {
            // With no more pages, no request is sent and the footer switches to its no-more-data
            // state.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Example: after page 3 loads with has_next 1, a load-more asks for page 4, and a refresh
        // asks for page 1.
        final int requestPage = isLoadMore ? page + 1 : 1;
        CommonInterface.requestHotVideo(requestPage, new AppRequestCallback<Index_hotActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // A non-ok response leaves page, hasNext, the list and the header unchanged.
                if (!actModel.isOk())
                {
                    return;
                }
                page = requestPage;
                hasNext = actModel.getHas_next();
                if (page == 1)
                {
                    listModel.clear();
                    // Header content is applied only with page 1, so a load-more leaves the header
                    // as it was.
                    headerView.setGiftRecommendModel(actModel.getGift_recommend(), actModel.getGift_recommend_title(), actModel.getGift_recommend_icon());
                    headerView.setRecommendModel(actModel.getRecommend());
                }
                if (actModel.getList() != null)
                {
                    listModel.addAll(actModel.getList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                // Each request stops only the indicator that started it.
                if (isLoadMore)
                {
                    smartRefreshLayout.finishLoadMore();
                } else
                {
                    smartRefreshLayout.finishRefresh();
                    // A fresh page 1 clears the no-more-data state left by an earlier exhausted
                    // load-more, so pulling up loads again.
                    smartRefreshLayout.setNoMoreData(false);
                }
            }
        });
    }
}
