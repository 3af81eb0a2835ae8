/*
 * Checks a viewer's link-mic lifecycle in room 2001 against the server and an IM group client
 * acting as the anchor. The viewer applies through the menu dialog. The anchor side reads the
 * request from the group and answers with a C2C refusal or with server mic_accept and mic_stop
 * posts, and the test follows the results through the activity's business state and the tiles
 * inside the link-mic group view. tileOf and findTile locate a guest's tile by user id with a
 * depth-first search. The finally block stops both guests' mics so later tests start with nobody
 * linked.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.VideoGroupView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A link-mic guest in a video room.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerLinkMicTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    /**
     * Takes the first VideoGroupView under fl_link_mic_group and searches it for userId's tile;
     * returns null while that guest has no tile, which the waits below rely on.
     */
    private static LiveLinkMicView tileOf(LivePushViewerActivity activity, String userId)
    {
        VideoGroupView group = ViewerSupport.findView(activity.findViewById(R.id.fl_link_mic_group), VideoGroupView.class);
        return findTile(group, userId);
    }

    /**
     * Pre-order depth-first search: a matching LiveLinkMicView is returned before its children are
     * looked at, the first match in child order wins, and null means no view matched.
     */
    private static LiveLinkMicView findTile(View view, String userId)
    {
        // userId must not be null, since equals is called on it.
        if (view instanceof LiveLinkMicView && userId.equals(((LiveLinkMicView) view).getUserId()))
        {
            return (LiveLinkMicView) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                LiveLinkMicView found = findTile(((ViewGroup) view).getChildAt(i), userId);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the apply menu, then the option with typeId in the newest dialog, which is expected to
     * be open as soon as the click returns.
     */
    private static void apply(LivePushViewerActivity activity, int typeId)
    {
        activity.findViewById(R.id.menu_apply_link_mic).performClick();
        ViewerSupport.latestDialog().findViewById(typeId).performClick();
    }

    @Test
    public void beALinkMicGuest() throws Exception
    {
        TestSupport.start();
        ViewerSupport.GroupClient anchor = new ViewerSupport.GroupClient("13800000002", "room_2001");
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        try
        {
            // a video request, refused
            apply(activity, R.id.iv_video);
            // The anchor's group client waits for the type 4 message an apply sends; its
            // stream_type is 1 for the video option and 2 for the audio option below.
            JSONObject request = anchor.await(m -> m.getIntValue("type") == 4);
            assertEquals(1, request.getIntValue("stream_type"));
            // The refusal arrives as a C2C message of type 10 to user 100001, and its msg is the
            // text the toast must then show.
            anchor.sendC2C("100001", "{\"type\":10,\"msg\":\"主播拒绝了你的连麦请求\",\"sender\":{\"user_id\":\"100002\",\"nick_name\":\"主播小红\"}}");
            TestSupport.waitFor(() -> "主播拒绝了你的连麦请求".equals(ShadowToast.getTextOfLatestToast()));
            // After a refusal the viewer is no longer waiting for the mic.
            assertTrue(!activity.getViewerBusiness().isWaitLinkMic());

            // a voice request, accepted: the own tile pushes, another guest's tile plays
            apply(activity, R.id.iv_audio);
            assertEquals(2, anchor.await(m -> m.getIntValue("type") == 4).getIntValue("stream_type"));
            // Both 100001 and 100003 are accepted, so two guests are on the mic; the wait is on
            // the other guest's tile, after which the viewer's own tile is expected too.
            TestSupport.RawClient.post("link", "mic_accept", anchor.token(), "room_id", "2001", "to_user_id", "100001");
            TestSupport.RawClient.post("link", "mic_accept", anchor.token(), "room_id", "2001", "to_user_id", "100003");
            TestSupport.waitFor(() -> tileOf(activity, "100003") != null);
            assertTrue(activity.getViewerBusiness().isInLinkMic());
            // The viewer's own tile pushes and the other guest's tile plays, while the room's main
            // player keeps playing.
            assertEquals(LiveLinkMicView.Mode.Pusher, tileOf(activity, "100001").getMode());
            assertEquals(LiveLinkMicView.Mode.Player, tileOf(activity, "100003").getMode());
            assertTrue(activity.getPlayer().isPlaying());
            UiSupport.assertUsable(activity.findViewById(R.id.fl_link_mic_group));

            // tap the own tile to leave
            tileOf(activity, "100001").roundLl_name.performClick();
            Dialog info = ViewerSupport.latestDialog();
            assertTrue(info instanceof LinkMicInfoDialog);
            UiSupport.assertUsable(info.getWindow().getDecorView());
            info.findViewById(R.id.view_close_video).performClick();
            // Leaving sends a type 5 group message carrying the leaver's user_id.
            assertEquals("100001", anchor.await(m -> m.getIntValue("type") == 5).getString("user_id"));
            TestSupport.waitFor(() -> tileOf(activity, "100001") == null);
            assertTrue(!activity.getViewerBusiness().isInLinkMic());

            // accepted again, then the anchor ends it
            TestSupport.RawClient.post("link", "mic_accept", anchor.token(), "room_id", "2001", "to_user_id", "100001");
            TestSupport.waitFor(() -> activity.getViewerBusiness().isInLinkMic());
            TestSupport.RawClient.post("link", "mic_stop", anchor.token(), "room_id", "2001", "to_user_id", "100001");
            TestSupport.waitFor(() -> !activity.getViewerBusiness().isInLinkMic());
            // The anchor's mic_stop removes only the viewer's tile, with a toast; the other
            // guest's tile stays.
            assertEquals("主播关闭了连麦", ShadowToast.getTextOfLatestToast());
            TestSupport.waitFor(() -> tileOf(activity, "100001") == null);
            assertNotNull(tileOf(activity, "100003"));
        } finally
        {
            // Both stops run even when the test fails; 100001 may already be off the mic here.
            TestSupport.RawClient.post("link", "mic_stop", anchor.token(), "room_id", "2001", "to_user_id", "100003");
            TestSupport.RawClient.post("link", "mic_stop", anchor.token(), "room_id", "2001", "to_user_id", "100001");
        }
        controller.pause().stop().destroy();
        anchor.leave();
    }
}
