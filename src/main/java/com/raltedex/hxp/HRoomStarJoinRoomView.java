/*
 * Queues star-join messages and plays them one at a time in an HLiveStarJoinRoomView, polling
 * every 500 ms whenever the child view can play. onMsgStarJoinMsg has no @Override, so it is not a
 * callback from the base class and must be called directly to add a message.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.model.HStarJoinRoomModel;
import com.raltedex.hxp.view.HLiveStarJoinRoomView;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomLooperMainView;

import java.util.LinkedList;

public class HRoomStarJoinRoomView extends RoomLooperMainView<HStarJoinRoomModel> {
    private HLiveStarJoinRoomView view_live;

    // 循环滚动间隔
    private static final long DURATION_LOOPER = 500;

    public HRoomStarJoinRoomView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HRoomStarJoinRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HRoomStarJoinRoomView(Context context) {
        super(context);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        // Looked up after base init has inflated h_view_room_star_join_room.
        view_live = (HLiveStarJoinRoomView) find(R.id.view_live);
    }

    @Override
    public void onChangeRoomActionComplete(HChangeRoomModel changeRoomModel) {
        // Only passes the room change on to the base class.
        super.onChangeRoomActionComplete(changeRoomModel);
    }

    public void onMsgStarJoinMsg(HStarJoinRoomModel msg) {
        // Adds the message to the base queue; the looper shows it later.
        offerModel(msg);
    }

    @Override
    protected void startLooper(long duration) {
        // Ignores the requested duration and always loops every 500 ms.
        super.startLooper(DURATION_LOOPER);
    }

    @Override
    protected void looperWork(LinkedList<HStarJoinRoomModel> queue) {
        if (view_live.canPlay()) {
            // Removes a message only when the child view is free; poll returns null on an empty
            // queue.
            view_live.playMsg(queue.poll());
        }
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.h_view_room_star_join_room;
    }

}
