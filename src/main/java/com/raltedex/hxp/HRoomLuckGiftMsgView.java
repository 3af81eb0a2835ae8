/*
 * Queues luck-gift messages and plays them one at a time in an HLiveLuckGiftMsgView. Each incoming
 * message is offered to the queue kept by RoomLooperMainView. The looper runs every 500 ms and
 * polls the queue only while the child view reports that it can play, so a message waits until the
 * one on screen has finished.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.hxp.model.HCustomMsgLuckGiftMsg;
import com.raltedex.hxp.view.HLiveLuckGiftMsgView;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomLooperMainView;

import java.util.LinkedList;

public class HRoomLuckGiftMsgView extends RoomLooperMainView<HCustomMsgLuckGiftMsg> {

    private HLiveLuckGiftMsgView view_luck_gift_msg;

    // 循环滚动间隔
    private static final long DURATION_LOOPER = 500;

    public HRoomLuckGiftMsgView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HRoomLuckGiftMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HRoomLuckGiftMsgView(Context context) {
        super(context);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        // Looked up after base init has inflated h_view_room_luck_gift_msg.
        view_luck_gift_msg = (HLiveLuckGiftMsgView) find(R.id.view_luck_gift_msg);
    }

    @Override
    public void onMsgLuckGiftMsg(HCustomMsgLuckGiftMsg msg) {
        super.onMsgLuckGiftMsg(msg);
        offerModel(msg);
    }

    @Override
    protected void startLooper(long duration) {
        // Ignores the requested duration and always loops every 500 ms.
        super.startLooper(DURATION_LOOPER);
    }

    @Override
    protected void looperWork(LinkedList<HCustomMsgLuckGiftMsg> queue) {
        if (view_luck_gift_msg.canPlay()) {
            // Removes a message only when it can be shown; poll returns null on an empty queue.
            view_luck_gift_msg.playMsg(queue.poll());
        }
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.h_view_room_luck_gift_msg;
    }
}
