/*
 * Chat list for the live room. It takes room group messages from the event bus and keeps only the
 * kinds that can be displayed. Those are appended to a recycler adapter capped at MAX_MSG entries,
 * and the list scrolls to the newest one. The list is emptied when the screen finishes switching
 * rooms.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.library.view.HRecyclerView;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveMsgRecyclerAdapter;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.model.custommsg.CustomMsgWelcome;

/**
 * 直播间消息列表：显示房间群里的观众进入、欢迎、聊天和送礼消息，最新的在底部
 */
public class RoomMsgView extends RoomView
{
    private static final int MAX_MSG = 200;

    private HRecyclerView lv_content;
    private LiveMsgRecyclerAdapter mAdapter;

    public RoomMsgView(Context context)
    {
        super(context);
    }

    public RoomMsgView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomMsgView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_msg;
    }

    @Override
    protected void onBaseInit()
    {
        super.onBaseInit();
        lv_content = find(R.id.lv_content);
        mAdapter = new LiveMsgRecyclerAdapter(getActivity());
        lv_content.setAdapter(mAdapter);
    }

    @Override
    public void onEventMainThread(EImOnNewMessages event)
    {
        super.onEventMainThread(event);
        // The base handler has already routed door, lucky-gift and hot-one messages; this filter
        // runs again on the same event before anything reaches the list.
        if (isRoomGroupMsg(event))
        {
            addMsg(event.msg);
        }
    }

    /**
     * 加一条消息（不能显示的类型忽略）
     */
    public void addMsg(CustomMsg msg)
    {
        boolean isText = msg instanceof CustomMsgText && !TextUtils.isEmpty(((CustomMsgText) msg).getText());
        // A message is dropped unless it is a viewer-join, welcome, gift or non-empty text
        // message, and also when it has no sender. A null msg fails every instanceof test, so the
        // condition returns before getSender is reached.
        if (!(msg instanceof CustomMsgViewerJoin) && !(msg instanceof CustomMsgWelcome) && !(msg instanceof CustomMsgGift) && !isText
                || msg.getSender() == null)
        {
            return;
        }
        mAdapter.appendData(msg);
        // The oldest entries are trimmed after appending: with MAX_MSG at 200, the 201st message
        // gives over = 1 and removes the first item.
        int over = mAdapter.getItemCount() - MAX_MSG;
        if (over > 0)
        {
            mAdapter.removeFirst(over);
        }
        lv_content.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    public int getMsgCount()
    {
        return mAdapter.getItemCount();
    }

    @Override
    public void onChangeRoomActionComplete(HChangeRoomModel changeRoomModel)
    {
        super.onChangeRoomActionComplete(changeRoomModel);
        mAdapter.clearData();
    }
}
