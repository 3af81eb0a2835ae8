/*
 * Drives the viewer room's chat end to end under Robolectric. A second member joins room_2001
 * through ViewerSupport.GroupClient, and the viewer opens LivePushViewerActivity from the home
 * list. Messages are then checked in both directions: on the room's message list, and in what the
 * other member receives. The @After logout runs after each test, pass or fail, so the IM login
 * from one test does not carry over to the next.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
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
 * Chatting in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerChatTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    @Test
    public void sendAndSeeMessages() throws Exception
    {
        TestSupport.start();
        // The other member is in the group before the viewer's activity opens, so the viewer's
        // first message can reach it.
        ViewerSupport.GroupClient other = new ViewerSupport.GroupClient("13800000006", "room_2001");
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        LivePushViewerActivity activity = controller.get();
        View msgList = activity.findViewById(R.id.lv_content);

        activity.findViewById(R.id.menu_send_msg).performClick();
        EditText input = activity.findViewById(R.id.et_content);
        assertTrue(input.isShown());
        input.setText("大家好");
        UiSupport.assertUsable(activity.findViewById(R.id.fl_room_send_msg));
        activity.findViewById(R.id.tv_send).performClick();
        // A sent line is listed as "nick：text". The viewer who signs in with 13800000001 appears
        // as 小明, with user_id 100001 as asserted below.
        TestSupport.waitFor(() -> ViewerSupport.hasText(msgList, "小明：大家好"));
        assertTrue(!input.isShown());
        // Type 0 is a chat message. await waits until the other member has received one that
        // matches the predicate, and returns it.
        JSONObject sent = other.await(m -> m.getIntValue("type") == 0);
        assertEquals("大家好", sent.getString("text"));
        assertEquals("100001", sent.getJSONObject("sender").getString("user_id"));

        // Raw JSON in the same shape the viewer sends, from sender 100006 named 路人甲. It checks
        // that incoming chat is listed as well.
        other.send("{\"type\":0,\"text\":\"主播唱得好\",\"sender\":{\"user_id\":\"100006\",\"nick_name\":\"路人甲\"}}");
        TestSupport.waitFor(() -> ViewerSupport.hasText(msgList, "路人甲：主播唱得好"));

        // nothing typed: nothing sent
        activity.findViewById(R.id.menu_send_msg).performClick();
        // With nothing typed, tv_send leaves the input box open, whereas after the real send above
        // it closed.
        activity.findViewById(R.id.tv_send).performClick();
        assertTrue(input.isShown());
        controller.pause().stop().destroy();
        other.leave();
    }
}
