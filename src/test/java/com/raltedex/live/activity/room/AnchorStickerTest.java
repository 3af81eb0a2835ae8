/*
 * Checks the anchor's sticker, reached through the room's more menu: one sticker is picked,
 * dragged, tapped and deleted. After each step the room state read back from the server is
 * compared. Touches are built by the touch helper and dispatched straight to the sticker's text
 * view, so the sticker's own move and tap handling runs as it would on a device.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.dialog.RoomStickerPanelPop;
import com.raltedex.hxp.view.RoomFloatView;
import com.raltedex.hxp.view.RoomFloatViewGroup;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The anchor's sticker (更多, 贴纸): chosen from the panel, moved, deleted, each kept on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorStickerTest
{
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    /**
     * Builds a one-pointer MotionEvent at view-local x, y, with down time and event time both set
     * to now. It dispatches the event to the view and then recycles it, returning it to the
     * framework's pool.
     */
    private static void touch(View view, int action, float x, float y)
    {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aStickerIsAddedMovedAndDeleted() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "贴纸");
        int roomId = room.getRoomId();

        Anchor.more(room, R.id.view_tags);
        TestSupport.waitFor(() -> Anchor.popup(room, RoomStickerPanelPop.class) != null);
        RoomStickerPanelPop panel = Anchor.popup(room, RoomStickerPanelPop.class);
        // The panel's list may bind after the popup shows, so each try idles 20 ms until position
        // 1 has a view holder.
        TestSupport.waitFor(() -> {
            Anchor.idleFor(20);
            RecyclerView list = panel.findViewById(R.id.recyclerView);
            return list != null && list.findViewHolderForAdapterPosition(1) != null;
        });
        UiSupport.assertUsable(panel);
        RecyclerView list = panel.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item0).performClick();
        TestSupport.waitFor(() -> Anchor.roomState(roomId).getJSONObject("sticker") != null);
        // The item at adapter position 1 is expected to be saved on the server as sticker id 2.
        assertEquals(2, Anchor.roomState(roomId).getJSONObject("sticker").getIntValue("id"));

        // dragged right and down: the new place is kept
        RoomFloatViewGroup group = (RoomFloatViewGroup) ((ViewGroup) room.findViewById(R.id.fl_room_sticker)).getChildAt(0);
        RoomFloatView sticker = (RoomFloatView) group.getChildAt(0);
        assertNotNull(sticker);
        Anchor.idleFor(100);
        View text = sticker.findViewById(R.id.et);
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        // Five moves of 10 px each take the pointer from (5,5) to (55,55), matching the up point,
        // so the drag is 50 px on each axis.
        for (int i = 1; i <= 5; i++)
        {
            touch(text, MotionEvent.ACTION_MOVE, 5 + 10 * i, 5 + 10 * i);
        }
        touch(text, MotionEvent.ACTION_UP, 55, 55);
        // Only positive stored coordinates are asserted, not an exact 50 px offset.
        TestSupport.waitFor(() -> Anchor.roomState(roomId).getJSONObject("sticker").getDoubleValue("x_point") > 0);
        JSONObject moved = Anchor.roomState(roomId).getJSONObject("sticker");
        assertTrue(moved.getDoubleValue("y_point") > 0);

        // a tap without a move does not move it
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        touch(text, MotionEvent.ACTION_UP, 5, 5);
        Anchor.idleFor(100);
        // A delta of 0 requires the stored x to stay exactly equal after a down and up at the same
        // point.
        assertEquals(moved.getDoubleValue("x_point"), Anchor.roomState(roomId).getJSONObject("sticker").getDoubleValue("x_point"), 0);

        sticker.findViewById(R.id.iv_delete).performClick();
        TestSupport.waitFor(() -> Anchor.roomState(roomId).getJSONObject("sticker") == null);
        // Deleting must also detach the view from its group, not only clear the server's sticker.
        assertNull(sticker.getParent());
        Anchor.close(room);
    }
}
