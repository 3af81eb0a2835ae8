package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.HAudioCreateRoomActivity;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.JobUi;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.activity.LiveCreateRoomActivity;
import com.raltedex.live.activity.LiveCreaterAgreementActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Going live from the main screen's create sheet: the room is created on the stand-in, the room
 * screen counts down, pushes, joins its IM group, reports the live state and reads the PK config.
 */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest
{
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    @Test
    public void videoLiveFromTheCreateSheet() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "周末夜聊");
        int roomId = room.getRoomId();
        JSONObject onServer = Anchor.roomState(roomId);
        assertEquals("周末夜聊", onServer.getString("title"));
        assertEquals(0, onServer.getIntValue("is_audio"));
        assertEquals(1, onServer.getIntValue("live_in"));
        assertTrue(StubServer.start().isInGroup(onServer.getString("group_id"), UserModelDao.getUserId()));
        assertEquals(onServer.getString("group_id"), room.getGroupId());

        // the start countdown: 3, 2, 1, then gone
        ViewGroup countDown = room.findViewById(R.id.fl_room_count_down);
        assertEquals("3", ((TextView) countDown.findViewById(R.id.tv_number)).getText().toString());
        Anchor.idleFor(2500);
        assertEquals("1", ((TextView) countDown.findViewById(R.id.tv_number)).getText().toString());
        Anchor.idleFor(1000);
        assertNull(countDown.findViewById(R.id.tv_number));
        JobUi.assertUsable(room.findViewById(R.id.rl_root));

        // the PK config is open: the link menu shows
        assertEquals(View.VISIBLE, room.mRoomCreaterBottomView.menu_creator_link.getVisibility());
        assertEquals("PK时间3分钟，结束后有1分钟惩罚时间，礼物多的一方获胜", room.desc);
        Anchor.close(room);
        assertEquals("直播已结束", ((TextView) room.findViewById(R.id.tv_stopReason)).getText().toString());
    }

    @Test
    public void audioLiveFromTheCreateSheet() throws Exception
    {
        LiveMainActivity main = Anchor.openMain("13800000001");
        Intent intent = Anchor.clickCreate(main, R.id.iv_audio);
        assertEquals(HAudioCreateRoomActivity.class.getName(), intent.getComponent().getClassName());
        LivePushCreatorActivity room = Anchor.createRoom(HAudioCreateRoomActivity.class, intent, "深夜电台");
        Anchor.waitLive(true);
        assertEquals(1, Anchor.roomState(room.getRoomId()).getIntValue("is_audio"));
        assertEquals(1, LiveInformation.getInstance().getIsAudio());
        Anchor.close(room);
    }

    @Test
    public void notAgreedFirstSeesTheAgreement() throws Exception
    {
        LiveMainActivity main = Anchor.openMain("13900000602");
        Intent intent = Anchor.clickCreate(main, R.id.iv_live);
        assertEquals(LiveCreaterAgreementActivity.class.getName(), intent.getComponent().getClassName());
        LiveCreaterAgreementActivity agreement = Anchor.build(LiveCreaterAgreementActivity.class, intent);
        agreement.findViewById(R.id.tv_agree).performClick();
        TestSupport.waitFor(() -> shadowOf(agreement).peekNextStartedActivity() != null);
        assertEquals(LiveCreateRoomActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, UserModelDao.query().getIs_agree());
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void aRoomWithoutPushAddressOrIdDoesNotGoLive() throws Exception
    {
        Anchor.openMain("13800000001");
        // another anchor's room: the server gives no push address to anyone else
        Intent intent = new Intent();
        intent.putExtra(LiveActivity.EXTRA_ROOM_ID, 2002);
        Anchor.build(LivePushCreatorActivity.class, intent);
        TestSupport.waitFor(() -> "推流地址为空".equals(ShadowToast.getTextOfLatestToast()));

        LivePushCreatorActivity noId = Anchor.build(LivePushCreatorActivity.class, new Intent());
        assertEquals("房间id为空", ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());
    }
}
