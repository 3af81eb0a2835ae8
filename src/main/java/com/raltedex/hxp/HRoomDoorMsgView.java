/*
 * Queues door messages and plays them one at a time in an HLiveDoorMsgView. Each incoming message
 * is offered to the queue kept by RoomLooperMainView. The looper runs every 500 ms and takes a
 * message only when the child view reports that it can play, so new messages wait instead of
 * interrupting the one on screen.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.hxp.model.HCustomMsgDoorMsg;
import com.raltedex.hxp.view.HLiveDoorMsgView;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomLooperMainView;

import java.util.LinkedList;

public class HRoomDoorMsgView extends RoomLooperMainView<HCustomMsgDoorMsg> {

    private HLiveDoorMsgView view_door_msg;

    // 循环滚动间隔
    private static final long DURATION_LOOPER = 500;

    public HRoomDoorMsgView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HRoomDoorMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HRoomDoorMsgView(Context context) {
        super(context);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        // The child can be found only after base init has inflated the layout from
        // onCreateContentView.
        view_door_msg = (HLiveDoorMsgView) find(R.id.view_door_msg);
    }

    @Override
    public void onMsgDoorMsg(HCustomMsgDoorMsg msg) {
        super.onMsgDoorMsg(msg);
        offerModel(msg);
    }

    @Override
    protected void startLooper(long duration) {
        // Ignores the requested duration and always loops every 500 ms.
        super.startLooper(DURATION_LOOPER);
    }

    @Override
    protected void looperWork(LinkedList<HCustomMsgDoorMsg> queue) {
        if (view_door_msg.canPlay()) {
            // The head is removed only when it can be shown, so nothing is skipped while a message
            // plays; on an empty queue, poll returns null.
            view_door_msg.playMsg(queue.poll());
        }
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.h_view_room_door_msg;
    }
}
