/*
 * Lists the live and replay rooms of followed streamers in a pull-to-refresh list. It loads page 1
 * when built and again each time the host activity resumes. Pulling down reloads page 1; pulling
 * up asks requestData for the next page, which stops at once with a toast if the server reported
 * no more. Ok responses replace or extend the shared list. When the base class reports a closed
 * room, that room is removed locally without a request.
 */
package com.raltedex.live.appview.main;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_room_listActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.utils.GlideUtil;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的主播正在进行的直播（和回放）
 */
public class LiveTabFollowView extends LiveTabBaseView
{
    private SDProgressPullToRefreshListView lv_content;
    private SDSimpleAdapter<LiveRoomModel> adapter;
    /**
     * The list the adapter shows; it is only mutated in place.
     */
    private final List<LiveRoomModel> listModel = new ArrayList<>();
    /**
     * page is the last page loaded and hasNext is the server's more-pages flag (1 means more);
     * both change only on an ok response.
     */
    private int page = 1;
    private int hasNext;

    public LiveTabFollowView(Context context)
    {
        super(context);
        setContentView(R.layout.frag_live_tab_follow);
        lv_content = find(R.id.lv_content);
        adapter = new SDSimpleAdapter<LiveRoomModel>(listModel, getActivity())
        {
            @Override
            public int getLayoutId(int position, View convertView, ViewGroup parent)
            {
                return R.layout.item_live_tab_follow_playback;
            }

            @Override
            public void bindData(int position, View convertView, ViewGroup parent, final LiveRoomModel model)
            {
                GlideUtil.loadHeadImage(model.getHead_image()).into((ImageView) ViewHolder.get(R.id.iv_head, convertView));
                // The small avatar and topic views in this item layout are hidden for this tab.
                SDViewUtil.setGone(ViewHolder.get(R.id.iv_head_small, convertView));
                SDViewUtil.setGone(ViewHolder.get(R.id.tv_topic, convertView));
                SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.tv_nickname, convertView), model.getNick_name());
                SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.tv_watch_number, convertView), model.getWatch_number() + "人在看");
                // A live_in value of 3 is labelled as a replay; any other value is shown as live.
                SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.tv_create_time, convertView), model.getLive_in() == 3 ? "回放" : "直播中");
                // A new listener on every bind keeps recycled rows opening the room they currently
                // show, tagged as entered from the follow tab.
                convertView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        model.setFromWhere("关注");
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
                requestData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                requestData(true);
            }
        });
        // Loads right away, so data shows without waiting for initData.
        requestData(false);
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        // Reloads from page 1 on every host resume, dropping any later pages loaded before.
        requestData(false);
    }

    @Override
    public void scrollToTop()
    {
        lv_content.getRefreshableView().setSelection(0);
    }

    @Override
    protected void onRoomClosed(int roomId)
    {
        // Removes only the first matching room, then stops; the break also ends the for-each loop
        // before it continues over the changed list.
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
        // Example: after page 2 returns has_next 0, pulling up shows the toast and sends no
        // request; since hasNext starts at 0, a load-more before any response also stops here.
        if (isLoadMore && hasNext != 1)
        {
            lv_content.onRefreshComplete();
            SDToast.showToast("没有更多数据了");
            return;
        }
        // A refresh always asks for page 1; a load-more asks for the page after the last one
        // loaded.
        final int requestPage = isLoadMore ? page + 1 : 1;
        CommonInterface.requestFocusVideo(requestPage, new AppRequestCallback<App_room_listActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // A non-ok response leaves page, hasNext and the list unchanged.
                if (!actModel.isOk())
                {
                    return;
                }
                // page comes from the request, so a failed load-more keeps the old page and the
                // next pull-up retries the same one.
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
                // Runs after every outcome, so the list's refresh indicator always stops.
                lv_content.onRefreshComplete();
            }
        });
    }
}
