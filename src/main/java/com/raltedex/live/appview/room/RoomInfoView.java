/*
 * Fills the room's top bar from the room info: host avatar, level, nickname and shown id, a follow
 * button for viewers, a more-live entry, and a row of viewers who joined. bindData stores the host
 * id, which later gates clicks and follow events. It runs when room info is passed in, or on
 * attach from the activity if nothing is bound yet. Room group messages take two paths: tip
 * messages go through the base looper to view_tips_msg, and viewer-join messages add avatars to
 * mListViewer. A room change clears the host id and the viewer list.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.raltedex.hxp.HLiveTipsMsgView;
import com.raltedex.hxp.dialog.MoreLiveDrawerPopupView;
import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.model.HCustomMsgTipsMsg;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.library.view.HRecyclerView;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.event.ERequestFollowSuccess;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.utils.GlideUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 直播间顶部信息：主播头像、昵称、等级、关注，进入的观众，更多直播；房间群里的提示消息依次播放
 */
public class RoomInfoView extends RoomLooperMainView<HCustomMsgTipsMsg>
{
    private ImageView iv_head_image;
    private ImageView iv_level;
    private ImageView iv_follow;
    private TextView tv_video_title;
    private TextView tv_user_number;
    private TextView tv_viewer_number;
    private TextView tv_ticket;
    private View ll_more_live;
    private HRecyclerView hlv_viewer;
    private HLiveTipsMsgView view_tips_msg;

    /**
     * Viewers seen joining since the last room change, newest first and without repeated user ids.
     * ViewerAdapter reads it directly.
     */
    private final List<UserModel> mListViewer = new ArrayList<>();
    private ViewerAdapter mViewerAdapter;
    /**
     * Null until bindData runs, and null again after a room change. onClick and onAttachedToWindow
     * treat null as nothing bound.
     */
    private String mCreaterId;
    private ClickListener mClickListener;

    public RoomInfoView(Context context)
    {
        super(context);
    }

