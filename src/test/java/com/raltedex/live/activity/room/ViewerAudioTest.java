/*
 * Covers a viewer taking and leaving a seat in audio room 2003, and a low-level user being refused
 * one. An anchor GroupClient joins room_2003 before the viewer enters, then awaits what the viewer
 * sends. The anchor's acceptance is posted straight to the server's link/mic_accept. Seat taps
 * open a confirm dialog that askForSeat answers. Results are read from toasts, the seat views and
 * the viewer business's link-mic state.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.AudioGroupView;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.appview.LiveLinkMicView;
import com.raltedex.live.dialog.LinkMicInfoDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Audio rooms; asking for a seat (and, accepted, holding it until tapping it to leave:
 * the link-mic guest's part in an audio room).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerAudioTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    /**
     * Taps a seat, checks that the confirm dialog asks about linking mic with the anchor, and taps
     * 确定.
     */
    private static void askForSeat(LivePushViewerActivity activity, int seatId)
    {
        activity.findViewById(seatId).performClick();
        Dialog confirm = ViewerSupport.latestDialog();
        assertTrue(ViewerSupport.hasText(confirm.getWindow().getDecorView(), "是否请求与主播连麦？"));
        ViewerSupport.clickText(confirm.getWindow().getDecorView(), "确定");
    }

    @Test
    public void takeASeatInAnAudioRoom() throws Exception
    {
        TestSupport.start();
        ViewerSupport.GroupClient anchor = new ViewerSupport.GroupClient("13800000004", "room_2003");
        // Audio recording permission is granted before the room opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2003));
        final LivePushViewerActivity activity = controller.get();

        // the audio room: its background, no picture, eight seats and no link-mic menu
        assertNotNull(activity.findViewById(R.id.rl_root_view).getBackground());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_player).getVisibility());
        ViewGroup group = activity.findViewById(R.id.fl_link_mic_group);
        AudioGroupView seats = ViewerSupport.findView(group, AudioGroupView.class);
        assertNotNull(seats);
        assertEquals("点击上麦", ((TextView) activity.findViewById(R.id.view_link_mic_2).findViewById(R.id.tv_nick_name)).getText().toString());
        assertTrue(!activity.findViewById(R.id.menu_apply_link_mic).isShown());
        TestSupport.waitFor(() -> activity.findViewById(R.id.iv_loading_video).getVisibility() == View.GONE);

        // ask for a seat: the anchor gets the request
        askForSeat(activity, R.id.view_link_mic_2);
        // The request reaches the anchor as a type 4 message flagged _c2c. Asking at
        // view_link_mic_2 is reported as position 3, the position the acceptance below uses.
        JSONObject apply = anchor.await(m -> m.getIntValue("type") == 4);
        assertTrue(apply.getBooleanValue("_c2c"));
        assertEquals(2, apply.getIntValue("stream_type"));
        assertEquals(3, apply.getIntValue("position"));
        TestSupport.waitFor(() -> "已申请连麦，请等待主播同意".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the recorded toast, so the next wait needs the second request's own toast rather
        // than matching the first one.
        ShadowToast.reset();
        // A second ask, on another seat while the first is pending, gets the same toast.
        askForSeat(activity, R.id.view_link_mic_3);
        TestSupport.waitFor(() -> "已申请连麦，请等待主播同意".equals(ShadowToast.getTextOfLatestToast()));

        // accepted on the seat asked for: the seat is the viewer's and it pushes
        TestSupport.RawClient.post("link", "mic_accept", anchor.token(), "room_id", "2003", "to_user_id", "100001", "position", "3");
        TestSupport.waitFor(() -> activity.getViewerBusiness().isInLinkMic());
        final LiveLinkMicView seat = activity.findViewById(R.id.view_link_mic_2);
        assertEquals("100001", seat.getUserId());
        assertEquals(LiveLinkMicView.Mode.Pusher, seat.getMode());
        assertEquals("小明", ((TextView) seat.findViewById(R.id.tv_nick_name)).getText().toString());
        UiSupport.assertUsable(activity.findViewById(R.id.fl_link_mic_group));

        // tap the own seat to leave it
        seat.performClick();
        Dialog info = ViewerSupport.latestDialog();
        assertTrue(info instanceof LinkMicInfoDialog);
        // view_close_video in the info dialog is the leave action. The anchor then gets a type 5
        // message naming the viewer, and the seat's user id clears.
        info.findViewById(R.id.view_close_video).performClick();
        TestSupport.waitFor(() -> !activity.getViewerBusiness().isInLinkMic());
        JSONObject stop = anchor.await(m -> m.getIntValue("type") == 5);
        assertEquals("100001", stop.getString("user_id"));
        TestSupport.waitFor(() -> seat.getUserId() == null);
        controller.pause().stop().destroy();
        // The anchor leaves room_2003 only after the activity is destroyed.
        anchor.leave();
    }

    @Test
    public void aLowLevelUserCannotAsk() throws Exception
    {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000006", 2003));
        LivePushViewerActivity activity = controller.get();
        askForSeat(activity, R.id.view_link_mic_1);
        // User 13800000006 gets this refusal toast after confirming the seat request.
        TestSupport.waitFor(() -> "未达到连麦等级，无法连麦".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().stop().destroy();
    }
}
