package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.event.HERefreshDynamicUnread;
import com.raltedex.hxp.model.HC2CMsgDynamicChange;
import com.raltedex.hxp.model.TopicListModel;
import com.raltedex.hxp.model.TopicModel;
import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.hxp.CallBackBoth;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.appview.main.LiveTabBaseView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.utils.GlideUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表：type 0 广场、1 关注的人；setUserId 时是某人的动态，setTopicId 时是话题下的动态（from "remen" 最热、"xinxian" 最新）。
 * from 决定详情页结果回到哪个页面（见 HDynamicAdapter）
 */
public class HDynamicView extends LiveTabBaseView
{
    private int type;
    private String from;
    private String userId;
    private int topicId;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private View ll_no_data;
    private View ll_new_msg;
    private HDynamicAdapter adapter;
    private int page = 1;
    private long totalnum;
    /**
     * The row playing a video, -1 when none.
     */
    private int playingPosition = -1;

    public HDynamicView(Context context)
    {
        super(context);
    }

    public HDynamicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public HDynamicView setType(int type)
    {
        this.type = type;
        return this;
    }

    public HDynamicView setFrom(String from)
    {
        this.from = from;
        return this;
    }

    public HDynamicView setUserId(String userId)
    {
        this.userId = userId;
        return this;
    }

    public HDynamicView setTopicId(int topicId)
    {
        this.topicId = topicId;
        return this;
    }

