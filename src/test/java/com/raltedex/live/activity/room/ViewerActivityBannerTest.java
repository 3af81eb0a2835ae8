/*
 * Checks three things a viewer reaches in room 2001: the activity banner's popup page, and the egg
 * game and web game opened from the game menu. Each test opens the room through ViewerSupport,
 * finds views by class or id in the decor view or the latest dialog, and drives them with clicks.
 * Pages are checked through the WebView shadow for the URL loaded and an AUTHORIZATION header
 * built from the stored auth token. The egg test steps animations itself with frames() and
 * knock(), then compares the panel's balance with the server's my_info reply.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.hxp.HRoomKnockEggView;
import com.raltedex.hxp.dialog.HRoomActivePopup;
import com.raltedex.hxp.view.HLiveGamesDialog;
import com.raltedex.hxp.view.HLiveKnockEggView;
import com.raltedex.hxp.view.HRoomWebGameView;
import com.raltedex.hxp.view.HorizontalListView;
import com.raltedex.library.webview.CustomWebView;
import com.raltedex.library.dialog.SDDialogProgress;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.IMHelper;
import com.raltedex.live.UiSupport;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.dao.UserModelDao;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The room's activity banner opens its page (HRoomActivePopup), signed in to the app's
 * server; knocking eggs from the game menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerActivityBannerTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    @Test
    public void activityBannerOpensItsPage() throws Exception
    {
        TestSupport.start();
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        final Banner banner = ViewerSupport.findView(activity.getWindow().getDecorView(), Banner.class);
        // Waits until the banner is shown and holds at least one ImageView page, then clicks the
        // first one found.
        TestSupport.waitFor(() -> banner.isShown() && ViewerSupport.findView(banner, ImageView.class) != null);
        ViewerSupport.findView(banner, ImageView.class).performClick();

        HRoomActivePopup popup = ViewerSupport.findView(activity.getWindow().getDecorView(), HRoomActivePopup.class);
        assertNotNull(popup);
        CustomWebView web = ViewerSupport.findView(popup, CustomWebView.class);
        assertEquals("http://127.0.0.1:18080/files/page/share.html", shadowOf(web).getLastLoadedUrl());
        // The header is "Bearer " followed by the signed-in user's auth token, read back from
        // UserModelDao.
        assertEquals("Bearer " + UserModelDao.query().getAuth_token(), shadowOf(web).getLastAdditionalHttpHeaders().get("AUTHORIZATION"));
        controller.pause().stop().destroy();
    }

    /**
     * Draws the view frame by frame for the time given, so its view animations run.
     */
    private static void frames(View view, int ms)
    {
        // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out still
        // gets a 1×1 canvas.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, view.getWidth()),
                Math.max(1, view.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        // Each 10 ms step advances the main looper's clock and then draws, because view animations
        // step forward on draw. ms rounds up to a multiple of 10, so 50 gives five steps and 15
        // gives two.
        for (int t = 0; t < ms; t += 10)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            view.draw(canvas);
        }
    }

    /**
     * Knocks the egg the times given in one swing; returns the prize its result shows.
     */
    static long knock(HLiveKnockEggView eggs, int eggId, int resultId, int times) throws Exception
    {
        final TextView result = eggs.findViewById(resultId);
        // Cleared first, so the poll below cannot mistake the previous knock's text for this
        // one's.
        result.setText("");
        for (int i = 0; i < times; i++)
        {
            // Each tap is followed by 50 ms of frames, so when times is above one the later taps
            // land during the first swing.
            eggs.findViewById(eggId).performClick();
            frames(eggs, 50);
        }
        String text = null;
        // Polls up to 600 rounds, each running 10 ms of frames and then sleeping 10 ms of real
        // time. The sleep gives work off the main looper wall-clock time, and the frames run
        // whatever it posts back.
        for (int i = 0; i < 600 && text == null; i++)
        {
            frames(eggs, 10);
            text = result.getText().length() > 0 ? result.getText().toString() : null;
            Thread.sleep(10);
        }
        assertNotNull("no result", text);
        // Two more seconds of frames let the result's animation finish before the next knock.
        frames(eggs, 2000);
        // Only text starting with 砸中了 counts as a prize. Every non-digit is stripped, so 砸中了25钻石
        // gives 25; any other text gives 0.
        return text.startsWith("砸中了") ? Long.parseLong(text.replaceAll("[^0-9]", "")) : 0;
    }

    /**
     * The 游戏 menu's picker, with the stand-in's two games: the eggs, a web game.
     */
    static HorizontalListView games(LivePushViewerActivity activity) throws Exception
    {
        activity.findViewById(R.id.menu_viewer_game).performClick();
        TestSupport.waitFor(() -> ViewerSupport.latestDialog() instanceof HLiveGamesDialog);
        final HorizontalListView games = ViewerSupport.latestDialog().findViewById(R.id.hlv_games);
        // Waits until both game rows exist as children before the list is returned.
        TestSupport.waitFor(() -> games.getChildCount() == 2);
        UiSupport.assertUsable(ViewerSupport.latestDialog().getWindow().getDecorView());
        return games;
    }

    /**
     * The picker's first game: the room's egg panel, once its fresh balance has landed.
     */
    static HLiveKnockEggView eggs(LivePushViewerActivity activity, HorizontalListView games) throws Exception
    {
        // Clicking the first row opens the egg panel. The inner view_knock_egg is returned, not
        // the outer panel.
        games.performItemClick(games.getChildAt(0), 0, 0);
        final HRoomKnockEggView panel = ViewerSupport.findView(activity.getWindow().getDecorView(), HRoomKnockEggView.class);
        TestSupport.waitFor(() -> panel.isShown());
        UiSupport.settle();
        UiSupport.assertUsable(panel.view_knock_egg);
        return panel.view_knock_egg;
    }

    @Test
    public void knockEggs() throws Exception
    {
        TestSupport.start();
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        final HorizontalListView games = games(activity);
        assertEquals("砸金蛋", ((TextView) games.getChildAt(0).findViewById(R.id.name)).getText().toString());
        HLiveKnockEggView eggs = eggs(activity, games);
        assertEquals("10钻石", ((TextView) eggs.findViewById(R.id.tv_gold_price)).getText().toString());
        // Price and starting balance are read before any knock.
        assertEquals("1000", ((TextView) eggs.findViewById(R.id.tv_diamonds)).getText().toString());

        // gold, silver, copper: each knock costs its price and shows its prize
        long prizes = knock(eggs, R.id.iv_gold_egg, R.id.tv_gold_result, 1);
        prizes += knock(eggs, R.id.iv_silver_egg, R.id.tv_silver_result, 1);
        prizes += knock(eggs, R.id.iv_copper_egg, R.id.tv_copper_result, 1);
        // The starting balance minus the three prices in this sum (10, 100 and 1) plus the prizes
        // won. With no prize won, that is 889.
        long balance = 1000 - 10 - 100 - 1 + prizes;
        assertEquals(String.valueOf(balance), ((TextView) eggs.findViewById(R.id.tv_diamonds)).getText().toString());
        final String token = UserModelDao.query().getUser_token();
        // The server's my_info for this user token must hold the same figure the panel shows.
        assertEquals(balance, TestSupport.RawClient.post("user", "my_info", token).getJSONObject("user").getLongValue("diamonds"));

        // taps during a swing knock again; the panel ends on the balance the server keeps
        knock(eggs, R.id.iv_gold_egg, R.id.tv_gold_result, 3);
        final TextView shown = eggs.findViewById(R.id.tv_diamonds);
        // The outcome of three taps is not computed here. The server's figure is read first, and
        // the panel is waited on until it shows that value.
        final long left = TestSupport.RawClient.post("user", "my_info", token).getJSONObject("user").getLongValue("diamonds");
        TestSupport.waitFor(() -> String.valueOf(left).equals(shown.getText().toString()));
        controller.pause().stop().destroy();
    }

    @Test
    public void webGameOpensItsPage() throws Exception
    {
        TestSupport.start();
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        final HorizontalListView games = games(activity);
        assertEquals("幸运转盘", ((TextView) games.getChildAt(1).findViewById(R.id.name)).getText().toString());
        games.performItemClick(games.getChildAt(1), 1, 1);

        final HRoomWebGameView game = ViewerSupport.findView(activity.getWindow().getDecorView(), HRoomWebGameView.class);
        TestSupport.waitFor(() -> game.isShown());
        // Opening the web game leaves the egg panel hidden.
        assertTrue(!ViewerSupport.findView(activity.getWindow().getDecorView(), HRoomKnockEggView.class).isShown());
        assertEquals("http://127.0.0.1:18080/files/page/wheel.html", shadowOf(game.customWebView).getLastLoadedUrl());
        assertEquals("Bearer " + UserModelDao.query().getAuth_token(), shadowOf(game.customWebView).getLastAdditionalHttpHeaders().get("AUTHORIZATION"));
        // the page's 750 × 600 shown across the screen's width
        assertEquals(SDViewUtil.getScreenWidth() * 600 / 750, game.customWebView.getLayoutParams().height);
        // the loading dialog stays until the page has loaded
        assertTrue(ViewerSupport.latestDialog() instanceof SDDialogProgress);
        // Progress 100 is reported to the stored WebChromeClient by hand, since the shadow WebView
        // loads nothing. After that call, no dialog remains.
        shadowOf(game.customWebView).getWebChromeClient().onProgressChanged(game.customWebView, 100);
        assertEquals(null, ViewerSupport.latestDialog());
        controller.pause().stop().destroy();
    }
}
