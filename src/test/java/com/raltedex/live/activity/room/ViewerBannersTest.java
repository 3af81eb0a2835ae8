/*
 * Drives the viewer in room 2001 through the banners that room messages put up. It also switches
 * to room 2002 from a door banner and from the other-rooms drawer. A GroupClient in room_2001
 * sends the messages, and awaitShown advances the main looper while polling for each banner.
 * confirmShown checks the jump dialog's text, and awaitRoom waits until the activity has moved and
 * checks its stream URL, group id and title. The drawer test also checks that a viewer on the mic
 * is kept in the room.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.HLiveTipsMsgView;
import com.raltedex.hxp.dialog.MoreLiveDrawerPopupView;
import com.raltedex.hxp.view.HLiveDoorMsgView;
import com.raltedex.hxp.view.HLiveHotOneView;
import com.raltedex.hxp.view.HLiveLuckGiftMsgView;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.model.LiveRoomModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The room's banners from room messages, and switching rooms from them and from the
 * other-rooms drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerBannersTest
{
    /**
     * Fragments pasted into messages: ROOM_2002 names target room 2002 and its anchor 100003, and
     * SENDER names the user the banner shows.
     */
    private static final String ROOM_2002 = "\"room_id\":2002,\"roominfo\":{\"room_id\":2002,\"user_id\":\"100003\",\"nick_name\":\"主播阿杰\","
            + "\"head_image\":\"http://127.0.0.1:18080/files/img/head_100003.png\",\"live_image\":\"http://127.0.0.1:18080/files/img/live_2002.png\"}";
    private static final String SENDER = "\"sender\":{\"user_id\":\"100005\",\"nick_name\":\"大富豪\",\"user_level\":20}";

    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    private static void idle(long millis)
    {
        // Advances the main looper's clock by millis, running each task that falls due, so posted
        // delays and animations move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends View> T awaitShown(final LivePushViewerActivity activity, final Class<T> clazz) throws Exception
    {
        // Each poll idles 300 ms first, because banners shown through delayed posts or animations
        // appear only as the clock moves. The view is looked up again after the wait.
        TestSupport.waitFor(() -> {
            idle(300);
            T view = ViewerSupport.findView(activity.getWindow().getDecorView(), clazz);
            return view != null && view.isShown();
        });
        return ViewerSupport.findView(activity.getWindow().getDecorView(), clazz);
    }

    private static Dialog confirmShown(String text)
    {
        Dialog dialog = ViewerSupport.latestDialog();
        assertNotNull(dialog);
        // On failure, the message lists every text found in the dialog.
        assertTrue(ViewerSupport.texts(dialog.getWindow().getDecorView()).toString(), ViewerSupport.hasText(dialog.getWindow().getDecorView(), text));
        return dialog;
    }

    private static void awaitRoom(final LivePushViewerActivity activity, final int roomId, String anchorName) throws Exception
    {
        // A switch counts as done only when the room id, the group join and playback all hold.
        // Room 2002 gives a URL ending in /live/2002.flv and group room_2002.
        TestSupport.waitFor(() -> activity.getRoomId() == roomId && activity.getViewerIM().isJoinGroupSuccess()
                && activity.getPlayer().isPlaying());
        assertEquals("http://127.0.0.1:18080/live/" + roomId + ".flv", activity.getPlayer().getUrl());
        assertEquals("room_" + roomId, activity.getGroupId());
        assertEquals(anchorName, ((TextView) activity.findViewById(R.id.tv_video_title)).getText().toString());
    }

    @Test
    public void bannersOfferTheirRooms() throws Exception
    {
        TestSupport.start();
        ViewerSupport.GroupClient system = new ViewerSupport.GroupClient("13800000003", "room_2001");
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();

        // a lucky gift
        system.send("{\"type\":56,\"desc\":\"大富豪砸中了1000钻石\",\"fonts_color\":\"#FFD700\"}");
        HLiveLuckGiftMsgView luck = awaitShown(activity, HLiveLuckGiftMsgView.class);
        assertTrue(ViewerSupport.hasText(luck, "大富豪砸中了1000钻石"));
        UiSupport.assertUsable(activity.findViewById(R.id.rl_root_layout));

        // the hot one: offers its room
        system.send("{\"type\":52,\"desc\":\"主播阿杰成为热一\"," + ROOM_2002 + "," + SENDER + "}");
        HLiveHotOneView hot = awaitShown(activity, HLiveHotOneView.class);
        // Tapping the hot-one head asks for confirmation; 取消 keeps the viewer in room 2001.
        hot.findViewById(R.id.iv_head).performClick();
        ViewerSupport.clickText(confirmShown("确定要跳转到 | 主播阿杰 | 的直播间吗？").getWindow().getDecorView(), "取消");

        // a tip: offers its room (its slide in and out has no pause: seen with the frames held,
        // after the frames due have run, so no layout holds back the IM messages)
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        system.send("{\"type\":63,\"subtype\":1,\"desc\":\"主播阿杰开播啦\"," + ROOM_2002 + "," + SENDER + "}");
        HLiveTipsMsgView tips = awaitShown(activity, HLiveTipsMsgView.class);
        assertTrue(ViewerSupport.hasText(tips, "主播阿杰开播啦"));
        tips.findViewById(R.id.ll_container).performClick();
        ViewerSupport.clickText(confirmShown("确定要跳转到 | 主播阿杰 | 的直播间吗？").getWindow().getDecorView(), "取消");
        // Frames are resumed after the tip is dismissed. The pause is global Robolectric state and
        // would otherwise stay on for the rest of the test.
        ShadowChoreographer.setPaused(false);

        // a door message of this room: already here
        system.send("{\"type\":54,\"desc\":\"进入了直播间\",\"room_id\":2001,\"roominfo\":{\"room_id\":2001,\"nick_name\":\"主播小红\"}," + SENDER + "}");
        HLiveDoorMsgView door = awaitShown(activity, HLiveDoorMsgView.class);
        door.performClick();
        // A door message for the current room gets a toast, not a confirm dialog.
        assertEquals("您已在该房间...", ShadowToast.getTextOfLatestToast());

        // a door message of another room: go there
        idle(8000);
        system.send("{\"type\":54,\"desc\":\"进入了主播阿杰的直播间\"," + ROOM_2002 + "," + SENDER + "}");
        TestSupport.waitFor(() -> {
            idle(300);
            return ViewerSupport.hasText(door, "进入了主播阿杰的直播间") && door.isShown();
        });
        door.performClick();
        // The door's dialog says 传送 where the others say 跳转; here 确定 starts the switch.
        ViewerSupport.clickText(confirmShown("确定要传送到 | 主播阿杰 | 的直播间吗？").getWindow().getDecorView(), "确定");
        awaitRoom(activity, 2002, "主播阿杰");
        controller.pause().stop().destroy();
        system.leave();
    }

    @Test
    public void switchFromTheOtherRoomsDrawer() throws Exception
    {
        TestSupport.start();
        TestSupport.RawClient anchor = TestSupport.RawClient.signIn("13800000002");
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        try
        {
            // not while on the mic
            TestSupport.RawClient.post("link", "mic_accept", anchor.token, "room_id", "2001", "to_user_id", "100001");
            TestSupport.waitFor(() -> activity.getViewerBusiness().isInLinkMic());
            tapRoom(activity, 2002);
            // While on the mic, tapping another room gives this toast and leaves the room id at
            // 2001.
            assertEquals("亲，下了麦再走哦~", ShadowToast.getTextOfLatestToast());
            assertEquals(2001, activity.getRoomId());
        } finally
        {
            // Sits in finally so the server ends the link even when an assertion inside fails.
            TestSupport.RawClient.post("link", "mic_stop", anchor.token, "room_id", "2001", "to_user_id", "100001");
        }
        TestSupport.waitFor(() -> !activity.getViewerBusiness().isInLinkMic());
        // Once the link has ended, the same tap switches rooms.
        tapRoom(activity, 2002);
        awaitRoom(activity, 2002, "主播阿杰");
        controller.pause().stop().destroy();
    }

    /**
     * Opens the other-rooms drawer from the top bar and taps the room's row.
     */
    private static void tapRoom(LivePushViewerActivity activity, int roomId) throws Exception
    {
        activity.findViewById(R.id.ll_more_live).performClick();
        final MoreLiveDrawerPopupView drawer = ViewerSupport.findView(activity.getWindow().getDecorView(), MoreLiveDrawerPopupView.class);
        assertNotNull(drawer);
        final RecyclerView list = drawer.findViewById(R.id.recyclerView);
        // Waits until the drawer's list has an adapter holding at least one room.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        UiSupport.assertUsable(drawer);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The adapter's rooms are read through its public getDataList, found by reflection; the
        // cast is unchecked.
        java.lang.reflect.Method getDataList = adapter.getClass().getMethod("getDataList");
        getDataList.setAccessible(true);
        java.util.List<LiveRoomModel> rooms = (java.util.List<LiveRoomModel>) getDataList.invoke(adapter);
        for (int i = 0; i < rooms.size(); i++)
        {
            if (rooms.get(i).getRoom_id() == roomId)
            {
                // A fresh holder is created and bound for the matching position, so the click
                // works whether or not that row is on screen.
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.findViewById(R.id.item_view0).performClick();
                // The drawer is dismissed right after the row's click.
                drawer.dismiss();
                return;
            }
        }
        // Reached only when no row has the room id; the test fails naming that id.
        throw new AssertionError("no room " + roomId + " in the drawer");
    }
}
