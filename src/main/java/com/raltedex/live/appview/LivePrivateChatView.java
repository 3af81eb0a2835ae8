/*
 * Shows one private conversation with the user set through setUserId. Two parallel lists hold the
 * same messages at the same index: listMessage has the raw SDK messages and listMsg their parsed
 * CustomMsg. ChatAdapter takes types and content from listMsg and the self flag from listMessage.
 * Pulling down prepends pages of local history, and new C2C messages from this peer arrive through
 * EImOnNewMessages and are appended. The chat bar's send goes out through IMHelper.sendMsgC2C.
 * Opening the chat and each appended message mark the conversation read.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.HRecyclerView;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.adapter.viewholder.privatechat.MsgGiftLeftViewHolder;
import com.raltedex.live.adapter.viewholder.privatechat.MsgGiftRightViewHolder;
import com.raltedex.live.adapter.viewholder.privatechat.MsgRelationLeftViewHolder;
import com.raltedex.live.adapter.viewholder.privatechat.MsgRelationOKViewHolder;
import com.raltedex.live.adapter.viewholder.privatechat.MsgRelationRightViewHolder;
import com.raltedex.live.adapter.viewholder.privatechat.PrivateChatViewHolder;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.databinding.ViewLivePrivateChatBinding;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgPrivateGift;
import com.raltedex.live.model.custommsg.CustomMsgPrivateRelation;
import com.raltedex.live.model.custommsg.CustomMsgPrivateRelationOK;
import com.raltedex.live.model.custommsg.CustomMsgPrivateText;
import com.raltedex.live.utils.GlideUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 和一个用户的私聊：历史消息（下拉看更早的）、新消息、发文字；礼物和亲密关系消息用各自的 ViewHolder
 */
public class LivePrivateChatView extends BaseAppView
{
    /**
     * Number of messages requested per history page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * View types for ChatAdapter. Gift and relation messages split into left (peer) and right
     * (self) layouts, and relation-OK has one layout. Everything else falls back to TYPE_TEXT.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_GIFT_LEFT = 1;
    private static final int TYPE_GIFT_RIGHT = 2;
    private static final int TYPE_RELATION_LEFT = 3;
    private static final int TYPE_RELATION_RIGHT = 4;
    private static final int TYPE_RELATION_OK = 5;

    private ViewLivePrivateChatBinding binding;
    /**
     * Null until setUserId runs; getConversation, loadHistory and setRead all need it set.
     */
    private String userId;
    /**
     * Ordered oldest first; index i here is the same message as index i in listMsg.
     */
    private final List<TIMMessage> listMessage = new ArrayList<>();
    /**
     * Only messages that IMHelper.parseMsg can turn into a CustomMsg are kept, and they are added
     * to both lists together.
     */
    private final List<CustomMsg> listMsg = new ArrayList<>();
    private ChatAdapter adapter;

    public LivePrivateChatView(Context context)
    {
        super(context);
        init();
    }

