/*
 * Searches users by keyword and shows the results page by page in a pull-to-refresh list. search()
 * stores the keyword and requests page 1. Pulling down re-requests page 1, and pulling up requests
 * the next page while the server reports more. Responses go to onData, which replaces the list for
 * page 1 and appends otherwise, and onRequestFinish stops the spinner after every request.
 * Subclasses can replace the adapter, the request and both hooks.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserModelAdapter;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_user_listActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按关键字（昵称或 id）搜索用户，上拉加载下一页
 */
public class LiveSearchUserView extends SDAppView
{
    /**
     * The list the adapter shows; it is only mutated in place and never reassigned.
     */
    protected final List<UserModel> listModel = new ArrayList<>();
    protected BaseAdapter adapter;
    private SDProgressPullToRefreshListView lv_search_result;
    private String keyword;
    /**
     * The last page loaded successfully; it changes only on an ok response, so a failed load-more
     * retries the same next page.
     */
    private int page = 1;
    /**
     * Server flag where 1 means more pages exist; it starts at 0, so pulling up before any result
     * reports no more data.
     */
    private int hasNext;

    public LiveSearchUserView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_search_user);
        lv_search_result = find(R.id.lv_search_result);
        adapter = createAdapter();
        lv_search_result.setAdapter(adapter);
        lv_search_result.setMode(PullToRefreshBase.Mode.BOTH);
        lv_search_result.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                // Before the first search there is nothing to refresh, so the spinner is just
                // stopped.
                if (keyword == null)
                {
                    lv_search_result.onRefreshComplete();
                } else
                {
                    request(keyword, 1);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                if (hasNext == 1)
                {
                    // Example: after page 2 loads with has_next 1, pulling up requests page 3.
                    request(keyword, page + 1);
                } else
                {
                    lv_search_result.onRefreshComplete();
                    SDToast.showToast("没有更多数据了");
                }
            }
        });
    }

    protected BaseAdapter createAdapter()
    {
        return new LiveUserModelAdapter(listModel, getActivity());
    }

    public void search(String keyword)
    {
        this.keyword = keyword;
        request(keyword, 1);
    }

    /**
     * requestPage is final so the callback can pass on which page this response belongs to.
     */
    protected void request(String keyword, final int requestPage)
    {
        CommonInterface.requestSearchUser(keyword, requestPage, new AppRequestCallback<App_user_listActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    // Non-ok responses are ignored, leaving the list and paging state untouched.
                    onData(requestPage, actModel.getList(), actModel.getHas_next());
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                onRequestFinish();
            }
        });
    }

    protected void onData(int requestPage, List<UserModel> list, int hasNext)
    {
        // page is taken from the request instead of being incremented, so each response records
        // the page it actually asked for.
        page = requestPage;
        this.hasNext = hasNext;
        // Page 1 means a new search or a refresh, so old results are dropped before the new ones
        // are added.
        if (page == 1)
        {
            listModel.clear();
        }
        if (list != null)
        {
            listModel.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from onFinish, so it runs after success and failure alike.
     */
    protected void onRequestFinish()
    {
        lv_search_result.onRefreshComplete();
    }
}
