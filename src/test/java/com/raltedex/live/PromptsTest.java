/*
 * Checks the prompts the main screen raises after it opens: the live-reminder opt-in, the
 * teen-mode notice, the first-recharge and come-back popups, the update offer, the gift resource
 * download, the channel report and the level greetings. main builds the screen, runs the looper
 * clock one second on and then settles, so delayed start checks have answered. Reopening the
 * screen with main shows how often each prompt repeats, which hangs on values in the h_switch
 * preferences that tests read and clear. tearDown logs the IM session out after each test.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.raltedex.hxp.act.ChildrenDescActivity;
import com.raltedex.hxp.dialog.AppUpdatePopup;
import com.raltedex.hxp.dialog.ChildrenModePopup;
import com.raltedex.hxp.dialog.FirstRechargePopup;
import com.raltedex.hxp.dialog.UserComeBackPopup;
import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.hybrid.app.App;
import com.raltedex.library.hxp.HFileUtil;
import com.raltedex.live.activity.AdImgWebViewActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.activity.LiveRechargeDiamondsActivity;
import com.raltedex.live.dao.UserModelDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    private static SharedPreferences prefs()
    {
        // The preferences file holding the prompt timestamps and switches that the tests read and
        // set.
        return App.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE);
    }

    /** The main screen once its start-time checks (a second after it opens) have answered. */
    private static LiveMainActivity main() throws Exception
    {
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        // Runs the clock past the one-second delay so the start checks fire; settle then idles
        // while their replies arrive.
        UiSupport.pass(Duration.ofSeconds(1));
        UiSupport.settle();
        return activity;
    }

    private static int serverIsRemind()
    {
        try
        {
            // Reads is_remind straight from the server's my_info reply using the current user's
            // token, so the test sees what the app's answer stored. Checked exceptions become
            // IllegalStateException, so the method can be used inside waitFor's BooleanSupplier.
            return TestSupport.RawClient.post("user", "my_info", UserModelDao.query().getUser_token()).getJSONObject("user").getIntValue("is_remind");
        } catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void liveReminderOptInAsksAWeekApart() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000003");
        main();
        TestSupport.waitFor(() -> UiSupport.dialog("是否接收你所关注主播的开播提醒") != null);
        UiSupport.tapInDialog("不接收");
        // Declining stores a time_push timestamp and leaves the server's flag at 0.
        assertTrue(prefs().getLong("time_push", 0) > 0);
        assertEquals(0, serverIsRemind());

        main();
        // Reopening at once, with time_push still set, must not ask again.
        assertNull("asked again within a week", UiSupport.dialog("是否接收你所关注主播的开播提醒"));
        // Removing the timestamp lets the next main screen ask again, as after a week.
        prefs().edit().remove("time_push").commit();
        main();
        TestSupport.waitFor(() -> UiSupport.dialog("是否接收你所关注主播的开播提醒") != null);
        UiSupport.tapInDialog("接收");
        // Accepting reaches the server only after a reply, hence the wait.
        TestSupport.waitFor(() -> serverIsRemind() == 1);
    }

    @Test
    public void teenModePromptOpensItsDescriptionOncePerPeriod() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000001");
        LiveMainActivity activity = main();
        ChildrenModePopup popup = UiSupport.popup(activity, ChildrenModePopup.class);
        UiSupport.assertUsable(popup);
        // The go button opens the description screen and stores time_children; a new main screen
        // then shows no teen-mode popup.
        popup.findViewById(R.id.tv_go).performClick();
        assertEquals(ChildrenDescActivity.class.getName(), UiSupport.next(activity));
        assertTrue(prefs().getLong("time_children", 0) > 0);
        assertNull(UiSupport.popup(main(), ChildrenModePopup.class));
    }

    @Test
    public void firstRechargeAndComeBackPopups() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000007");
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        // Both popups come from server replies, so the test waits until both lie over the content.
        TestSupport.waitFor(() -> UiSupport.popup(activity, FirstRechargePopup.class) != null && UiSupport.popup(activity, UserComeBackPopup.class) != null);
        UiSupport.assertUsable(UiSupport.popup(activity, UserComeBackPopup.class));
        UiSupport.assertUsable(UiSupport.popup(activity, FirstRechargePopup.class));
        UiSupport.popup(activity, UserComeBackPopup.class).findViewById(R.id.iv_ok).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdImgWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The come-back button opens the web view on a page whose URL ends in
        // files/page/comeback.html.
        assertTrue(web.getStringExtra("extra_url").endsWith("files/page/comeback.html"));
        UiSupport.popup(activity, FirstRechargePopup.class).findViewById(R.id.iv).performClick();
        assertEquals(LiveRechargeDiamondsActivity.class.getName(), UiSupport.next(activity));

        LiveMainActivity again = main();
        assertNotNull(UiSupport.popup(again, FirstRechargePopup.class));
        // A second main screen offers first recharge again, but not the come-back gift.
        assertNull("the come-back gift is offered once", UiSupport.popup(again, UserComeBackPopup.class));
    }

    @Test
    public void updateCheckOffersANewerVersion() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000001");
        // With the installed version as built, no update popup appears.
        assertNull(UiSupport.popup(main(), AppUpdatePopup.class));

        // Setting versionCode to 0 in Robolectric's package data makes the installed app older
        // than a version the server offers, so the next main screen shows the popup with its
        // release note.
        PackageInfo info = shadowOf(App.getApplication().getPackageManager()).getInternalMutablePackageInfo(App.getApplication().getPackageName());
        info.versionCode = 0;
        LiveMainActivity old = main();
        AppUpdatePopup popup = UiSupport.popup(old, AppUpdatePopup.class);
        assertNotNull(UiSupport.withText(popup, "修复了一些问题"));
        UiSupport.assertUsable(popup);
        popup.findViewById(R.id.tv_update).performClick();
        Intent download = shadowOf(old).getNextStartedActivity();
        // The update button opens the download page through an ACTION_VIEW intent rather than a
        // screen of the app.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("files/page/download.html"));
    }

    @Test
    public void giftResourcesAreDownloadedAndUnpacked() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000001");
        main();
        // Gives the download ten seconds of looper time before polling for files.
        UiSupport.pass(Duration.ofSeconds(10));
        File props = HFileUtil.getFilePath(App.getApplication(), "propducts");
        File zips = HFileUtil.getFilePath(App.getApplication(), "zip");
        // Done when both the rocket and car images are unpacked under propducts and no car entry
        // remains under zip.
        TestSupport.waitFor(() -> new File(props, "rocket/rocket_1.png").exists() && new File(props, "car/car_1.png").exists()
                && !new File(zips, "car").exists());
    }

    @Test
    public void huaweiChannelReportsActivationAndRegistration() throws Exception
    {
        Bundle meta = new Bundle();
        meta.putString("UMENG_CHANNEL", "huawei");
        // The channel is put into the application metadata before start, so it is in place when
        // the app initialises; the test then waits until both ad_active and ad_register are true.
        shadowOf(App.getApplication().getPackageManager()).getInternalMutablePackageInfo(App.getApplication().getPackageName()).applicationInfo.metaData = meta;
        TestSupport.start();
        TestSupport.signIn("13800000001");
        main();
        TestSupport.waitFor(() -> prefs().getBoolean("ad_active", false) && prefs().getBoolean("ad_register", false));
    }

    @Test
    public void firstLoginShowsTheLevelGreetingOnce() throws Exception
    {
        TestSupport.start();
        // Marks consent as given, so InitActivity runs on and finishes without its popup, storing
        // the init config.
        prefs().edit().putBoolean("h_is_agree", true).commit();
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        TestSupport.waitFor(init::isFinishing);
        // Builds a 139 number from the low eight digits of the nanosecond clock, padded with
        // zeros, so the number differs from run to run. For example, a remainder of 42 gives
        // 13900000042.
        TestSupport.signIn("139" + String.format("%08d", System.nanoTime() % 100000000));
        Robolectric.buildActivity(LiveMainActivity.class).setup();
        assertNotNull(UiSupport.dialog("今日首次登录，经验值已增加"));
        UiSupport.assertUsable(UiSupport.dialog("今日首次登录，经验值已增加").getWindow().getDecorView());
        // After confirming, a second main screen must not show the greeting again.
        UiSupport.tapInDialog("确定");
        Robolectric.buildActivity(LiveMainActivity.class).setup();
        assertNull(UiSupport.dialog("今日首次登录，经验值已增加"));
    }

    @Test
    public void aLevelGainedSinceTheLastSignInIsAnnounced() throws Exception
    {
        TestSupport.start();
        // Another client signs in the same number directly and sends two of prop 2 publicly in
        // room 2001. The test expects this to bring the user to level 21 before the app signs in.
        TestSupport.RawClient before = TestSupport.RawClient.signIn("13800000005");
        TestSupport.RawClient.post("gift", "send", before.token, "room_id", "2001", "prop_id", "2", "num", "2", "is_public", "1");
        prefs().edit().putBoolean("h_is_agree", true).commit();
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        TestSupport.waitFor(init::isFinishing);
        TestSupport.signIn("13800000005");
        Robolectric.buildActivity(LiveMainActivity.class).setup();
        assertNotNull(UiSupport.dialog("您已升级到21级"));
    }
}
