/*
 * Follows a viewer in room 2001 while its anchor links with room 2002's anchor and runs a PK
 * through its phases. Raw clients for both anchors and a fan post the link, PK and gift calls. The
 * test watches the top bar, PK bars, win streak, countdown, start banner and ranking popup,
 * advancing the main looper by set durations to check the countdown. StubServer ends the PK phase
 * directly to reach the punishment countdown. ok asserts that each post reports status 1, and
 * awaitBars and roomView read the PK totals.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.dialog.RoomPKRankingPopup;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Watching the room's anchor link with another anchor and PK against them.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerPKTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    private static void ok(JSONObject reply)
    {
        // The whole reply JSON becomes the failure message when status is not 1.
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("status"));
    }

    /**
     * texts must hold at least three entries: the expected first bar, second bar and own total, in
     * that order.
     */
    private static void awaitBars(TextView first, TextView second, TextView ownTotal, String... texts) throws Exception
    {
        try
        {
            TestSupport.waitFor(() -> texts[0].equals(first.getText().toString()) && texts[1].equals(second.getText().toString())
                    && texts[2].equals(ownTotal.getText().toString()));
        } catch (AssertionError e)
        {
            // Replaces the timeout's error with one showing the three texts actually on screen;
            // the original error is not chained.
            throw new AssertionError(first.getText() + " " + second.getText() + " " + ownTotal.getText());
        }
    }

    /**
     * The room's own view with the id (the seats' tiles use some of the same ids).
     */
    private static <T extends View> T roomView(View view, int id)
    {
        // Pre-order: the view itself is checked before its children, so the first match in child
        // order wins.
        if (view.getId() == id)
        {
            // Unchecked cast; the caller's target type must match the view found.
            return (T) view;
        }
        // fl_link_mic_group is not descended into, but a view with that id still matches if it is
        // the id asked for.
        if (view instanceof ViewGroup && view.getId() != R.id.fl_link_mic_group)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                T found = roomView(((ViewGroup) view).getChildAt(i), id);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Parses an mm:ss label into seconds, for example 02:58 gives 2 × 60 + 58 = 178; text without
     * a colon, such as 连线中, throws.
     */
    private static int seconds(TextView time)
    {
        String[] mmss = time.getText().toString().split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    @Test
    public void watchALinkAndAPK() throws Exception
    {
        TestSupport.start();
        TestSupport.RawClient host = TestSupport.RawClient.signIn("13800000002");
        TestSupport.RawClient other = TestSupport.RawClient.signIn("13800000003");
        TestSupport.RawClient fan = TestSupport.RawClient.signIn("13800000005");
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        final View topBar = activity.findViewById(R.id.ll_time);
        final TextView time = activity.findViewById(R.id.tv_time);
        final View bar = activity.findViewById(R.id.consL_pk_bar);
        final View bars = activity.findViewById(R.id.consL_pk_bar_person);
        final TextView first = activity.findViewById(R.id.tv_bar_0);
        final TextView second = activity.findViewById(R.id.tv_bar_1);
        // The room's own gift total is found with roomView because the seat tiles reuse
        // tv_gift_num.
        final TextView ownTotal = roomView(activity.findViewById(android.R.id.content), R.id.tv_gift_num);

        // the anchor links with another anchor
        ok(TestSupport.RawClient.post("link", "link_accept", other.token, "room_id", "2002", "to_user_id", "100002"));
        ok(TestSupport.RawClient.post("link", "link_success", host.token, "room_id", "2001", "to_user_id", "100003"));
        TestSupport.waitFor(() -> topBar.isShown() && activity.findViewById(R.id.tv_my_room).isShown());
        assertTrue(!bar.isShown());

        // a PK of two anchors: one bar each by gifts, the room's own total, the start banner, the
        // countdown
        final View startBanner = activity.findViewById(R.id.iv_pk_state);
        // A one-element array lets the layout listener record whether the banner was ever shown,
        // since it may be visible only briefly; the or-assignment keeps it true once set.
        final boolean[] bannerSeen = new boolean[1];
        startBanner.getViewTreeObserver().addOnGlobalLayoutListener(() -> bannerSeen[0] |= startBanner.isShown());
        ok(TestSupport.RawClient.post("pk", "start", host.token, "room_id", "2001"));
        TestSupport.waitFor(() -> bar.isShown() && bars.isShown());
        assertEquals("0", first.getText().toString());
        assertEquals("0", second.getText().toString());
        assertTrue(bannerSeen[0]);
        // the streak of the anchor who started it, 主播小红's two wins, on the right
        TextView streak = activity.findViewById(R.id.tv_win_num_right);
        assertTrue(streak.isShown() && streak.getText().toString().contains("2 连胜"));
        assertTrue(!activity.findViewById(R.id.ll_win_num_left).isShown());
        // After one idle second the countdown must be in (170, 180].
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int before = seconds(time);
        assertTrue(String.valueOf(before), before > 170 && before <= 180);
        // Three more idle seconds must take it down by at least two, so 179 must become 177 or
        // less, which allows for tick timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(before + " " + time.getText(), seconds(time) <= before - 2);

        // gifts in either room count for their anchor, the larger first
        ok(TestSupport.RawClient.post("gift", "send", fan.token, "room_id", "2001", "prop_id", "1", "num", "10", "is_public", "1"));
        awaitBars(first, second, ownTotal, "10", "0", "10");
        ok(TestSupport.RawClient.post("gift", "send", fan.token, "room_id", "2002", "prop_id", "3", "num", "1", "is_public", "1"));
        awaitBars(first, second, ownTotal, "200", "10", "10");
        UiSupport.assertUsable(activity.findViewById(R.id.cons_video));

        // the PK ranking: the room's anchor started the PK, so its own board, on the right, opens
        final View rankingBar = activity.findViewById(R.id.cons_ranking_bg);
        assertTrue(rankingBar.isShown());
        // A tap on the left side must open no popup at all.
        activity.findViewById(R.id.v_pk_ranking_left).performClick();
        assertEquals(null, Anchor.popup(activity, RoomPKRankingPopup.class));
        activity.findViewById(R.id.v_pk_ranking_right).performClick();
        // The popup is awaited until its data has loaded, shown by the 10票 entry that matches the
        // fan's 10.
        TestSupport.waitFor(() -> Anchor.popup(activity, RoomPKRankingPopup.class) != null
                && ViewerSupport.hasText(Anchor.popup(activity, RoomPKRankingPopup.class), "10票"));
        RoomPKRankingPopup ranking = Anchor.popup(activity, RoomPKRankingPopup.class);
        UiSupport.assertUsable(ranking);
        assertTrue(ViewerSupport.hasText(ranking, "神秘人"));
        assertEquals("我方榜单", ((TextView) ranking.findViewById(R.id.tv_right)).getText().toString());
        ranking.dismiss();

        // the PK time is up: the MVP's banner (on the winner's tile), the punishment countdown
        bannerSeen[0] = false;
        // Ends the PK phase of room 2001 at once instead of waiting out the countdown.
        StubServer.start().endPkPhase(2001);
        TestSupport.waitFor(() -> bannerSeen[0]);
        // The banner view now holds the MVP drawable, checked by the resource id it was created
        // from.
        assertEquals(R.drawable.h_ic_pk_result_mvp, shadowOf(((ImageView) startBanner).getDrawable()).getCreatedFromResId());
        // After two idle seconds the punishment countdown must be in (50, 60].
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int punish = seconds(time);
        assertTrue(String.valueOf(punish), punish > 50 && punish <= 60);

        // the anchor stops the PK, then the link
        ok(TestSupport.RawClient.post("pk", "stop", host.token, "room_id", "2001"));
        TestSupport.waitFor(() -> !bar.isShown() && "连线中".equals(time.getText().toString()));
        assertTrue(!rankingBar.isShown() && !streak.isShown());
        assertTrue(topBar.isShown());
        ok(TestSupport.RawClient.post("link", "link_stop", host.token, "room_id", "2001", "to_user_id", "100003"));
        TestSupport.waitFor(() -> !topBar.isShown() && !activity.findViewById(R.id.tv_my_room).isShown());
        controller.pause().stop().destroy();
    }
}
