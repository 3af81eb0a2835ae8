/*
 * Takes the anchor live, then has a second account join the room's IM group as a viewer. A chat
 * message typed into the bottom menu's input must show in the anchor's list and reach that viewer.
 * The font dialog is then set to its largest step, and the test waits until the message row's text
 * size matches. Last, the share tile opens a share dialog, and the live is closed.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.hxp.dialog.HLiveFontDialog;

import com.raltedex.hxp.share.HShareDialog;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The anchor's chat (the bottom menu's 聊天): the room's viewers get the message, the anchor's list
 * shows it, in the font size chosen in 更多; 更多 also shares the room.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorChatTest
{
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    @Test
    public void theAnchorTalksToTheRoom() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "聊天");
        // The viewer joins with its own client, so it receives what the group is sent.
        Anchor.Member viewer = new Anchor.Member("13800000006", room.getGroupId());
        View msgList = room.findViewById(R.id.lv_content);

        room.mRoomCreaterBottomView.menu_send_msg.performClick();
        EditText input = room.findViewById(R.id.et_content);
        assertTrue(input.isShown());
        input.setText("欢迎来到直播间");
        room.findViewById(R.id.tv_send).performClick();
        // The list row puts the sender's name before the text.
        TestSupport.waitFor(() -> ViewerSupport.hasText(msgList, "小明：欢迎来到直播间"));
        assertFalse(input.isShown());
        // Chat text arrives as a custom message of type 0.
        TestSupport.waitFor(() -> !viewer.received(0).isEmpty());
        assertEquals("欢迎来到直播间", viewer.received(0).get(0).getString("text"));

        // 更多's font size: the largest makes the room's messages larger
        Anchor.more(room, R.id.view_font);
        Dialog font = ShadowDialog.getLatestDialog();
        assertTrue(font instanceof HLiveFontDialog);
        IndicatorSeekBar seekBar = font.findViewById(R.id.seekBar);
        // The touch position comes from the seek bar's width, so the test waits for layout first.
        TestSupport.waitFor(() -> seekBar.getWidth() > 0);
        // A down and an up at width minus one, the right edge, pick the last step of the bar.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
        {
            MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, seekBar.getWidth() - 1,
                    seekBar.getHeight() / 2f, 0);
            seekBar.dispatchTouchEvent(event);
            event.recycle();
        }
        font.dismiss();
        // The expected size is 24 sp in pixels for this display; with a scale of 1 it is 24 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, room.getResources().getDisplayMetrics());
        TestSupport.waitFor(() -> {
            TextView row = ViewerSupport.findText(msgList, "小明：欢迎来到直播间", true);
            return row != null && row.getTextSize() == px;
        });

        // 更多's share: the room's own share
        Anchor.more(room, R.id.view_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HShareDialog);
        // The room's share title is the anchor's name.
        assertEquals("小明", room.getRoomInfo().getShare().getShare_title());
        ShadowDialog.getLatestDialog().dismiss();
        Anchor.close(room);
    }
}
