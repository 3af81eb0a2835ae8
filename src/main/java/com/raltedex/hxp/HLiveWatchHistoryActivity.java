/*
 * Shows the user's watch history as a paged list. init attaches a scroll listener and requests
 * page 1, and requestData fetches a page through CommonInterface.dealWatchHistory with the "list"
 * action. The scroll listener and the request callback share page, hasNext and loading, so the
 * next page is asked for only when the list is at the bottom, the server reported more pages, and
 * no request is in flight. A page-1 response replaces the rows and later pages append to them.
 */
package com.raltedex.hxp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.model.HUsertrack_video_ActModel;
import com.raltedex.hxp.model.HWatchHistoryModel;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看历史：看过的主播，点击进主页，长按删除；滑到底加载下一页
 */
public class HLiveWatchHistoryActivity extends BaseTitleActivity
{
    private HWatchHistoryAdapter adapter;
    private final List<HWatchHistoryModel> listModel = new ArrayList<>();
    /**
     * Last page that loaded successfully. It only changes in onSuccess, so after a failed request
     * the next bottom scroll asks for the same page again.
     */
    private int page = 1;
    /**
     * has_next from the last good response, where 1 means more pages. It starts at 0, so no paging
     * happens before the first response arrives.
     */
    private int hasNext;
    /**
     * Stops onScrolled, which fires many times at the bottom, from starting duplicate requests.
     */
    private boolean loading;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.h_act_live_watch_history;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("观看历史");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HWatchHistoryAdapter(listModel, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy)
            {
                // canScrollVertically(1) is false when the list cannot move further down, which
                // means the last row is on screen.
                if (!view.canScrollVertically(1) && hasNext == 1 && !loading)
                {
                    requestData(page + 1);
                }
            }
        });
        requestData(1);
    }

    private void requestData(final int requestPage)
    {
        // Set before the call and cleared in onFinish, so both success and failure release the
        // guard.
        loading = true;
        CommonInterface.dealWatchHistory("list", 0, requestPage, new AppRequestCallback<HUsertrack_video_ActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (!actModel.isOk())
                {
                    SDToast.showToast(actModel.getTipsMsg());
                    return;
                }
                // Example: after page 2 loads, page becomes 2 and the next bottom scroll requests
                // page 3.
                page = requestPage;
                hasNext = actModel.getHas_next();
                // Clearing on page 1 lets a repeated first-page request refresh the list instead
                // of duplicating rows.
                if (page == 1)
                {
                    listModel.clear();
                }
                if (actModel.getList() != null)
                {
                    listModel.addAll(actModel.getList());
                }
                adapter.updateData(listModel);
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                loading = false;
            }
        });
    }
}