    public RoomInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomInfoView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_info;
    }

    @Override
    protected void onBaseInit()
    {
        super.onBaseInit();
        iv_head_image = find(R.id.iv_head_image);
        iv_level = find(R.id.iv_level);
        iv_follow = find(R.id.iv_follow);
        tv_video_title = find(R.id.tv_video_title);
        tv_user_number = find(R.id.tv_user_number);
        tv_viewer_number = find(R.id.tv_viewer_number);
        tv_ticket = find(R.id.tv_ticket);
        ll_more_live = find(R.id.ll_more_live);
        hlv_viewer = find(R.id.hlv_viewer);
        view_tips_msg = find(R.id.view_tips_msg);

        // This view never fills these layout children, so they are hidden up front.
        int[] unused = {R.id.gl, R.id.iv_gold_image, R.id.iv_xiaochou, R.id.iv_xiaochou_pk, R.id.ll_sdk_info, R.id.svga_iv_headFrame,
                R.id.tv_creater_leave, R.id.view_add_viewer, R.id.view_minus_viewer, R.id.view_operate_viewer};
        for (int id : unused)
        {
            SDViewUtil.setGone(find(id));
        }
        // The follow icon stays hidden until the follow check reports that the host is not
        // followed.
        iv_follow.setImageResource(R.drawable.ic_add_friend);
        SDViewUtil.setGone(iv_follow);
        SDViewBinder.setTextView(tv_ticket, AppRuntimeWorker.getTicketName());
        SDViewBinder.setTextView((TextView) find(R.id.tv_more_live), "更多直播");

        hlv_viewer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mViewerAdapter = new ViewerAdapter();
        hlv_viewer.setAdapter(mViewerAdapter);

        find(R.id.ll_click_creater).setOnClickListener(this);
        iv_head_image.setOnClickListener(this);
        iv_follow.setOnClickListener(this);
        ll_more_live.setOnClickListener(this);
        // Starts at zero; updateViewerNumber replaces the text as joins arrive.
        SDViewBinder.setTextView(tv_viewer_number, "0人");
    }

    public void setClickListener(ClickListener clickListener)
    {
        mClickListener = clickListener;
    }

    public ClickListener getClickListener()
    {
        return mClickListener;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Binds only when nothing is bound yet, since a non-null host id means the data is already
        // shown.
        if (mCreaterId == null && getLiveActivity() != null && getLiveActivity().getRoomInfo() != null)
        {
            bindData(getLiveActivity().getRoomInfo());
        }
    }

    /**
     * 显示房间信息（房间信息请求成功后调用）
     */
    public void bindData(App_get_videoActModel roomInfo)
    {
        if (roomInfo == null)
        {
            return;
        }
        mCreaterId = roomInfo.getUser_id();
        // Host details are optional. Without a podcast user, the avatar and texts keep their
        // previous values.
        UserModel creater = roomInfo.getPodcast() == null ? null : roomInfo.getPodcast().getUser();
        if (creater != null)
        {
            GlideUtil.loadHeadImage(creater.getHead_image()).into(iv_head_image);
            iv_level.setImageResource(creater.getLevelImageResId());
            SDViewBinder.setTextView(tv_video_title, creater.getNick_name());
            SDViewBinder.setTextView(tv_user_number, "ID:" + creater.getShowId());
        }
        // The current user counts as host by the live session flag or by owning the room, i.e. the
        // user id equals roomInfo's user_id. Hosts get no follow icon and no more-live entry.
        boolean isCreater = LiveInformation.getInstance().isCreater() || (mCreaterId != null && mCreaterId.equals(UserModelDao.getUserId()));
        if (isCreater)
        {
            SDViewUtil.setGone(iv_follow);
            SDViewUtil.setGone(ll_more_live);
        } else
        {
            SDViewUtil.setVisible(ll_more_live);
            // Viewers ask the server whether they follow the host; only an ok reply changes the
            // icon.
            CommonInterface.requestHasFollow(mCreaterId, new AppRequestCallback<App_followActModel>()
            {
                @Override
                protected void onSuccess(SDResponse resp)
                {
                    if (actModel.isOk())
                    {
                        updateFollow(actModel.getHas_focus());
                    }
                }
            });
        }
    }

    private void updateFollow(int hasFocus)
    {
        // has_focus 1 means the host is already followed, so the icon hides; any other value shows
        // it.
        if (hasFocus == 1)
        {
            SDViewUtil.setGone(iv_follow);
        } else
        {
            SDViewUtil.setVisible(iv_follow);
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Clicks before bindData, or after a room change, are ignored.
        if (mCreaterId == null)
        {
            return;
        }
        if (v == iv_follow)
        {
            // Without a live activity, the follow request is sent with room id 0.
            int roomId = getLiveActivity() == null ? 0 : getLiveActivity().getRoomId();
            // No callback is passed, so the icon here changes only when an ERequestFollowSuccess
            // event for this host arrives.
            CommonInterface.requestFollow(mCreaterId, roomId, null);
        } else if (v == ll_more_live)
        {
            new XPopup.Builder(getActivity()).asCustom(new MoreLiveDrawerPopupView(getActivity())).show();
        } else
        {
            new LiveUserInfoDialog(getActivity(), mCreaterId, true).showBottom();
        }
    }

    public void onEventMainThread(ERequestFollowSuccess event)
    {
        // Events for other users, or events without a model, are ignored.
        if (event.userId != null && event.userId.equals(mCreaterId) && event.actModel != null)
        {
            updateFollow(event.actModel.getHas_focus());
        }
    }

    @Override
    public void onEventMainThread(EImOnNewMessages event)
    {
        super.onEventMainThread(event);
        // Only messages from this room's group are handled here.
        if (!isRoomGroupMsg(event))
        {
            return;
        }
        if (event.msg instanceof HCustomMsgTipsMsg)
        {
            offerModel((HCustomMsgTipsMsg) event.msg);
        } else if (event.msg instanceof CustomMsgViewerJoin && event.msg.getSender() != null)
        {
            addViewer(event.msg.getSender());
        }
    }

    private void addViewer(UserModel user)
    {
        // Skips a user already in the list by id. An existing entry with a null id never matches,
        // and a joiner with a null id is always added.
        for (UserModel item : mListViewer)
        {
            if (item.getUser_id() != null && item.getUser_id().equals(user.getUser_id()))
            {
                return;
            }
        }
        // New joiners go to the front, so the row shows the latest first.
        mListViewer.add(0, user);
        mViewerAdapter.notifyDataSetChanged();
        updateViewerNumber();
    }

    private void updateViewerNumber()
    {
        // Counts joiners seen by this view since the last reset, e.g. three distinct joins show
        // "3人".
        SDViewBinder.setTextView(tv_viewer_number, mListViewer.size() + "人");
    }

    @Override
    protected void looperWork(LinkedList<HCustomMsgTipsMsg> queue)
    {
        // When the tips view cannot play, the message stays queued for the next tick.
        if (view_tips_msg.canPlay())
        {
            view_tips_msg.playMsg(queue.poll());
        }
    }

    @Override
    public void onChangeRoomActionComplete(HChangeRoomModel changeRoomModel)
    {
        super.onChangeRoomActionComplete(changeRoomModel);
        // Clearing the host id lets onAttachedToWindow or bindData bind the new room.
        mCreaterId = null;
        mListViewer.clear();
        mViewerAdapter.notifyDataSetChanged();
        updateViewerNumber();
    }

    public interface ClickListener
    {
        void sendMsg(String text);
    }

    private class ViewerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            CircleImageView view = new CircleImageView(getContext());
            // Each avatar is a 32dp circle with 4dp of space on its right.
            int size = SDViewUtil.dp2px(32);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.rightMargin = SDViewUtil.dp2px(4);
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view)
            {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            final UserModel user = mListViewer.get(position);
            GlideUtil.loadHeadImage(user.getHead_image()).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Tapping an avatar opens that viewer's info dialog.
                    new LiveUserInfoDialog(getActivity(), user.getUser_id(), true).showBottom();
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return mListViewer.size();
        }
    }
}
