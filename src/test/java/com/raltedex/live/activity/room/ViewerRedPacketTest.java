/*
 * Tests that a viewer in room 2001 can grab a red packet in time, gets nothing from one that every
 * other account opened first, and can thank the sender from the room's red-packet tips popup. A
 * fan's raw client sends prop 4, which reaches the room as a type 3 group message and as a
 * LiveRedPacketDialog. The anchor's group client reads those messages, including the user_prop_id
 * that five other accounts use to open the packet first. awaitRedPacket tells successive dialogs
 * apart by identity, so each new packet is waited for on its own.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.dialog.LiveRedPacketDialog;
import com.raltedex.hxp.dialog.RedPacketTipsPopup;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Red packets in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerRedPacketTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    private static void sendRedPacket(TestSupport.RawClient sender) throws Exception
    {
        // Prop 4 is the red packet; a status other than 1 fails with the full reply as the
        // message.
        JSONObject reply = TestSupport.RawClient.post("gift", "send", sender.token, "room_id", "2001", "prop_id", "4", "num", "1");
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("status"));
    }

    /**
     * Waits until the newest dialog is a red-packet dialog other than previous; with null, any
     * red-packet dialog qualifies.
     */
    private static Dialog awaitRedPacket(final Dialog previous) throws Exception
    {
        TestSupport.waitFor(() -> ViewerSupport.latestDialog() instanceof LiveRedPacketDialog && ViewerSupport.latestDialog() != previous);
        return ViewerSupport.latestDialog();
    }

    @Test
    public void grabRedPackets() throws Exception
    {
        TestSupport.start();
        ViewerSupport.GroupClient anchor = new ViewerSupport.GroupClient("13800000002", "room_2001");
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        LivePushViewerActivity activity = controller.get();
        TestSupport.RawClient sender = TestSupport.RawClient.signIn("13800000005");

        // in time: the diamonds the stand-in gave
        sendRedPacket(sender);
        // The group sees the packet as a type 3 message.
        anchor.await(m -> m.getIntValue("type") == 3);
        final Dialog first = awaitRedPacket(null);
        UiSupport.assertUsable(first.getWindow().getDecorView());
        first.findViewById(R.id.iv_red_packet_get).performClick();
        final TextView over = first.findViewById(R.id.tv_over);
        TestSupport.waitFor(over::isShown);
        assertEquals("开心收下", over.getText().toString());
        // The diamond amount is parsed as an integer; only that it is positive is checked.
        int got = Integer.parseInt(((TextView) first.findViewById(R.id.tv_diamonds)).getText().toString());
        assertTrue(got > 0);
        assertTrue(first.findViewById(R.id.tv_get_diamond).isShown());
        UiSupport.assertUsable(first.getWindow().getDecorView());
        over.performClick();
        assertTrue(!first.isShowing());

        // too slow: everyone else took it first
        sendRedPacket(sender);
        final Dialog second = awaitRedPacket(first);
        // This packet's message carries the user_prop_id the other accounts open it with.
        JSONObject msg = anchor.await(m -> m.getIntValue("type") == 3);
        // Five accounts, including the anchor's and the sender's, open the packet before the
        // viewer taps.
        for (String mobile : new String[]{"13800000002", "13800000003", "13800000004", "13800000005", "13800000006"})
        {
            TestSupport.RawClient.post("red_envelope", "open", TestSupport.RawClient.signIn(mobile).token, "user_prop_id",
                    msg.getString("user_prop_id"));
        }
        // The anchor's group client is recreated after the anchor's mobile signed in again in the
        // loop, and this one receives the thank-you message below.
        anchor = new ViewerSupport.GroupClient("13800000002", "room_2001");
        second.findViewById(R.id.iv_red_packet_get).performClick();
        final TextView over2 = second.findViewById(R.id.tv_over);
        TestSupport.waitFor(over2::isShown);
        // An emptied packet shows 继续观看直播 and the crying image instead of a diamond count.
        assertEquals("继续观看直播", over2.getText().toString());
        assertTrue(second.findViewById(R.id.tv_cry).isShown());

        // the room's red-packet icon: its tips popup sends its words to the room
        View icon = activity.findViewById(R.id.iv_red_packet);
        assertTrue(icon.isShown());
        // The second dialog is closed first so the icon underneath can take the tap.
        over2.performClick();
        icon.performClick();
        UiSupport.assertUsable(ViewerSupport.findView(activity.getWindow().getDecorView(), RedPacketTipsPopup.class));
        ViewerSupport.findView(activity.getWindow().getDecorView(), RedPacketTipsPopup.class).findViewById(R.id.tv_send).performClick();
        // The popup's send posts a type 0 text message to the group.
        JSONObject text = anchor.await(m -> m.getIntValue("type") == 0);
        assertEquals("谢谢老板的红包", text.getString("text"));
        controller.pause().stop().destroy();
        anchor.leave();
    }
}