    public LivePrivateChatView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LivePrivateChatView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init()
    {
        binding = ViewLivePrivateChatBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The record and bottom-extension panels are hidden; only the chat bar's text send is
        // wired up.
        SDViewUtil.setGone(binding.viewRecord);
        SDViewUtil.setGone(binding.flBottomExtend);
        binding.ivBack.setOnClickListener(this);
        binding.ivDetail.setOnClickListener(this);
        HRecyclerView recyclerView = binding.lvContent.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChatAdapter();
        recyclerView.setAdapter(adapter);
        // Only pulling from the start loads anything; the pull-up callback is empty.
        binding.lvContent.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lvContent.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<HRecyclerView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<HRecyclerView> refreshView)
            {
                loadHistory();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<HRecyclerView> refreshView)
            {
            }
        });
        binding.viewChatBar.setOnSendListener(new LivePrivateChatBarView.OnSendListener()
        {
            @Override
            public void onSend(String text)
            {
                sendText(text);
            }
        });
    }

    /**
     * Entry point for the view. The title comes from a user-info request and changes only when the
     * response is ok and has a user. Then the first history page loads and the conversation is
     * marked read.
     */
    public void setUserId(String userId)
    {
        this.userId = userId;
        CommonInterface.requestUserInfo(null, userId, 0, new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk() && actModel.getUser() != null)
                {
                    SDViewBinder.setTextView(binding.tvTitle, actModel.getUser().getNick_name());
                }
            }
        });
        loadHistory();
        setRead();
    }

    private TIMConversation getConversation()
    {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId);
    }

    /**
     * Both arguments to setReadMessage are null. It is called on open and after each appended
     * incoming message, so messages shown here are reported read.
     */
    private void setRead()
    {
        getConversation().setReadMessage(null, null);
    }

    /**
     * 比已显示的更早的一页
     */
    private void loadHistory()
    {
        // The oldest message on screen is the paging anchor; with an empty list the anchor is null
        // and the first page is read. For example, with 20 messages shown, a pull-down asks for up
        // to 20 more before listMessage.get(0).
        TIMMessage oldest = listMessage.isEmpty() ? null : listMessage.get(0);
        getConversation().getLocalMessage(PAGE_SIZE, oldest, new TIMValueCallBack<List<TIMMessage>>()
        {
            @Override
            public void onError(int code, String desc)
            {
                // Stops the pull-to-refresh spinner even when loading fails.
                binding.lvContent.onRefreshComplete();
            }

            @Override
            public void onSuccess(List<TIMMessage> list)
            {
                // Captured before anything is added, so only the first page scrolls to the bottom;
                // later pages do not scroll.
                boolean first = listMessage.isEmpty();
                for (TIMMessage message : list)
                {
                    CustomMsg msg = IMHelper.parseMsg(message);
                    if (msg != null)
                    {
                        // Inserting each message at index 0 reverses the order the SDK returns. A
                        // page returned newest first, m20 down to m1, ends up as m1 to m20 above
                        // the rows already shown.
                        listMessage.add(0, message);
                        listMsg.add(0, msg);
                    }
                }
                adapter.notifyDataSetChanged();
                if (first)
                {
                    scrollToBottom();
                }
                binding.lvContent.onRefreshComplete();
            }
        });
    }

    private void scrollToBottom()
    {
        // Guarded because scrolling to position -1 on an empty list is invalid.
        if (!listMsg.isEmpty())
        {
            binding.lvContent.getRefreshableView().scrollToPosition(listMsg.size() - 1);
        }
    }

    /**
     * The success callback is empty. The list only grows through loadHistory and EImOnNewMessages,
     * so a sent message appears here only if such an event carries it. A failure shows the SDK's
     * description in a toast.
     */
    private void sendText(String text)
    {
        CustomMsgPrivateText msg = new CustomMsgPrivateText();
        msg.setText(text);
        msg.setUser_id(userId);
        IMHelper.sendMsgC2C(true, userId, msg, new TIMValueCallBack<TIMMessage>()
        {
            @Override
            public void onError(int code, String desc)
            {
                SDToast.showToast("发送失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage)
            {
            }
        });
    }

    public void onEventMainThread(EImOnNewMessages event)
    {
        // Drops group messages, events that arrive before setUserId, other peers, unparsed
        // messages and duplicates. contains uses TIMMessage equality, so a message already loaded
        // from history is not added twice.
        if (event.isGroup || userId == null || !userId.equals(event.peer) || event.msg == null || listMessage.contains(event.timMessage))
        {
            return;
        }
        listMessage.add(event.timMessage);
        listMsg.add(event.msg);
        // The insert is reported at the last index, matching the append, so existing rows are not
        // rebound.
        adapter.notifyItemInserted(listMsg.size() - 1);
        scrollToBottom();
        setRead();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == binding.ivBack)
        {
            // Back closes the hosting activity, not just this view.
            getActivity().finish();
        } else if (v == binding.ivDetail)
        {
            Intent intent = new Intent(getActivity(), HUserHomeActivity.class);
            // The peer id is passed under the "extra_user_id" key for HUserHomeActivity.
            intent.putExtra("extra_user_id", userId);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Reads the raw message at the same index, so it depends on the two lists staying aligned.
     */
    private boolean isSelf(int position)
    {
        return listMessage.get(position).isSelf();
    }

    private class ChatAdapter extends RecyclerView.Adapter<PrivateChatViewHolder>
    {
        @Override
        public int getItemViewType(int position)
        {
            // Gift and relation types depend on who sent the message; relation-OK does not. Any
            // other CustomMsg, text included, uses the text layout.
            CustomMsg msg = listMsg.get(position);
            if (msg instanceof CustomMsgPrivateGift)
            {
                return isSelf(position) ? TYPE_GIFT_RIGHT : TYPE_GIFT_LEFT;
            } else if (msg instanceof CustomMsgPrivateRelation)
            {
                return isSelf(position) ? TYPE_RELATION_RIGHT : TYPE_RELATION_LEFT;
            } else if (msg instanceof CustomMsgPrivateRelationOK)
            {
                return TYPE_RELATION_OK;
            }
            return TYPE_TEXT;
        }

        @NonNull
        @Override
        public PrivateChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PrivateChatViewHolder holder;
            switch (viewType)
            {
                case TYPE_GIFT_LEFT:
                    holder = new MsgGiftLeftViewHolder(inflater.inflate(R.layout.item_private_chat_gift_left, parent, false));
                    break;
                case TYPE_GIFT_RIGHT:
                    holder = new MsgGiftRightViewHolder(inflater.inflate(R.layout.item_private_chat_gift_right, parent, false));
                    break;
                case TYPE_RELATION_LEFT:
                    holder = new MsgRelationLeftViewHolder(inflater.inflate(R.layout.item_private_relation_left, parent, false));
                    break;
                case TYPE_RELATION_RIGHT:
                    holder = new MsgRelationRightViewHolder(inflater.inflate(R.layout.item_private_relation_right, parent, false));
                    break;
                case TYPE_RELATION_OK:
                    holder = new MsgRelationOKViewHolder(inflater.inflate(R.layout.item_private_relation_ok, parent, false));
                    break;
                default:
                    holder = new TextViewHolder(inflater.inflate(R.layout.item_private_chat_text, parent, false));
                    break;
            }
            // Every holder gets the same listener. Tapping a relation request calls
            // acceptRelation, then toasts the accepted text on success or the server's tip message
            // otherwise.
            holder.setClickListener(new PrivateChatViewHolder.ClickListener()
            {
                @Override
                public void onClickRelation(int relationId)
                {
                    CommonInterface.acceptRelation(relationId, new AppRequestCallback<BaseActModel>()
                    {
                        @Override
                        protected void onSuccess(SDResponse resp)
                        {
                            SDToast.showToast(actModel.isOk() ? "已接受" : actModel.getTipsMsg());
                        }
                    });
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull PrivateChatViewHolder holder, int position)
        {
            // self must be set before bindData because bindCustomMsg reads it to choose the avatar
            // and layout direction.
            if (holder instanceof TextViewHolder)
            {
                ((TextViewHolder) holder).self = isSelf(position);
            }
            holder.bindData(position, listMsg.get(position));
        }

        @Override
        public int getItemCount()
        {
            return listMsg.size();
        }
    }

    /**
     * One layout serves both sides; bindCustomMsg mirrors it for the user's own messages.
     */
    private static class TextViewHolder extends PrivateChatViewHolder
    {
        boolean self;

        TextViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        protected void bindCustomMsg(int position, CustomMsg item)
        {
            LinearLayout root = (LinearLayout) itemView;
            ImageView iv_head = find(R.id.iv_head);
            TextView tv_content = find(R.id.tv_content);
            // The user's own messages use the profile stored in UserModelDao, and the peer's use
            // the sender carried in the message. A missing sender loads a null image.
            UserModel sender = self ? UserModelDao.query() : item.getSender();
            GlideUtil.loadHeadImage(sender == null ? null : sender.getHead_image()).into(iv_head);
            // Non-text messages that fall back to this layout show their conversation description.
            SDViewBinder.setTextView(tv_content, item instanceof CustomMsgPrivateText ? ((CustomMsgPrivateText) item).getText() : item.getConversationDesc());
            // RTL mirrors the row so the avatar moves to the right for the user's own messages.
            // The direction is set on every bind because a recycled holder may have shown the
            // other side.
            root.setLayoutDirection(self ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            root.setGravity(Gravity.CENTER_VERTICAL);
        }
    }
}
