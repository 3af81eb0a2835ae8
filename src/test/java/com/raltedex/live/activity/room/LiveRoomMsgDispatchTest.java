/*
 * Drives a viewer room end to end against the relay. The test first runs init, sign-in, the IM
 * user signature and the IM context in that order. It then opens a RecordingViewerActivity on room
 * 2001 and waits until the activity has joined the room's group. A second raw client, signed in as
 * the anchor, posts custom messages through the relay's im/send endpoint: to the room's group, as
 * C2C to the viewer, and to a group the viewer never joins. The activity's list of hook names is
 * what the test waits on and then compares against the expected order.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.model.HCustomMsgLiveFoul;
import com.raltedex.hxp.model.HCustomMsgPKEffect;
import com.raltedex.hxp.model.HCustomMsgPKMute;
import com.raltedex.hxp.model.HCustomMsgPKNewInfo;
import com.raltedex.hxp.model.HCustomMsgPKStateChange;
import com.raltedex.hxp.model.MsgLinkInfo;
import com.raltedex.hxp.model.MsgRoomRelationInvite;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.listener.SDResultCallback;
import com.raltedex.live.IMHelper;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_usersigActModel;
import com.raltedex.live.model.custommsg.CustomMsgCreaterComeback;
import com.raltedex.live.model.custommsg.CustomMsgCreaterLeave;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLive;
import com.raltedex.live.model.custommsg.MsgLinkMicInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's IM messages, sent by another client through the relay, reach the viewer room's
 * onMsg* hooks.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomMsgDispatchTest
{
    /**
     * Records each onMsg* hook's name, then calls the base handler. The room still reacts to the
     * message (the foul overlay check at the end relies on that), while the test can see which
     * hooks ran and in what order.
     */
    public static class RecordingViewerActivity extends LivePushViewerActivity
    {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onMsgLinkMicInfo(MsgLinkMicInfo msg)
        {
            calls.add("LinkMicInfo");
            super.onMsgLinkMicInfo(msg);
        }

        @Override
        public void onMsgLinkInfo(MsgLinkInfo msg)
        {
            calls.add("LinkInfo");
            super.onMsgLinkInfo(msg);
        }

        @Override
        public void onMsgLiveFoul(HCustomMsgLiveFoul msg)
        {
            calls.add("LiveFoul");
            super.onMsgLiveFoul(msg);
        }

        @Override
        public void onMsgStopLive(CustomMsgStopLive msg)
        {
            calls.add("StopLive");
            super.onMsgStopLive(msg);
        }

        @Override
        public void onMsgPKStateChange(HCustomMsgPKStateChange msg)
        {
            calls.add("PKStateChange");
            super.onMsgPKStateChange(msg);
        }

        @Override
        public void onMsgPKNewInfo(HCustomMsgPKNewInfo msg)
        {
            calls.add("PKNewInfo");
            super.onMsgPKNewInfo(msg);
        }

        @Override
        public void onMsgPKEffect(HCustomMsgPKEffect msg)
        {
            calls.add("PKEffect");
            super.onMsgPKEffect(msg);
        }

        @Override
        public void onMsgPKMute(HCustomMsgPKMute msg)
        {
            calls.add("PKMute");
            super.onMsgPKMute(msg);
        }

        @Override
        public void onMsgRoomRelationInvite(MsgRoomRelationInvite msg)
        {
            calls.add("RoomRelationInvite");
            super.onMsgRoomRelationInvite(msg);
        }

        @Override
        public void onMsgCreaterLeave(CustomMsgCreaterLeave msg)
        {
            calls.add("CreaterLeave");
            super.onMsgCreaterLeave(msg);
        }

        @Override
        public void onMsgCreaterComeback(CustomMsgCreaterComeback msg)
        {
            calls.add("CreaterComeback");
            super.onMsgCreaterComeback(msg);
        }

        @Override
        public void onMsgStopLinkMic(CustomMsgStopLinkMic msg)
        {
            calls.add("StopLinkMic");
            super.onMsgStopLinkMic(msg);
        }

        @Override
        public void onMsgRejectLinkMic(CustomMsgRejectLinkMic msg)
        {
            calls.add("RejectLinkMic");
            super.onMsgRejectLinkMic(msg);
        }

        @Override
        public void onMsgEndVideo(CustomMsgEndVideo msg)
        {
            calls.add("EndVideo");
            super.onMsgEndVideo(msg);
        }
    }

    @After
    public void tearDown()
    {
        // Logs the IM session out after each test, so each test starts its IM login anew.
        IMHelper.logoutIM(null);
    }

    /**
     * Wraps the message JSON as the data of a single Custom element and posts it with the client's
     * session id. convType chooses between a group and a C2C peer.
     */
    private static void send(TestSupport.RawClient client, String convType, String peer, String json) throws Exception
    {
        JSONObject elem = new JSONObject();
        elem.put("type", "Custom");
        elem.put("data", json);
        JSONArray elems = new JSONArray();
        elems.add(elem);
        JSONObject reply = TestSupport.RawClient.post("im", "send", null, "sid", client.sid, "conv_type", convType, "peer", peer,
                "elems", elems.toJSONString());
        // The relay answers status 1 on success. The whole reply is the assertion's message, so a
        // failed send shows what the relay returned.
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("status"));
    }

    @Test
    public void eachRoomMessageReachesItsHook() throws Exception
    {
        TestSupport.start();
        // One-element arrays let the anonymous callbacks write results, because captured locals
        // must be effectively final.
        final boolean[] inited = new boolean[1];
        CommonInterface.requestInit(new AppRequestCallback<InitActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // The wait below ends only once the init response is OK and insertOrUpdate returns
                // true.
                inited[0] = actModel.isOk() && InitActModelDao.insertOrUpdate(actModel);
            }
        });
        TestSupport.waitFor(() -> inited[0]);
        TestSupport.signIn("13800000001");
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
        // The signature is handed to AppRuntimeWorker before startContext is called.
        AppRuntimeWorker.setUsersig(sig[0]);
        final boolean[] imReady = new boolean[1];
        AppRuntimeWorker.startContext(null, new SDResultCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                imReady[0] = true;
            }

            // onError is left empty, so an IM start failure shows up only as imReady never being
            // set.
            @Override
            public void onError(int code, String msg)
            {
            }
        });
        TestSupport.waitFor(() -> imReady[0]);

        LiveInformation.getInstance().setIsAudio(0);
        Intent intent = new Intent();
        intent.putExtra("extra_room_id", 2001);
        intent.putExtra("extra_group_id", "room_2001");
        intent.putExtra("extra_creater_id", "100002");
        // The three extras give the room id, its IM group and the creator id; the messages' sender
        // fields repeat that creator id.
        ActivityController<RecordingViewerActivity> controller = Robolectric.buildActivity(RecordingViewerActivity.class, intent).setup();
        final RecordingViewerActivity activity = controller.get();
        TestSupport.waitFor(() -> activity.getViewerIM().isJoinGroupSuccess());

        TestSupport.RawClient anchor = TestSupport.RawClient.signIn("13800000002");
        // The anchor also joins room_2002, the group the viewer is not in, which is used below for
        // a message that must reach no hook.
        TestSupport.RawClient.post("im", "join", null, "sid", anchor.sid, "group_id", "room_2001");
        TestSupport.RawClient.post("im", "join", null, "sid", anchor.sid, "group_id", "room_2002");
        // A JSON fragment with a leading comma, pasted in before a message's closing brace. Its
        // user_id equals extra_creater_id.
        String sender = ",\"sender\":{\"user_id\":\"100002\",\"nick_name\":\"主播小红\"}";
        // Twelve group messages, each expected to reach one hook in the order listed. Types 69,
        // 61, 62 and 68 carry no sender.
        String[] group = {
                "{\"type\":90001,\"data\":{\"list_lianmai\":[],\"video_layout\":{\"layout_type\":1,\"video_width\":720,\"video_height\":1280}}" + sender + "}",
                "{\"type\":90002,\"data\":{\"list_lianxian\":[]}" + sender + "}",
                "{\"type\":69,\"user_id\":\"100002\",\"break_rule\":1,\"msg\":\"直播间内容违规\"}",
                "{\"type\":7,\"drop_userid\":\"100006\",\"desc\":\"你已被主播请出直播间\"" + sender + "}",
                "{\"type\":61,\"data\":{\"pkstatus\":1}}",
                "{\"type\":62,\"pk_userid\":100002,\"jieshou_userid\":100003,\"pk_value\":5}",
                "{\"type\":62,\"pk_userid\":100002,\"jieshou_userid\":100003,\"video_effect\":\"gift_1\",\"video_effect_time\":3}",
                "{\"type\":68,\"is_muted\":1}",
                "{\"type\":90008,\"data\":{\"to_user_id\":\"100002\",\"relation_id\":1}" + sender + "}",
                "{\"type\":8" + sender + "}",
                "{\"type\":9" + sender + "}",
                "{\"type\":5,\"user_id\":\"100001\"" + sender + "}",
        };
        for (String json : group)
        {
            send(anchor, "Group", "room_2001", json);
        }
        // Sent as C2C to user 100001 instead of the group; it is the thirteenth expected hook.
        send(anchor, "C2C", "100001", "{\"type\":10,\"msg\":\"主播拒绝了你的连麦请求\"" + sender + "}");
        // a group the viewer is not in, and a stop of someone else's link-mic: not for this room's hooks
        send(anchor, "Group", "room_2002", "{\"type\":69,\"user_id\":\"100003\",\"break_rule\":1}");
        // Shaped like the last group message but naming user 100006 instead of 100001. Like the
        // room_2002 message, it must add nothing to the calls list.
        send(anchor, "Group", "room_2001", "{\"type\":5,\"user_id\":\"100006\"" + sender + "}");
        send(anchor, "Group", "room_2001", "{\"type\":6" + sender + "}");

        // The wait ends at the hook of the last message sent. The exact comparison below then
        // fails if a hook is missing, extra or out of order, which also covers the two messages
        // meant to reach none.
        TestSupport.waitFor(() -> activity.calls.contains("EndVideo"));
        // Fourteen names: the twelve group messages in send order, then the C2C reject, then
        // EndVideo.
        assertEquals("[LinkMicInfo, LinkInfo, LiveFoul, StopLive, PKStateChange, PKNewInfo, PKEffect, PKMute, RoomRelationInvite, "
                + "CreaterLeave, CreaterComeback, StopLinkMic, RejectLinkMic, EndVideo]", activity.calls.toString());
        // the room's own foul overlay (the link-mic tiles below have one each too)
        ViewGroup video = (ViewGroup) activity.findViewById(R.id.fl_player).getParent();
        boolean foulShown = false;
        for (int i = 0; i < video.getChildCount(); i++)
        {
            // |= keeps the flag true once any shown child has the id ll_foul.
            foulShown |= video.getChildAt(i).getId() == R.id.ll_foul && video.getChildAt(i).isShown();
        }
        assertTrue(foulShown);
        controller.pause().stop().destroy();
    }
}
