/*
 * Checks IMHelper's group messaging in both directions through StubServer's IM. The signed-in user
 * fetches a user signature, signs in to IM and joins group room_2001. A second account, driven
 * through raw server calls, then sends a custom group message that must arrive as an
 * EImOnNewMessages event. A message sent with IMHelper.sendMsgGroup must then be readable by that
 * account through polling. tearDown unregisters the receiver and logs out of IM.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.model.App_usersigActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.model.custommsg.CustomMsgWelcome;
import com.sunday.eventbus.SDEventManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IMHelperTest
{
    /**
     * Collects each EImOnNewMessages event delivered to onEventMainThread while the receiver is
     * registered with SDEventManager.
     */
    public static class Receiver
    {
        public final List<EImOnNewMessages> events = new ArrayList<>();

        public void onEventMainThread(EImOnNewMessages event)
        {
            events.add(event);
        }
    }

    private final Receiver receiver = new Receiver();

    @After
    public void tearDown()
    {
        SDEventManager.unregister(receiver);
        IMHelper.logoutIM(null);
    }

    @Test
    public void customMessagesCrossARoomsGroupBothWays() throws Exception
    {
        TestSupport.start();
        UserModel me = TestSupport.signIn("13800000001");
        // One-element arrays let the anonymous callbacks hand values back to the test thread,
        // which polls them through waitFor.
        final String[] sig = new String[1];
        CommonInterface.requestUsersig(new AppRequestCallback<App_usersigActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                sig[0] = actModel.getUsersig();
            }
        });
        TestSupport.waitFor(() -> sig[0] != null);
        final List<String> steps = new ArrayList<>();
        // One callback serves both the IM login and the group join. It records "ok" or the error
        // code and text for each call, so "[ok, ok]" means both succeeded, and otherwise the error
        // shows in the assertion message.
        TIMCallBack step = new TIMCallBack()
        {
            @Override
            public void onError(int code, String desc)
            {
                steps.add("error " + code + " " + desc);
            }

            @Override
            public void onSuccess()
            {
                steps.add("ok");
            }
        };
        IMHelper.loginIM(me.getUser_id(), sig[0], step);
        TestSupport.waitFor(() -> steps.size() == 1);
        TIMGroupManager.getInstance().applyJoinGroup("room_2001", "", step);
        TestSupport.waitFor(() -> steps.size() == 2);
        assertEquals("[ok, ok]", steps.toString());
        // The receiver is registered only after the join, so the first collected event is the
        // message sent below.
        SDEventManager.register(receiver);

        TestSupport.RawClient other = TestSupport.RawClient.signIn("13800000006");
        TestSupport.RawClient.post("im", "join", null, "sid", other.sid, "group_id", "room_2001");
        JSONArray elems = new JSONArray();
        // The element's data is itself a JSON string escaped a second time. It decodes to an
        // object with type 2, the nick name 路人甲 and mystery_status 0, which has to arrive as a
        // CustomMsgWelcome.
        elems.add(JSON.parseObject("{\"type\":\"Custom\",\"data\":\"{\\\"type\\\":2,\\\"nick_name\\\":\\\"路人甲\\\",\\\"mystery_status\\\":0}\"}"));
        TestSupport.RawClient.post("im", "send", null, "sid", other.sid, "conv_type", "Group", "peer", "room_2001", "elems", elems.toJSONString());
        TestSupport.waitFor(() -> !receiver.events.isEmpty());
        EImOnNewMessages event = receiver.events.get(0);
        assertTrue(event.isGroup);
        assertEquals("room_2001", event.peer);
        assertTrue(event.msg instanceof CustomMsgWelcome);
        assertEquals("路人甲", ((CustomMsgWelcome) event.msg).getNick_name());

        final TIMMessage[] sent = new TIMMessage[1];
        IMHelper.sendMsgGroup("room_2001", new CustomMsgViewerJoin(), new TIMValueCallBack<TIMMessage>()
        {
            @Override
            public void onError(int code, String desc)
            {
            }

            @Override
            public void onSuccess(TIMMessage msg)
            {
                sent[0] = msg;
            }
        });
        TestSupport.waitFor(() -> sent[0] != null);
        // Polling from "since" 0 returns the group's messages, and the last one is taken as the
        // message just sent. Its first element's data string is parsed once more as JSON.
        JSONArray got = TestSupport.RawClient.post("im", "poll", null, "sid", other.sid, "since", "0").getJSONArray("list");
        JSONObject data = JSON.parseObject(got.getJSONObject(got.size() - 1).getJSONArray("elems").getJSONObject(0).getString("data"));
        assertEquals(1, data.getIntValue("type"));
        // The sender block must carry user_id "100001" and must have no user_token key.
        assertEquals("100001", data.getJSONObject("sender").getString("user_id"));
        assertTrue(!data.getJSONObject("sender").containsKey("user_token"));
    }
}
