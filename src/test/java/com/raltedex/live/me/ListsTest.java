/*
 * Checks the two list screens under settings, the user's replays and the watch history, against
 * data put straight onto the backend before the screen opens. Each test seeds records for a phone
 * number, opens the row with openSetting under that same number so the lists belong to that user,
 * and waits for the rows to show. It then acts on a row and compares the screen with what the
 * backend holds.
 */
package com.raltedex.live.me;

import static com.raltedex.live.me.MeTabSupport.all;
import static com.raltedex.live.me.MeTabSupport.clickText;
import static com.raltedex.live.me.MeTabSupport.findText;
import static com.raltedex.live.me.MeTabSupport.next;
import static com.raltedex.live.me.MeTabSupport.text;
import static com.raltedex.live.me.MeTabSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.raltedex.hxp.HLiveUserHomeReplayActivity;
import com.raltedex.hxp.HLiveWatchHistoryActivity;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.live.R;
import com.raltedex.live.UiSupport;
import com.raltedex.live.TestSupport;
import com.raltedex.live.TestSupport.RawClient;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.social.Backend;
import com.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Me tab → settings → 我的回放 and 观看历史.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest
{
    /**
     * Destroys every activity the test started, so no screen from this test still listens during
     * the next one.
     */
    @After
    public void closeScreens()
    {
        MeTabSupport.closeAll();
    }

    @Test
    public void myVideosOpenThePlayerAndADeletionThereShortensTheList() throws Exception
    {
        // The backend has to be running before seeding. openSetting calls TestSupport.start again
        // later on.
        TestSupport.start();
        RawClient me = RawClient.signIn("13909000601");
        // Two published videos should give a count of "2" and two cover cells in the grid.
        Backend.publishVideo(me, "第一条");
        Backend.publishVideo(me, "第二条");
        HLiveUserHomeReplayActivity replay = MeTabSupport.openSetting("13909000601", "我的回放", HLiveUserHomeReplayActivity.class);
        View grid = replay.findViewById(R.id.gll_info);
        // The count and the covers are waited for together because they may fill in at different
        // moments.
        TestSupport.waitFor(() -> text(replay, R.id.tv_count).equals("2") && all(grid, R.id.iv_video_cover).size() == 2);
        UiSupport.assertUsable(replay.getWindow().getDecorView());

        // tap climbs from the cover to the first view that takes clicks, or else to its list row.
        MeTabSupport.tap(all(grid, R.id.iv_video_cover).get(0));
        Intent play = next(TCVodPlayerActivity.class, replay);
        // The player receives a from-value of 2 and the whole list of two videos, not only the one
        // that was tapped.
        assertEquals(2, play.getIntExtra("txlive_info_from", 0));
        assertEquals(2, ((List<?>) play.getSerializableExtra("txlive_info_list")).size());
        // Robolectric records the intent without starting the activity, so the player is built
        // from the captured intent.
        TCVodPlayerActivity player = MeTabSupport.build(TCVodPlayerActivity.class, play);
        View screen = player.getWindow().getDecorView();
        TestSupport.waitFor(() -> !all(screen, R.id.ll_share).isEmpty());
        // Only after share is clicked does a delete option appear on the player screen.
        all(screen, R.id.ll_share).get(0).performClick();
        TestSupport.waitFor(() -> !all(screen, R.id.ll_video_del).isEmpty());
        MeTabSupport.tap(all(screen, R.id.ll_video_del).get(0));
        TestSupport.waitFor(() -> findText(screen, "确定要删除吗？") != null);
        clickText(screen, "确定");
        waitToast("删除成功");
        assertTrue(player.isFinishing());
        assertEquals(1, Backend.posts(me.userId).size());

        // The player's result is handed back to the replay screen the way the framework would on
        // return. The count and grid are then expected to drop to one.
        shadowOf(replay).receiveResult(play, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        assertEquals("1", text(replay, R.id.tv_count));
        TestSupport.waitFor(() -> all(grid, R.id.iv_video_cover).size() == 1);
    }

    /**
     * Opens a room as a replay for the viewer and requires status 1. Each successful call should
     * leave that room's host in the viewer's watch history.
     */
    private static void watch(RawClient viewer, String roomId) throws Exception
    {
        assertEquals(1, RawClient.post("video", "get_video", viewer.token, "room_id", roomId, "is_vod", "1").getIntValue("status"));
    }

    private static JSONArray history() throws Exception
    {
        // Reads page 1 of the signed-in user's watch history from the backend.
        return RawClient.post("user", "track", UserModelDao.query().getUser_token(), "action", "list", "page", "1").getJSONArray("list");
    }

    @Test
    public void watchHistoryOpensTheUserAndLongPressDeletes() throws Exception
    {
        TestSupport.start();
        RawClient device = RawClient.signIn("13909000701");
        watch(device, "2001");
        watch(device, "2002");
        HLiveWatchHistoryActivity history = MeTabSupport.openSetting("13909000701", "观看历史", HLiveWatchHistoryActivity.class);
        View list = history.getWindow().getDecorView();
        // Both watched hosts must show before the list is inspected, because the rows load
        // asynchronously.
        TestSupport.waitFor(() -> findText(list, "主播阿杰") != null && findText(list, "主播小红") != null);
        assertNotNull(findText(list, "唱歌给你听"));
        UiSupport.assertUsable(list);

        clickText(list, "主播阿杰");
        // Tapping a host's name opens that user's home screen, with the host's user id passed as
        // an extra.
        assertEquals("100003", next(HUserHomeActivity.class, history).getStringExtra("extra_user_id"));

        // Long-pressing the second row deletes that record. The backend is then left with one
        // entry and the second host's name disappears.
        all(list, R.id.item_view0).get(1).performLongClick();
        waitToast("删除成功");
        TestSupport.waitFor(() -> findText(list, "主播小红") == null);
        assertEquals(1, history().size());

        // The remaining record is deleted on the backend behind the screen's back. The next long
        // press therefore fails, shows the server's error in a toast, and leaves the row in place.
        RawClient.post("user", "track", UserModelDao.query().getUser_token(), "action", "del", "to_user_id", "100003");
        all(list, R.id.item_view0).get(0).performLongClick();
        waitToast("error 记录不存在");
        assertNotNull(findText(list, "主播阿杰"));
    }
}
