/*
 * Searches live rooms by keyword into a pull-to-refresh list and opens the room a user taps.
 * search() stores the keyword and loads page 1. Once a keyword exists, pulling down reloads page
 * 1, and pulling up loads page + 1 while the last response reported more pages. Each ok response
 * either replaces the shared list (page 1) or extends it, then the adapter is updated. onFinish
 * stops the spinner for every outcome.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_room_listActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按关键字（主播昵称、直播间 id）搜索正在直播的直播间，点击进入
 */
public class LiveTopicView extends SDAppView
{
    /**
     * The same instance is given to the adapter and later to updateData; it is only mutated, never
     * reassigned.
     */
    private final List<LiveRoomModel> listModel = new ArrayList<>();
    private SDProgressPullToRefreshListView lv_content;
    private SDSimpleAdapter<LiveRoomModel> adapter;
    private String keyword;
    /**
     * page is the last page loaded and hasNext is the server's more-pages flag (1 means more);
     * both change only on an ok response.
     */
    private int page = 1;
    private int hasNext;

    public LiveTopicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_topic);
        lv_content = find(R.id.lv_content);
        adapter = new SDSimpleAdapter<LiveRoomModel>(listModel, getActivity())
        {
            @Override
            public int getLayoutId(int position, View convertView, ViewGroup parent)
            {
                // Every row uses the same layout regardless of position.
                return R.layout.item_live_topic_list;
            }

            @Override
            public void bindData(int position, View convertView, ViewGroup parent, final LiveRoomModel model)
            {
                // The row shows the streamer nickname and watcher count, and a fixed label sits in
                // its own view.
                SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.tv_topic_content, convertView), model.getNick_name());
                SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.tv_topic_number, convertView), model.getWatch_number());
                SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.text2, convertView), "人在看");
                // A new listener is set on every bind, so a recycled row always opens the room it
                // currently shows.
                convertView.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Tags the room as entered from search before joining; the tag is set on
                        // the model object held in listModel.
                        model.setFromWhere("搜索");
                        AppRuntimeWorker.joinRoom(model, getActivity());
                    }
                });
            }
        };
        lv_content.setAdapter(adapter);
        lv_content.setMode(PullToRefreshBase.Mode.BOTH);
        lv_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                // With no keyword yet there is no search to repeat, so only the spinner is
                // stopped.
                if (keyword == null)
                {
                    lv_content.onRefreshComplete();
                } else
                {
                    request(1);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                // hasNext starts at 0, so pulling up before any result shows the no-more-data
                // toast.
                if (hasNext == 1)
                {
                    request(page + 1);
                } else
                {
                    lv_content.onRefreshComplete();
                    SDToast.showToast("没有更多数据了");
                }
            }
        });
    }

    public void search(String keyword)
    {
        this.keyword = keyword;
        request(1);
    }

    /**
     * Reads the keyword field, not a parameter, so a page request made after a new search() uses
     * the new keyword.
     */
    private void request(final int requestPage)
    {
        CommonInterface.requestSearchRoom(keyword, requestPage, new AppRequestCallback<App_room_listActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // A non-ok response leaves page, hasNext and the list unchanged.
                if (!actModel.isOk())
                {
                    return;
                }
                // Example: with page 2 loaded and has_next 1, pulling up requests 3, and on
                // success page becomes 3.
                page = requestPage;
                hasNext = actModel.getHas_next();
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
                // Runs for success, failure and non-ok responses alike, so the refresh indicator
                // always stops.
                lv_content.onRefreshComplete();
            }
        });
    }
}