    public HDynamicView init()
    {
        setContentView(R.layout.h_view_dynamic);
        ll_no_data = find(R.id.ll_no_data);
        ll_new_msg = find(R.id.ll_new_msg);
        SDViewUtil.setGone(ll_no_data);
        recyclerView = find(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HDynamicAdapter(getActivity(), from, topicId == 0);
        adapter.setListener(new HDynamicAdapter.OnItemClickListener()
        {
            @Override
            public void clickStartVideo(int position)
            {
                playVideo(position);
            }
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = find(R.id.smart_refresh_layout);
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getActivity()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                requestData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                requestData(true);
            }
        });

        initTopics();
        if (type == 1 && userId == null && topicId == 0)
        {
            ll_new_msg.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    getActivity().startActivity(new Intent(getActivity(), HInteractionMsgActivity.class));
                }
            });
            refreshUnread();
        } else
        {
            SDViewUtil.setGone(ll_new_msg);
        }
        requestData(false);
        return this;
    }

    /**
     * 广场上方的话题，点击进入话题动态
     */
    private void initTopics()
    {
        final RecyclerView recyclerViewTopic = find(R.id.recyclerViewTopic);
        if (type != 0 || userId != null || topicId != 0)
        {
            SDViewUtil.setGone(recyclerViewTopic);
            return;
        }
        recyclerViewTopic.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        CommonInterface.requestTopicList(1, new AppRequestCallback<TopicListModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                final List<TopicModel> list = actModel.isOk() && actModel.getList() != null ? actModel.getList() : new ArrayList<TopicModel>();
                recyclerViewTopic.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>()
                {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
                    {
                        return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.h_item_dynamic_topic, parent, false))
                        {
                        };
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
                    {
                        final TopicModel topic = list.get(position);
                        SDViewUtil.setGone(holder.itemView.findViewById(R.id.iv));
                        SDViewUtil.setGone(holder.itemView.findViewById(R.id.tv_num));
                        SDViewBinder.setTextView((TextView) holder.itemView.findViewById(R.id.tv_name), topic.getName());
                        holder.itemView.setOnClickListener(new OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Intent intent = new Intent(getActivity(), TopicDynamicActivity.class);
                                intent.putExtra(TopicDynamicActivity.EXTRA_TOPIC_ID, topic.getId());
                                intent.putExtra(TopicDynamicActivity.EXTRA_TOPIC_NAME, topic.getName());
                                getActivity().startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public int getItemCount()
                    {
                        return list.size();
                    }
                });
            }
        });
    }

    private void refreshUnread()
    {
        IMHelper.getC2CDynamicChangeUnreadMsgList(new CallBackBoth()
        {
            @Override
            public void onSuccess(Object object)
            {
                List<HC2CMsgDynamicChange> list = (List<HC2CMsgDynamicChange>) object;
                if (list.isEmpty())
                {
                    SDViewUtil.setGone(ll_new_msg);
                    return;
                }
                SDViewUtil.setVisible(ll_new_msg);
                GlideUtil.loadHeadImage(list.get(list.size() - 1).getFrom_image()).into((ImageView) find(R.id.civ_head));
                SDViewBinder.setTextView((TextView) find(R.id.tv_msg_content), list.size() + "条新消息");
            }

            @Override
            public void onError(Object msg)
            {
            }
        });
    }

    public void onEventMainThread(HERefreshDynamicUnread event)
    {
        if (ll_new_msg != null && type == 1 && userId == null && topicId == 0)
        {
            refreshUnread();
        }
    }

    private void requestData(final boolean isLoadMore)
    {
        if (isLoadMore && adapter.getDataList().size() >= totalnum)
        {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        final int requestPage = isLoadMore ? page + 1 : 1;
        AppRequestCallback<HDynamicActModel> callback = new AppRequestCallback<HDynamicActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (!actModel.isOk())
                {
                    return;
                }
                if (requestPage == 1)
                {
                    stopPlayVideo();
                    adapter.getDataList().clear();
                }
                page = requestPage;
                totalnum = actModel.getTotalnum();
                if (actModel.getList() != null)
                {
                    adapter.getDataList().addAll(actModel.getList());
                }
                adapter.notifyDataSetChanged();
                if (adapter.getDataList().isEmpty())
                {
                    SDViewUtil.setVisible(ll_no_data);
                } else
                {
                    SDViewUtil.setGone(ll_no_data);
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                if (isLoadMore)
                {
                    smartRefreshLayout.finishLoadMore();
                } else
                {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.setNoMoreData(false);
                }
            }
        };
        if (userId != null)
        {
            CommonInterface.requestPersonDynamic(userId, requestPage, callback);
        } else if (topicId != 0)
        {
            CommonInterface.requestTopicDynamic(topicId, "remen".equals(from) ? "hot" : "new", requestPage, callback);
        } else
        {
            CommonInterface.requestDynamicList(type, requestPage, callback);
        }
    }

    private View findRow(int position)
    {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private void playVideo(int position)
    {
        stopPlayVideo();
        final View row = findRow(position);
        if (row == null || position >= adapter.getDataList().size())
        {
            return;
        }
        final HDynamicModel model = adapter.getDataList().get(position);
        playingPosition = position;
        SDViewUtil.setGone(row.findViewById(R.id.iv_start_video));
        SDViewUtil.setVisible(row.findViewById(R.id.pb_loading_video));
        SDViewUtil.setVisible(row.findViewById(R.id.iv_sound));
        ((ImageView) row.findViewById(R.id.iv_sound)).setImageResource(model.getMute(getActivity()) ? R.drawable.h_egg_sound_close : R.drawable.h_egg_sound_open);
        final TextView tv_progress = row.findViewById(R.id.tv_progress);
        model.startPlay(getActivity(), (TXCloudVideoView) row.findViewById(R.id.video_view), new ITXVodPlayListener()
        {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param)
            {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN)
                {
                    SDViewUtil.setGone(row.findViewById(R.id.pb_loading_video));
                    SDViewUtil.setGone(row.findViewById(R.id.iv_cover));
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS)
                {
                    int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                    int total = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                    model.setVodDuration(total);
                    SDViewUtil.setVisible(tv_progress);
                    SDViewBinder.setTextView(tv_progress, HTimerUtils.getmmss(total - progress));
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END)
                {
                    model.restartPlay();
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status)
            {
            }
        });
    }

    public void stopPlayVideo()
    {
        if (playingPosition < 0)
        {
            return;
        }
        int position = playingPosition;
        playingPosition = -1;
        if (position < adapter.getDataList().size())
        {
            View row = findRow(position);
            if (row != null)
            {
                adapter.getDataList().get(position).stopPlay((TXCloudVideoView) row.findViewById(R.id.video_view));
            }
            adapter.notifyItemChanged(position);
        }
    }

    public void notifyItemDelete(int position)
    {
        if (position < 0 || position >= adapter.getDataList().size())
        {
            return;
        }
        if (position == playingPosition)
        {
            stopPlayVideo();
        }
        adapter.getDataList().remove(position);
        totalnum--;
        adapter.notifyDataSetChanged();
        if (adapter.getDataList().isEmpty())
        {
            SDViewUtil.setVisible(ll_no_data);
        }
    }

    public void notifyItemChange(HDynamicBean bean, int position)
    {
        if (bean == null || position < 0 || position >= adapter.getDataList().size())
        {
            return;
        }
        HDynamicModel model = adapter.getDataList().get(position);
        model.setLike_count(bean.getLike_count());
        model.setIs_like(bean.getIs_like());
        model.setLike_list(bean.getLike_list());
        model.setComment_count(bean.getComment_count());
        model.setShare_count(bean.getShare_count());
        model.setHas_focus(bean.getHas_focus());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void scrollToTop()
    {
        recyclerView.scrollToPosition(0);
    }
}
