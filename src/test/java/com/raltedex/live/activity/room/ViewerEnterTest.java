/*
 * Covers entering a room from the home list: the anchor's title, the stream URL and playback, the
 * join message and the welcome lines. It also covers the two failure dialogs, one for the IM group
 * join and one for the room-info request, each offering 重试 and 退出. SwitchableApp is the
 * Robolectric application for these tests. While its static offline flag is set, server_url
 * resolves to a local port with no listener, so room-info requests fail. The last test feeds the
 * player a disconnect event and steps the main looper to check that play resumes after a delay.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import com.raltedex.hybrid.app.App;
import com.tencent.imsdk.TIMManager;
import com.tencent.rtmp.TXLiveConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Entering a room from the home list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewerEnterTest.SwitchableApp.class)
public class ViewerEnterTest
{
    /**
     * The app whose server address can be pointed at a port nobody listens on.
     */
    public static class SwitchableApp extends App
    {
        /**
         * Static and volatile, so a write on the test thread is seen by whichever thread next
         * resolves server_url. tearDown clears it so one test cannot leave later tests offline.
         */
        static volatile boolean offline;
        /**
         * Built on the first call and reused afterwards, so deadUrl and its port stay fixed for
         * the life of the app.
         */
        private Resources resources;

        @Override
        public Resources getResources()
        {
            if (resources == null)
            {
                Resources base = super.getResources();
                // The port was free when chosen and its socket is already closed. Requests to it
                // therefore find no listener, as long as nothing else takes the port in the
                // meantime.
                final String deadUrl = "http://127.0.0.1:" + freePort() + "/";
                // Built from the base assets, display metrics and configuration. Only getString is
                // overridden, so every other lookup behaves as it does in the base resources.
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration())
                {
                    @Override
                    public String getString(int id)
                    {
                        // Only server_url is switched, and only while offline is true. The flag is
                        // read on every call, so flipping it takes effect on the next lookup
                        // without rebuilding the resources.
                        return id == R.string.server_url && offline ? deadUrl : super.getString(id);
                    }
                };
            }
            return resources;
        }

        private static int freePort()
        {
            // Port 0 asks the system for any free port. try-with-resources closes the socket again
            // before the port is ever used.
            try (ServerSocket socket = new ServerSocket(0))
            {
                return socket.getLocalPort();
            } catch (Exception e)
            {
                // Binding failures are rethrown unchecked because getResources cannot declare
                // checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    @After
    public void tearDown()
    {
        // Cleared even when a test fails midway, so the next test resolves the real server URL.
        SwitchableApp.offline = false;
        IMHelper.logoutIM(null);
    }

    @Test
    public void enterRoomFromHomeList() throws Exception
    {
        TestSupport.start();
        // The anchor, 13800000002, joins room_2001 as a raw group client. It watches what the
        // viewer sends and sends room messages back.
        ViewerSupport.GroupClient anchor = new ViewerSupport.GroupClient("13800000002", "room_2001");
        Intent intent = ViewerSupport.enterFromHome("13800000001", 2001);
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(intent);
        LivePushViewerActivity activity = controller.get();

        assertEquals("主播小红", ((TextView) activity.findViewById(R.id.tv_video_title)).getText().toString());
        // The stream URL combines the test server's address with room id 2001.
        assertEquals("http://127.0.0.1:18080/live/2001.flv", activity.getPlayer().getUrl());
        assertTrue(activity.getPlayer().isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_loading_video).getVisibility());

        // Type 1 is a join message. The sender check matters because 路人甲 also sends a type 1
        // further down. fromWhere carries 热门 for this entry from the home list.
        JSONObject join = anchor.await(m -> m.getIntValue("type") == 1 && "100001".equals(m.getJSONObject("sender").getString("user_id")));
        assertEquals("热门", join.getString("fromWhere"));

        // A type 2 from the anchor naming 小明 is shown as a welcome line, and the type 1 from 路人甲
        // as an entry line.
        anchor.send("{\"type\":2,\"nick_name\":\"小明\",\"sender\":{\"user_id\":\"100002\",\"nick_name\":\"主播小红\"}}");
        anchor.send("{\"type\":1,\"sender\":{\"user_id\":\"100006\",\"nick_name\":\"路人甲\"}}");
        final View msgList = activity.findViewById(R.id.lv_content);
        TestSupport.waitFor(() -> ViewerSupport.hasText(msgList, "路人甲，进入直播间"));
        // The welcome line is checked only after the later entry line has appeared. The list's
        // texts serve as the failure message.
        assertTrue(ViewerSupport.texts(msgList).toString(), ViewerSupport.hasText(msgList, "主播小红：欢迎小明来到直播间"));
        UiSupport.assertUsable(activity.findViewById(R.id.rl_root_view));
        controller.pause().stop().destroy();
        anchor.leave();
    }

    @Test
    public void joinGroupFailureOffersRetry() throws Exception
    {
        Intent intent = ViewerSupport.enterFromHome("13800000001", 2001);
        // Logging out before the activity starts makes the group join fail, which raises the
        // dialog. The wait confirms the IM SDK has no login user.
        IMHelper.logoutIM(null);
        TestSupport.waitFor(() -> TIMManager.getInstance().getLoginUser() == null);
        ActivityController<LivePushViewerActivity> controller = Robolectric.buildActivity(LivePushViewerActivity.class, intent).setup();
        final LivePushViewerActivity activity = controller.get();
        TestSupport.waitFor(() -> ViewerSupport.latestDialog() != null);
        Dialog dialog = ViewerSupport.latestDialog();
        assertTrue(ViewerSupport.hasText(dialog.getWindow().getDecorView(), "加入房间失败"));
        ViewerSupport.clickText(dialog.getWindow().getDecorView(), "重试");
        TestSupport.waitFor(() -> activity.getViewerIM().isJoinGroupSuccess());
        // 重试 logs in again as 100001 and completes the group join.
        assertEquals("100001", TIMManager.getInstance().getLoginUser());

        // the other answer leaves the room
        IMHelper.logoutIM(null);
        TestSupport.waitFor(() -> TIMManager.getInstance().getLoginUser() == null);
        // A second activity on the same intent, after another logout, raises a new dialog. The
        // wait tells it apart from the first one by identity.
        ActivityController<LivePushViewerActivity> second = Robolectric.buildActivity(LivePushViewerActivity.class, intent).setup();
        TestSupport.waitFor(() -> ViewerSupport.latestDialog() != null && ViewerSupport.latestDialog() != dialog);
        ViewerSupport.clickText(ViewerSupport.latestDialog().getWindow().getDecorView(), "退出");
        // 退出 finishes the second activity rather than retrying.
        assertTrue(second.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void roomInfoFailureOffersRetry() throws Exception
    {
        Intent intent = ViewerSupport.enterFromHome("13800000001", 2001);
        // Set before setup so that the very first room-info request goes to the dead URL.
        SwitchableApp.offline = true;
        ActivityController<LivePushViewerActivity> controller = Robolectric.buildActivity(LivePushViewerActivity.class, intent).setup();
        final LivePushViewerActivity activity = controller.get();
        TestSupport.waitFor(() -> ViewerSupport.latestDialog() != null);
        Dialog dialog = ViewerSupport.latestDialog();
        assertTrue(ViewerSupport.hasText(dialog.getWindow().getDecorView(), "请求直播间信息失败"));
        // No room info is stored after the failed request.
        assertEquals(null, activity.getRoomInfo());
        // Back online before 重试, so the retry reaches the server and entry completes through group
        // join and playback.
        SwitchableApp.offline = false;
        ViewerSupport.clickText(dialog.getWindow().getDecorView(), "重试");
        TestSupport.waitFor(() -> activity.getViewerIM().isJoinGroupSuccess());
        assertTrue(activity.getPlayer().isPlaying());
        controller.pause().stop().destroy();
    }

    @Test
    public void replaysAfterDisconnect() throws Exception
    {
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        TestSupport.waitFor(() -> activity.getPlayer().isPlaying());
        // The network-disconnect event is handed straight to the player, and play stops at once.
        activity.getPlayer().onPlayEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, new Bundle());
        assertFalse(activity.getPlayer().isPlaying());
        // Replay is not yet due after 2900 ms of main-looper time. After 200 ms more (3100 ms in
        // all), the wait sees play resume on the same URL.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(activity.getPlayer().isPlaying());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestSupport.waitFor(() -> activity.getPlayer().isPlaying());
        assertEquals("http://127.0.0.1:18080/live/2001.flv", activity.getPlayer().getUrl());
        controller.pause().stop().destroy();
    }
}
