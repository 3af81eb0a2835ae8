package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.raltedex.live.R;
import com.raltedex.live.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The anchor's chat (the bottom menu's 聊天): the room's viewers get the message, the anchor's list
 * shows it.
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
        Anchor.Member viewer = new Anchor.Member("13800000006", room.getGroupId());
        View msgList = room.findViewById(R.id.lv_content);

        room.mRoomCreaterBottomView.menu_send_msg.performClick();
        EditText input = room.findViewById(R.id.et_content);
        assertTrue(input.isShown());
        input.setText("欢迎来到直播间");
        room.findViewById(R.id.tv_send).performClick();
        TestSupport.waitFor(() -> ViewerSupport.hasText(msgList, "小明：欢迎来到直播间"));
        assertFalse(input.isShown());
        TestSupport.waitFor(() -> !viewer.received(0).isEmpty());
        assertEquals("欢迎来到直播间", viewer.received(0).get(0).getString("text"));
        Anchor.close(room);
    }
}
