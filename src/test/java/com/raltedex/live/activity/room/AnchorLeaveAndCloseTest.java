/*
 * Checks how the anchor's room reports leaving and ending, both to the server and to a viewer in
 * the room's group. Robolectric's ActivityController drives the room's lifecycle, and the shadow
 * ActivityManager and TelephonyManager set the app's importance and the call state. Admin and
 * second-client server calls end the live from outside. Each check polls the server's room state
 * (leave, live_in) or counts the message types the viewer has received, so a return is only
 * checked after the matching leave has been seen.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * The anchor leaves (the app goes to the background, a phone call) and comes back; closes the
 * live; and is ended by the platform, another device or signing out.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLeaveAndCloseTest
{
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    /**
     * Replaces the process list the shadow ActivityManager reports with one entry for the app's
     * own package, marked foreground or cached. Code asking whether the app is in front then gets
     * the answer the test sets.
     */
    static void appInForeground(boolean foreground)
    {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void theAppInTheBackgroundLeavesAndComesBack() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "出门一下");
        Anchor.Member viewer = new Anchor.Member("13800000005", room.getGroupId());
        ActivityController<LivePushCreatorActivity> controller = Anchor.controller(room);

        appInForeground(false);
        // Stopping while marked cached counts as leaving: the server's leave flag goes to 1 and
        // the viewer gets exactly one type 8 message.
        controller.pause().stop();
        TestSupport.waitFor(() -> Anchor.roomState(room.getRoomId()).getIntValue("leave") == 1);
        TestSupport.waitFor(() -> viewer.received(8).size() == 1);

        appInForeground(true);
        // Coming back resets leave to 0 and sends one type 9 message. The live never ended, since
        // live_in stays 1.
        controller.restart().start().resume();
        TestSupport.waitFor(() -> Anchor.roomState(room.getRoomId()).getIntValue("leave") == 0);
        TestSupport.waitFor(() -> viewer.received(9).size() == 1);
        assertEquals(1, Anchor.roomState(room.getRoomId()).getIntValue("live_in"));

        // another screen of the app over the room is not leaving
        controller.pause().stop();
        controller.restart().start().resume();
        Anchor.close(room);
        assertEquals(1, viewer.received(8).size());
    }

    @Test
    public void aRingingCallLeavesUntilItStops() throws Exception
    {
        // The phone-state permission is granted before goLive creates the room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "来电");
        Anchor.Member viewer = new Anchor.Member("13800000005", room.getGroupId());
        TelephonyManager telephony = (TelephonyManager) room.getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        TestSupport.waitFor(() -> Anchor.roomState(room.getRoomId()).getIntValue("leave") == 1);
        // declined: the ringing stops
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        TestSupport.waitFor(() -> Anchor.roomState(room.getRoomId()).getIntValue("leave") == 0);
        TestSupport.waitFor(() -> viewer.received(9).size() == 1);
        // The first ring produced only one type 8 message.
        assertEquals(1, viewer.received(8).size());

        // answered: the live comes back when the call ends
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        TestSupport.waitFor(() -> Anchor.roomState(room.getRoomId()).getIntValue("leave") == 1);
        // The call is answered and then hung up. Leave is only checked once the state is idle
        // again.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        TestSupport.waitFor(() -> Anchor.roomState(room.getRoomId()).getIntValue("leave") == 0);
        Anchor.close(room);
    }

    @Test
    public void backAsksFirstAndTheFinishPageLeadsHome() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "收工");
        Anchor.Member viewer = new Anchor.Member("13800000005", room.getGroupId());
        // The first back press is cancelled, which leaves the live running on the server.
        room.onBackPressed();
        Anchor.clickDialog("您是否要关闭直播？", "取消");
        assertEquals(1, Anchor.roomState(room.getRoomId()).getIntValue("live_in"));

        room.onBackPressed();
        Anchor.clickDialog("您是否要关闭直播？", "关闭");
        // Confirming ends the live: the viewer gets one type 6 message and the room's IM side is
        // no longer in the group.
        Anchor.waitLive(false);
        TestSupport.waitFor(() -> viewer.received(6).size() == 1);
        assertFalse(room.getCreaterIM().isJoinGroupSuccess());
        // The finish page's home button is found by its text. Its parent is checked for usability,
        // and clicking the text finishes the room.
        UiSupport.assertUsable((View) Anchor.text(room.getWindow().getDecorView(), "返回首页").getParent());
        Anchor.text(room.getWindow().getDecorView(), "返回首页").performClick();
        assertTrue(room.isFinishing());
    }

    @Test
    public void thePlatformStopsTheLive() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "违规直播");
        // The admin stop carries a desc, and the room shows that text unchanged in tv_stopReason
        // before the live is seen as ended.
        TestSupport.RawClient.post("admin", "stop_live", null, "room_id", String.valueOf(room.getRoomId()), "desc", "直播涉及违规内容，已被关闭");
        TestSupport.waitFor(() -> room.findViewById(R.id.tv_stopReason) != null);
        assertEquals("直播涉及违规内容，已被关闭", ((TextView) room.findViewById(R.id.tv_stopReason)).getText().toString());
        Anchor.waitLive(false);
    }

    @Test
    public void anotherDeviceEndsItAndSigningOutClosesIt() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "换手机");
        LiveMainActivity main = (LiveMainActivity) Anchor.started(LiveMainActivity.class);
        // Signing the same phone number in from a raw client is what pushes this device off.
        TestSupport.RawClient other = TestSupport.RawClient.signIn("13800000001");
        try
        {
            TestSupport.waitFor(() -> room.findViewById(R.id.tv_stopReason) != null);
            assertEquals("其他终端登录强制下线", ((TextView) room.findViewById(R.id.tv_stopReason)).getText().toString());

            // the main screen's notice: signing in again signs this device out, which closes the room
            assertNotNull(main);
            Anchor.clickDialog("你的帐号在另一台手机上登录", "重新登录");
            TestSupport.waitFor(room::isFinishing);
        } finally
        {
            // Runs even when an assertion fails. It ends the video for the room with the other
            // client's token, so the server's room is closed after the test.
            TestSupport.RawClient.post("video", "end_video", other.token, "room_id", String.valueOf(room.getRoomId()));
        }
    }
}
