/*
 * Lists the signed-in user's one-to-one IM conversations, newest first, with a "mark all read"
 * action. requestData walks the SDK conversation list and turns each C2C conversation into a
 * LiveConversationListModel through toModel. It then sorts the rows by time, hands them to
 * ConversationAdapter and shows or hides the empty-state view. The read-all click clears unread
 * counts on every C2C conversation and posts ERefreshMsgUnRead. This view handles that event by
 * reloading, as it also does for non-group new messages and IM login. Item clicks go to the
 * listener set with setOnChatItemClickListener.
 */
package com.raltedex.live.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.hxp.HConstant;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.event.EIMLoginSuccess;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.event.ERefreshMsgUnRead;
import com.raltedex.live.model.LiveConversationListModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.utils.GlideUtil;
import com.sunday.eventbus.SDEventManager;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 私信会话列表（IM里的单聊会话，最近的在前），"全部已读"清空未读
 */
public class LiveChatC2CNewView extends BaseAppView
{
    /**
     * Created in init rather than declared in the layout; it shares ll_chat_right with the
     * empty-state view.
     */
    private ListView lv_content;
    private View view_no_msg;
    /**
     * Holds the sorted rows; requestData replaces its whole data set on each call.
     */
    private ConversationAdapter mAdapter;
    /**
     * Optional; while it is null, item clicks do nothing.
     */
    private OnChatItemClickListener mOnChatItemClickListener;

    public LiveChatC2CNewView(Context context)
    {
        super(context);
        init();
    }

