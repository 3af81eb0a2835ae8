/*
 * Drives the viewer room activity under Robolectric through the ways a viewer leaves or is
 * interrupted: the back key, the anchor ending the live, being dropped by the anchor, the same
 * account signing in again, and a phone call that mutes rather than leaves. Each test opens the
 * activity through ViewerSupport with an entry intent. It then triggers the event either locally
 * or by posting to the server through TestSupport.RawClient, and polls with TestSupport.waitFor
 * before asserting on finishing state, IM group membership, toasts or recorded audio calls. Every
 * test walks its controller through pause, stop and destroy at the end, and the IM session is
 * logged out after each test.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaving the room.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerLeaveTest
{
    /**
     * Records every argument passed to sdkEnableAudio, in call order, before delegating, so a test
     * can check the exact sequence of mute and unmute calls the activity makes.
     */
    public static class AudioRecordingViewerActivity extends LivePushViewerActivity
    {
        /**
         * Cleared by the test after setup, so only calls caused by the later call-state changes
         * are counted.
         */
        final List<Boolean> audio = new ArrayList<>();

        @Override
        protected void sdkEnableAudio(boolean enable)
        {
            audio.add(enable);
            // Delegating keeps the real audio behaviour, so the player state asserted afterwards
            // is the activity's own.
            super.sdkEnableAudio(enable);
        }
    }

    @After
    public void tearDown()
    {
        // Runs after every test with a null callback, so an IM session from one test is not
        // carried into the next.
        IMHelper.logoutIM(null);
    }

    @Test
    public void backLeavesTheRoom() throws Exception
    {
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        LivePushViewerActivity activity = controller.get();
        // Both down and up are dispatched because Android completes back handling on the key-up
        // that follows a tracked key-down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Leaving must both finish the activity and quit the IM group, hence isJoinGroupSuccess is
        // expected to be false.
        assertTrue(activity.isFinishing());
        assertFalse(activity.getViewerIM().isJoinGroupSuccess());
        controller.pause().stop().destroy();
    }

    @Test
    public void theAnchorEndsTheLive() throws Exception
    {
        TestSupport.start();
        // The intent is kept so the same entry can be replayed into a second activity below.
        Intent intent = ViewerSupport.enterFromHome("13800000001", 2001);
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(intent);
        final LivePushViewerActivity activity = controller.get();
        TestSupport.RawClient anchor = TestSupport.RawClient.signIn("13800000002");
        try
        {
            // The anchor of room 2001 ends the live; the viewer is expected to stay on an end page
            // rather than finish.
            TestSupport.RawClient.post("video", "end_video", anchor.token, "room_id", "2001");
            TestSupport.waitFor(() -> ViewerSupport.hasText(activity.getWindow().getDecorView(), "返回首页"));
            // The end page has already left the IM group, but the activity stays alive until its
            // 返回首页 button is tapped.
            assertFalse(activity.getViewerIM().isJoinGroupSuccess());
            assertFalse(activity.isFinishing());
            UiSupport.assertUsable((View) ViewerSupport.findText(activity.getWindow().getDecorView(), "返回首页").getParent());

            // entering the ended room shows the same page
            ActivityController<LivePushViewerActivity> again = Robolectric.buildActivity(LivePushViewerActivity.class, intent).setup();
            final LivePushViewerActivity second = again.get();
            TestSupport.waitFor(() -> ViewerSupport.hasText(second.getWindow().getDecorView(), "返回首页"));
            // A fresh entry into an ended room also shows the 直播已结束 toast on top of the same end
            // page.
            assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
            ViewerSupport.clickText(second.getWindow().getDecorView(), "返回首页");
            assertTrue(second.isFinishing());
            again.pause().stop().destroy();
        } finally
        {
            // Puts room 2001 back to live state 1 even when an assertion fails, so later tests
            // find the room live.
            TestSupport.RawClient.post("video", "live_state", anchor.token, "room_id", "2001", "state", "1");
        }
        // The first activity's end page is dismissed only now, after the second entry has come and
        // gone.
        ViewerSupport.clickText(activity.getWindow().getDecorView(), "返回首页");
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void kickedOutOfTheRoom() throws Exception
    {
        TestSupport.start();
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000006", 2002));
        final LivePushViewerActivity activity = controller.get();
        TestSupport.RawClient anchor = TestSupport.RawClient.signIn("13800000003");
        // The anchor of room 2002 drops user 100006 from the room.
        TestSupport.RawClient.post("video", "drop_user", anchor.token, "room_id", "2002", "to_user_id", "100006");
        // Being dropped finishes the activity without any tap, and the latest toast must carry the
        // drop text.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("你已被主播请出直播间", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    @Test
    public void signedInElsewhere() throws Exception
    {
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        // A second sign-in with the viewer's own mobile is expected to finish the viewer activity;
        // nothing else is asserted.
        TestSupport.RawClient.signIn("13800000001");
        TestSupport.waitFor(activity::isFinishing);
        controller.pause().stop().destroy();
    }

    @Test
    public void aCallMutesThePlayer() throws Exception
    {
        Intent intent = ViewerSupport.enterFromHome("13800000001", 2001);
        // The phone-state permission is granted before the activity is created, so it is already
        // in place at setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<AudioRecordingViewerActivity> controller = ViewerSupport.open(AudioRecordingViewerActivity.class, intent);
        AudioRecordingViewerActivity activity = controller.get();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Drops any audio calls made during setup so the list holds only the call-driven ones.
        activity.audio.clear();
        // Ringing and off-hook each mute audio and idle unmutes it, giving the expected [false,
        // false, true].
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "10086");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "10086");
        // Call-state callbacks may arrive later, so the test polls until three entries exist
        // before comparing the exact list.
        TestSupport.waitFor(() -> activity.audio.size() >= 3);
        assertEquals("[false, false, true]", activity.audio.toString());
        // The player keeps playing through the call, so a call only silences the room.
        assertTrue(activity.getPlayer().isPlaying());
        controller.pause().stop().destroy();
    }
}
