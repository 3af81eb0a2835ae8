package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.junit.After;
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
        TestSupport.start();
        TestSupport.signIn("13800000001");
        return Robolectric.buildActivity(LiveMainActivity.class).setup().get();
    }

    /** Swipes the home pager to the page and returns its list once it shows the text. */
    private static RecyclerView show(LiveMainActivity activity, int index, Class<? extends View> pageClass, String text) throws Exception
    {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(index);
        View page = JobUi.find(activity.findViewById(R.id.viewPager), pageClass);
        RecyclerView list = JobUi.find(page, RecyclerView.class);
        TestSupport.waitFor(() -> JobUi.row(list, index != 4, text) != null);
        return list;
    }

    private static Intent tap(LiveMainActivity activity, RecyclerView list, boolean header, String text)
    {
        JobUi.row(list, header, text).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachHomeListOpensItsRooms() throws Exception
    {
        LiveMainActivity activity = main();
        RecyclerView hot = show(activity, 0, LiveTabHotView.class, "主播阿杰");
        Intent viewer = tap(activity, hot, true, "主播阿杰");
        assertEquals(LivePushViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2002, viewer.getIntExtra("extra_room_id", 0));

        RecyclerView recommend = show(activity, 1, HLiveTabRecommendView.class, "主播小红");
        assertEquals(2001, tap(activity, recommend, true, "主播小红").getIntExtra("extra_room_id", 0));
        RecyclerView radio = show(activity, 2, HLiveTabAudioView.class, "电台小雨");
        assertEquals(2003, tap(activity, radio, false, "电台小雨").getIntExtra("extra_room_id", 0));
        RecyclerView videos = show(activity, 4, HLiveTabVideoView.class, "练琴");
        assertEquals(TCVodPlayerActivity.class.getName(), tap(activity, videos, false, "练琴").getComponent().getClassName());
    }

    @Test
    public void nearAsksForLocationThenListsByTheFix() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        TestSupport.start();
        TestSupport.signIn("13800000001");
        ActivityController<LiveMainActivity> controller = Robolectric.buildActivity(LiveMainActivity.class).setup();
        LiveMainActivity activity = controller.get();
        RecyclerView near = show(activity, 3, LiveTabNearView.class, "主播小红");
        assertNotNull("topics", JobUi.withText(near, "#音乐#"));
        PermissionPopup popup = JobUi.popup(activity, PermissionPopup.class);
        assertNotNull(JobUi.withText(popup, "使用位置权限"));

        TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        BridgeActivity prompt = Robolectric.buildActivity(BridgeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        TestSupport.waitFor(() -> JobUi.popup(activity, PermissionPopup.class) == null);
        controller.pause().resume();
        TestSupport.waitFor(() -> SDTencentMapManager.getInstance().hasLocationSuccess());
        assertEquals(31.23, SDTencentMapManager.getInstance().getLocation().getLatitude(), 1e-6);
    }
}
