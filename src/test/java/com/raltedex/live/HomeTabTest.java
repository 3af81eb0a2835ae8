/*
 * Drives LiveMainActivity's home pager against StubServer with a signed-in user. Each tab's list
 * must show known rooms and open the right screen on a tap, and the nearby tab must ask for
 * location and use the fix it gets. Pull-down and pull-up must refresh and extend the hot list, an
 * ended room must drop out, and the search and history buttons and the recommend tab title must
 * behave. main() starts the app, signs in and waits for the IM sign-in; show() switches a page and
 * polls its RecyclerView for a row; tap() clicks that row and returns the started intent. tearDown
 * logs out of IM after each test, so the next sign-in starts without an IM session.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.HLiveTabAudioView;
import com.raltedex.hxp.HLiveTabRecommendView;
import com.raltedex.hxp.HLiveTabVideoView;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.activity.room.LivePushViewerActivity;
import com.raltedex.live.appview.main.LiveTabHotView;
import com.raltedex.live.appview.main.LiveTabNearView;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity;

import android.app.Application;
import android.content.ComponentName;
import android.location.Location;
import android.location.LocationManager;
import org.robolectric.RuntimeEnvironment;
import com.raltedex.hxp.dialog.PermissionPopup;
import com.raltedex.hybrid.map.tencent.SDTencentMapManager;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import android.content.Context;
import com.raltedex.hxp.HLiveWatchHistoryActivity;
import com.raltedex.hxp.event.HECloseRecommend;
import com.raltedex.hybrid.app.App;
import com.raltedex.live.activity.LiveSearchUserActivity;
import com.sunday.eventbus.SDEventManager;
import com.youth.banner.Banner;
import org.junit.After;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    private static LiveMainActivity main() throws Exception
    {
        UiSupport.startApp();
        // The user id is captured before the activity is built so the wait can compare it with the
        // user IM reports as logged in.
        final String userId = TestSupport.signIn("13800000001").getUser_id();
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        // the home screen signs in to IM, which a room needs
        TestSupport.waitFor(() -> userId.equals(TIMManager.getInstance().getLoginUser()));
        return activity;
    }

    /** Swipes the home pager to the page and returns its list once it shows the text. */
    private static RecyclerView show(LiveMainActivity activity, int index, Class<? extends View> pageClass, String text) throws Exception
    {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(index);
        View page = UiSupport.find(activity.findViewById(R.id.viewPager), pageClass);
        RecyclerView list = UiSupport.find(page, RecyclerView.class);
        TestSupport.waitFor(() -> {
            // The header argument given to UiSupport.row is true for every page except index 4,
            // the video page.
            boolean shown = UiSupport.row(list, index != 4, text) != null;
            // While the row is missing but the list has items, the list is scrolled to its last
            // item so that rows further down get laid out before the next poll.
            if (!shown && list.getAdapter().getItemCount() > 0)
            {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return shown;
        });
        return list;
    }

    private static Intent tap(LiveMainActivity activity, RecyclerView list, boolean header, String text)
    {
        UiSupport.row(list, header, text).performClick();
        // Robolectric removes the intent from the queue as it returns it, so each tap yields only
        // the intent started by that click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachHomeListOpensItsRooms() throws Exception
    {
        LiveMainActivity activity = main();
        RecyclerView hot = show(activity, 0, LiveTabHotView.class, "主播阿杰");
        UiSupport.assertUsable((View) activity.findViewById(R.id.fl_main_content).getParent());
        Intent viewer = tap(activity, hot, true, "主播阿杰");
        assertEquals(LivePushViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // Opening a room starts LivePushViewerActivity with the room id in "extra_room_id"; the
        // default is 0, so a missing extra fails the check.
        assertEquals(2002, viewer.getIntExtra("extra_room_id", 0));

        assertNotNull(UiSupport.withText(hot, "帝皇推荐"));
        RecyclerView recommend = show(activity, 1, HLiveTabRecommendView.class, "主播小红");
        assertTrue("banner", UiSupport.find(recommend, Banner.class).isShown());
        assertEquals(2001, tap(activity, recommend, true, "主播小红").getIntExtra("extra_room_id", 0));
        RecyclerView radio = show(activity, 2, HLiveTabAudioView.class, "电台小雨");
        assertEquals(2003, tap(activity, radio, false, "电台小雨").getIntExtra("extra_room_id", 0));
        // Index 3, the nearby tab, is not visited here; nearAsksForLocationThenListsByTheFix
        // covers it.
        RecyclerView videos = show(activity, 4, HLiveTabVideoView.class, "练琴");
        UiSupport.assertUsable((View) activity.findViewById(R.id.fl_main_content).getParent());
        // A video row opens TCVodPlayerActivity rather than a room viewer.
        assertEquals(TCVodPlayerActivity.class.getName(), tap(activity, videos, false, "练琴").getComponent().getClassName());
    }

    @Test
    public void nearAsksForLocationThenListsByTheFix() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric gives a bindService call the binder registered for that component, so the
        // permission library's bind to BridgeService reaches the binder of an actually created
        // BridgeService.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        // A last known network fix at 31.23, 121.47 is set before the activity starts; the final
        // wait compares the map manager's latitude with this 31.23 to within 1e-6.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        TestSupport.start();
        TestSupport.signIn("13800000001");
        ActivityController<LiveMainActivity> controller = Robolectric.buildActivity(LiveMainActivity.class).setup();
        LiveMainActivity activity = controller.get();
        RecyclerView near = show(activity, 3, LiveTabNearView.class, "主播小红");
        assertNotNull("topics", UiSupport.withText(near, "#音乐#"));
        UiSupport.assertUsable(near);
        PermissionPopup popup = UiSupport.popup(activity, PermissionPopup.class);
        assertNotNull(UiSupport.withText(popup, "使用位置权限"));

        // The permission request shows up as an activity started on the application; the test
        // waits for that intent and builds BridgeActivity from it.
        TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        BridgeActivity prompt = Robolectric.buildActivity(BridgeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // The results array has two entries, both granted, matching the permissions granted to the
        // application on the line before, so a later check of those permissions agrees with this
        // result.
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        TestSupport.waitFor(() -> UiSupport.popup(activity, PermissionPopup.class) == null);
        // Pausing and resuming gives the home activity a fresh onResume after the grant; the last
        // wait then needs the map manager to report success with the fix set above.
        controller.pause().resume();
        TestSupport.waitFor(() -> SDTencentMapManager.getInstance().hasLocationSuccess()
                && Math.abs(SDTencentMapManager.getInstance().getLocation().getLatitude() - 31.23) < 1e-6);
    }

    @Test
    public void pullRefreshesAndLoadsMore() throws Exception
    {
        LiveMainActivity activity = main();
        RecyclerView hot = show(activity, 0, LiveTabHotView.class, "主播阿杰");
        // Anchors and rooms are filled in step, so rooms index i belongs to anchors index i. A
        // room is added only after add_video returns, so the finally block ends only rooms that
        // were created.
        List<TestSupport.RawClient> anchors = new ArrayList<>();
        List<String> rooms = new ArrayList<>();
        try
        {
            for (int i = 0; i < 9; i++)
            {
                // The nine anchors sign in with the numbers 13900081100 to 13900081108, agree,
                // open rooms titled 新直播0 to 新直播8 and set each live state to 1.
                TestSupport.RawClient anchor = TestSupport.RawClient.signIn("13900081" + (100 + i));
                anchors.add(anchor);
                TestSupport.RawClient.post("user", "agree", anchor.token);
                String room = TestSupport.RawClient.post("video", "add_video", anchor.token, "title", "新直播" + i).getString("room_id");
                rooms.add(room);
                TestSupport.RawClient.post("video", "live_state", anchor.token, "room_id", room, "state", "1");
            }
            // The list's parent receives the drags. +400 pulls down to refresh from the top, and
            // -400 after scrolling to position 10 pulls up to load more.
            View refresh = (View) hot.getParent();
            hot.scrollToPosition(0);
            UiSupport.pass(Duration.ofMillis(100));
            UiSupport.drag(refresh, 400);
            UiSupport.pass(Duration.ofSeconds(1));
            // The expected counts are 1 + 10 after the refresh and 1 + 12 after loading more, so
            // the second page adds two items.
            TestSupport.waitFor(() -> hot.getAdapter().getItemCount() == 1 + 10);
            UiSupport.pass(Duration.ofSeconds(1));
            hot.scrollToPosition(10);
            UiSupport.pass(Duration.ofMillis(100));
            UiSupport.drag(refresh, -400);
            UiSupport.pass(Duration.ofSeconds(1));
            TestSupport.waitFor(() -> hot.getAdapter().getItemCount() == 1 + 12);
        } finally
        {
            // Every created room is ended even when a step above fails, so later tests do not find
            // them in the lists.
            for (int i = 0; i < rooms.size(); i++)
            {
                TestSupport.RawClient.post("video", "end_video", anchors.get(i).token, "room_id", rooms.get(i));
            }
        }
    }

    @Test
    public void aRoomThatEndsLeavesTheLists() throws Exception
    {
        TestSupport.start();
        TestSupport.RawClient anchor = TestSupport.RawClient.signIn("13900081200");
        TestSupport.RawClient.post("user", "agree", anchor.token);
        String room = TestSupport.RawClient.post("video", "add_video", anchor.token, "title", "马上下播").getString("room_id");
        TestSupport.RawClient.post("video", "live_state", anchor.token, "room_id", room, "state", "1");
        try
        {
            LiveMainActivity activity = main();
            RecyclerView hot = show(activity, 0, LiveTabHotView.class, "用户1200");
            Intent viewer = tap(activity, hot, true, "用户1200");
            // The viewer activity is built from the tapped row's intent, so the signed-in user
            // enters that room.
            Robolectric.buildActivity(LivePushViewerActivity.class, viewer).setup();
            StubServer server = StubServer.start();
            String group = server.room(Integer.parseInt(room)).getString("group_id");
            // The room is ended only after the signed-in user shows up in the room's IM group, so
            // the end happens while the viewer is inside.
            TestSupport.waitFor(() -> server.isInGroup(group, UserModelDao.getUserId()));
            TestSupport.RawClient.post("video", "end_video", anchor.token, "room_id", room);
            // the list is laid out again on the next frame
            TestSupport.waitFor(() -> {
                UiSupport.pass(Duration.ofMillis(20));
                return UiSupport.row(hot, true, "用户1200") == null;
            });
        } finally
        {
            // end_video runs here too so the room is ended even when a check above throws.
            TestSupport.RawClient.post("video", "end_video", anchor.token, "room_id", room);
        }
    }

    @Test
    public void searchHistoryAndTheClosedRecommendTitle() throws Exception
    {
        UiSupport.startApp();
        TestSupport.signIn("13800000001");
        // The close_recommend flag in the "h_switch" preferences is written with commit() before
        // the activity is built, so the tabs already see it when created and the title reads 优选.
        App.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE).edit().putBoolean("close_recommend", true).commit();
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        View tabs = activity.findViewById(R.id.magicIndicator);
        assertNotNull(UiSupport.withText(tabs, "优选"));
        // The title is checked right after the post with no wait, so the change to 推荐 has to
        // happen during the post call.
        SDEventManager.post(new HECloseRecommend());
        assertNotNull(UiSupport.withText(tabs, "推荐"));

        activity.findViewById(R.id.iv_search).performClick();
        // UiSupport.next gives the class name of the activity started by the click.
        assertEquals(LiveSearchUserActivity.class.getName(), UiSupport.next(activity));
        activity.findViewById(R.id.iv_history).performClick();
        assertEquals(HLiveWatchHistoryActivity.class.getName(), UiSupport.next(activity));
    }
}
