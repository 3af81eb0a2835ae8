/*
 * Keeps the live room's message list for a RecyclerView and picks a view holder by message class.
 * Every type inflates the same item_live_msg_text layout and differs only in which
 * MsgTextViewHolder subclass fills it. appendData adds messages at the end and removeFirst trims
 * them from the front, and each sends the matching insert or range-remove notification. getData
 * returns the list itself, so changes made through it send no notification.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.viewholder.MsgChatTextViewHolder;
import com.raltedex.live.adapter.viewholder.MsgGiftViewHolder;
import com.raltedex.live.adapter.viewholder.MsgTextViewHolder;
import com.raltedex.live.adapter.viewholder.MsgViewerJoinViewHolder;
import com.raltedex.live.adapter.viewholder.MsgWelcomeViewHolder;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间消息列表（观众进入、欢迎、聊天、送礼）
 */
public class LiveMsgRecyclerAdapter extends RecyclerView.Adapter<MsgTextViewHolder>
{
    /**
     * These view type ids are only passed between getItemViewType and onCreateViewHolder.
     */
    private static final int TYPE_VIEWER_JOIN = 1;
    private static final int TYPE_WELCOME = 2;
    private static final int TYPE_TEXT = 3;
    private static final int TYPE_GIFT = 4;

    private final Activity mActivity;
    private final List<CustomMsg> mListModel = new ArrayList<>();

    public LiveMsgRecyclerAdapter(Activity activity)
    {
        mActivity = activity;
    }

    public List<CustomMsg> getData()
    {
        return mListModel;
    }

    public void appendData(CustomMsg msg)
    {
        mListModel.add(msg);
        // After the add, the new message sits at index size-1.
        notifyItemInserted(mListModel.size() - 1);
    }

    public void removeFirst(int count)
    {
        // Removes up to count of the oldest messages and stops early when the list empties. For
        // example, count 5 with 3 messages removes 3 and notifies range (0,3). A zero or negative
        // count removes nothing.
        int removed = 0;
        for (; removed < count && !mListModel.isEmpty(); removed++)
        {
            mListModel.remove(0);
        }
        notifyItemRangeRemoved(0, removed);
    }

    public void clearData()
    {
        mListModel.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return mListModel.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        CustomMsg msg = mListModel.get(position);
        if (msg instanceof CustomMsgText)
        {
            return TYPE_TEXT;
        } else if (msg instanceof CustomMsgGift)
        {
            return TYPE_GIFT;
        }
        // Any message that is not text, gift or viewer join, including a plain CustomMsg, falls
        // back to the welcome type.
        return msg instanceof CustomMsgViewerJoin ? TYPE_VIEWER_JOIN : TYPE_WELCOME;
    }

    @Override
    public MsgTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // One layout serves all types; only the holder class differs.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_live_msg_text, parent, false);
        if (viewType == TYPE_VIEWER_JOIN)
        {
            return new MsgViewerJoinViewHolder(view);
        } else if (viewType == TYPE_TEXT)
        {
            return new MsgChatTextViewHolder(view);
        } else if (viewType == TYPE_GIFT)
        {
            return new MsgGiftViewHolder(view);
        }
        return new MsgWelcomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgTextViewHolder holder, int position)
    {
        // The holder's bindData clears and rebuilds its text for this message.
        holder.bindData(position, mListModel.get(position));
    }
}