    public LiveChatC2CNewView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LiveChatC2CNewView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init()
    {
        setContentView(R.layout.view_live_chat_new_c2c);
        ViewGroup ll_chat_right = find(R.id.ll_chat_right);
        // The empty-state view is added first and the list second, both into ll_chat_right.
        // requestData only toggles the empty-state view's visibility; the list stays attached even
        // when it has no rows.
        view_no_msg = inflate(getContext(), R.layout.h_view_no_msg, null);
        ll_chat_right.addView(view_no_msg);
        lv_content = new ListView(getContext());
        ll_chat_right.addView(lv_content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter = new ConversationAdapter(getActivity());
        lv_content.setAdapter(mAdapter);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (mOnChatItemClickListener != null)
                {
                    // The position indexes straight into the adapter's data because this ListView
                    // is built in code with no header views.
                    mOnChatItemClickListener.onChatItemClickListener(mAdapter.getItem(position));
                }
            }
        });
        ViewGroup ll_read = find(R.id.ll_read);
        TextView tv_read = new TextView(getContext());
        tv_read.setText("全部已读");
        ll_read.addView(tv_read);
        // Clicks on ll_read reach onClick, which matches them by id.
        ll_read.setOnClickListener(this);
    }

    /**
     * 这个布局没有返回栏，作为页签显示时无需隐藏
     */
    public void hideRl_back()
    {
    }

    public void setOnChatItemClickListener(OnChatItemClickListener listener)
    {
        mOnChatItemClickListener = listener;
    }

    /**
     * 从IM读出单聊会话
     */
    public void requestData()
    {
        List<LiveConversationListModel> list = new ArrayList<>();
        // Only C2C conversations are kept. Group and other types are skipped, and so are
        // conversations for which toModel returns null.
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList())
        {
            if (conversation.getType() == TIMConversationType.C2C)
            {
                LiveConversationListModel model = toModel(conversation);
                if (model != null)
                {
                    list.add(model);
                }
            }
        }
        // Descending by time: conversations at times 300 and 100 come out as 300 then 100.
        // Long.compare is used instead of subtracting the two longs, which could overflow.
        Collections.sort(list, new Comparator<LiveConversationListModel>()
        {
            @Override
            public int compare(LiveConversationListModel a, LiveConversationListModel b)
            {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        mAdapter.updateData(list);
        // Even an empty list is passed to the adapter first, so stale rows are cleared before the
        // empty-state view shows.
        if (list.isEmpty())
        {
            SDViewUtil.setVisible(view_no_msg);
        } else
        {
            SDViewUtil.setGone(view_no_msg);
        }
    }

    /**
     * Builds one row from up to 50 local messages and treats msgs.get(0) as the latest. It returns
     * null when msgs is still empty after getLocalMessage returns, and that drops the conversation
     * from the list.
     */
    private LiveConversationListModel toModel(TIMConversation conversation)
    {
        final List<TIMMessage> msgs = new ArrayList<>();
        // No anchor message is given. onError adds nothing, so a failed read leaves msgs empty and
        // the method returns null.
        conversation.getLocalMessage(50, null, new TIMValueCallBack<List<TIMMessage>>()
        {
            @Override
            public void onError(int code, String desc)
            {
            }

            @Override
            public void onSuccess(List<TIMMessage> list)
            {
                msgs.addAll(list);
            }
        });
        if (msgs.isEmpty())
        {
            return null;
        }
        LiveConversationListModel model = new LiveConversationListModel();
        model.setPeer(conversation.getPeer());
        model.setUnreadNum(conversation.getUnreadMessageNum());
        // The time and preview text come from the first message. When IMHelper.parseMsg cannot
        // parse it, the preview is an empty string.
        model.setTime(msgs.get(0).timestamp());
        CustomMsg last = IMHelper.parseMsg(msgs.get(0));
        model.setText(last == null ? "" : last.getConversationDesc());
        // The interaction-notice peer gets a fixed title, keeps no avatar and returns before the
        // sender scan.
        if (HConstant.MSG_INTERACTION.equals(conversation.getPeer()))
        {
            model.setNick_name("互动消息");
            return model;
        }
        // The peer id is the fallback name. The loop takes name and avatar from the first message
        // sent by the peer that parses and carries a sender; the user's own messages are skipped.
        // If no message qualifies, the row shows the peer id with no head image.
        model.setNick_name(conversation.getPeer());
        for (TIMMessage msg : msgs)
        {
            CustomMsg customMsg = msg.isSelf() ? null : IMHelper.parseMsg(msg);
            UserModel sender = customMsg == null ? null : customMsg.getSender();
            if (sender != null)
            {
                model.setNick_name(sender.getNick_name());
                model.setHead_image(sender.getHead_image());
                break;
            }
        }
        return model;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.ll_read)
        {
            // Every C2C conversation is marked read with null arguments; group conversations keep
            // their unread counts.
            for (TIMConversation conversation : TIMManager.getInstance().getConversationList())
            {
                if (conversation.getType() == TIMConversationType.C2C)
                {
                    conversation.setReadMessage(null, null);
                }
            }
            ERefreshMsgUnRead event = new ERefreshMsgUnRead();
            // Type 0 is the only value this view posts; its own handler reloads whatever the type.
            event.type = 0;
            SDEventManager.post(event);
        }
    }

    /**
     * Group message events are ignored. A C2C message from any peer rebuilds the whole list, not
     * one row.
     */
    public void onEventMainThread(EImOnNewMessages event)
    {
        if (!event.isGroup)
        {
            requestData();
        }
    }

    /**
     * This also fires for the event posted by read-all, so the badges refresh right after marking.
     */
    public void onEventMainThread(ERefreshMsgUnRead event)
    {
        requestData();
    }

    public void onEventMainThread(EIMLoginSuccess event)
    {
        requestData();
    }

    public interface OnChatItemClickListener
    {
        void onChatItemClickListener(LiveConversationListModel model);
    }

    private static class ConversationAdapter extends SDSimpleAdapter<LiveConversationListModel>
    {
        ConversationAdapter(Activity activity)
        {
            // Starts with no data; requestData supplies rows through updateData.
            super(null, activity);
        }

        @Override
        public int getLayoutId(int position, View convertView, ViewGroup parent)
        {
            return R.layout.item_live_chat_c2c;
        }

        @Override
        public void bindData(int position, View convertView, ViewGroup parent, LiveConversationListModel model)
        {
            GlideUtil.loadHeadImage(model.getHead_image()).into((ImageView) ViewHolder.get(R.id.iv_head, convertView));
            SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.tv_nick_name, convertView), model.getNick_name());
            SDViewBinder.setTextView((TextView) ViewHolder.get(R.id.tv_content, convertView), model.getText());
            TextView tv_unread = ViewHolder.get(R.id.tv_unread, convertView);
            // The badge shows the count up to 99 and "99+" beyond that: 150 shows "99+" and 7
            // shows "7". Zero hides the badge so a recycled row does not keep an old count.
            if (model.getUnreadNum() > 0)
            {
                SDViewBinder.setTextView(tv_unread, model.getUnreadNum() > 99 ? "99+" : String.valueOf(model.getUnreadNum()));
                SDViewUtil.setVisible(tv_unread);
            } else
            {
                SDViewUtil.setGone(tv_unread);
            }
        }
    }
}
