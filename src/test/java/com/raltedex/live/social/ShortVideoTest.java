/*
 * Robolectric tests for the short-video player, opened from the home tab's 美拍 grid or from the
 * settings replay list. playFromGrid builds TCVodPlayerActivity from the intent a grid cell
 * starts, and page returns the view of the pager's current item, which most tests then click into.
 * Posts, comments and sign-ins are set up through RawClient and Backend before startMain builds
 * LiveMainActivity, and afterwards the test checks the stored like, share, comment, follow and
 * diamond values. To return results to the grid, the player's result intent is passed to the main
 * activity with receiveResult. Several tests delete the posts they published in finally blocks, so
 * the cleanup runs even when an assertion fails.
 */
package com.raltedex.live.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.raltedex.hxp.model.HVideoInfoModel;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.activity.LiveMainActivity;
import com.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.HLiveTabVideoView;
import com.raltedex.live.TestSupport.RawClient;
import com.tencent.rtmp.TXVodPlayer;

import java.time.Duration;
import java.util.List;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest
{
    /**
     * Set by startMain and used by playFromGrid, grid and playMyFirstReplay, so a test has to call
     * startMain before any of those helpers.
     */
    private LiveMainActivity main;

    private LiveMainActivity startMain(String mobile) throws Exception
    {
        // Signing in comes before buildActivity(...).setup(), so the activity is created, started
        // and resumed with that user already signed in.
        TestSupport.start();
        TestSupport.signIn(mobile);
        main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        return main;
    }

    /** The home tab's 美拍 grid, then a tap on the cell with the title. */
    private TCVodPlayerActivity playFromGrid(String title) throws Exception
    {
        Ui.click(Ui.needText(Ui.root(main), "美拍"));
        TestSupport.waitFor(() -> Ui.text(Ui.root(main), title) != null);
        // The click goes to the parent of the title's text view, the grid cell that starts the
        // player.
        Ui.click((View) Ui.needText(Ui.root(main), title).getParent());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TCVodPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TCVodPlayerActivity.class, intent).setup().get();
    }

    private static View page(TCVodPlayerActivity player)
    {
        VerticalViewPager pager = player.findViewById(R.id.vertical_view_pager);
        // The pager's current item index is used as a view id, so this lookup depends on each page
        // view carrying its position as its id.
        return pager.findViewById(pager.getCurrentItem());
    }

    /** A finger drawn from the lower to the upper part of the pager. */
    private static void swipeUp(View pager)
    {
        // The finger goes down at 80% of the height and moves in ten 10 ms steps to 20%, then
        // lifts 110 ms after it went down; on a 1000-pixel pager that is y 800 to 200 in steps of
        // 60.
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float y0 = pager.getHeight() * 0.8f;
        float y1 = pager.getHeight() * 0.2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++)
        {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y1, 0));
        // 40 frames of 16 ms, about 640 ms, are idled with computeScroll after each one, because
        // nothing draws under Robolectric to drive the settling scroll.
        for (int frame = 0; frame < 40; frame++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll(); // what each drawn frame does while the page settles
        }
    }

    private static RecyclerView grid(Activity main)
    {
        // The first RecyclerView inside the first HLiveTabVideoView, which is the 美拍 grid once
        // that tab has been opened.
        return Ui.all(Ui.all(Ui.root(main), HLiveTabVideoView.class).get(0), RecyclerView.class).get(0);
    }

    @Test
    public void playerFromTheGrid() throws Exception
    {
        TestSupport.start();
        RawClient other = RawClient.signIn("13800000004");
        // Ten posts from another account give the grid exactly the 10 items awaited below, with
        // titles ending in 0 to 9.
        for (int i = 0; i < 10; i++)
        {
            Backend.publishVideo(other, "小雨的视频" + i);
        }
        try
        {
            startMain("13800000001");
            Ui.click(Ui.needText(Ui.root(main), "美拍"));
            TestSupport.waitFor(() -> grid(main).getAdapter().getItemCount() == 10);
            // After scrolling to position 9, 小雨的视频0 becomes visible, and the player opens on it at
            // item 9, the last of the ten it is given.
            grid(main).scrollToPosition(9);
            TestSupport.waitFor(() -> Ui.text(Ui.root(main), "小雨的视频0") != null);
            // The play count of post 3001 is read first; that post appears at page 10 as 今晚的歌, and
            // its count must rise by exactly one after the swipe.
            long plays = Backend.post(3001, null).getLongValue("play_count");
            TCVodPlayerActivity player = playFromGrid("小雨的视频0");
            VerticalViewPager pager = player.findViewById(R.id.vertical_view_pager);
            assertEquals(9, pager.getCurrentItem());
            // the last one given: the next page is loaded
            TestSupport.waitFor(() -> pager.getAdapter().getCount() == 13);
            View status = player.findViewById(R.id.iv_play_status);
            // The first tap on the video area shows the play-status icon and the second hides it
            // again.
            Ui.click(page(player).findViewById(R.id.player_cloud_view));
            assertEquals(View.VISIBLE, status.getVisibility());
            Ui.click(page(player).findViewById(R.id.player_cloud_view));
            assertEquals(View.GONE, status.getVisibility());
            // Item 9 of the list passed to the player must be marked as started before the test
            // swipes away from it.
            List<HVideoInfoModel> given = (List<HVideoInfoModel>) player.getIntent().getSerializableExtra("txlive_info_list");
            TestSupport.waitFor(() -> given.get(9).isHasBeginPlay());
            // the pager has laid out the loaded page after this one (pages 8, 9, 10)
            TestSupport.waitFor(() -> pager.getChildCount() >= 3);

            swipeUp(pager);
            assertEquals(10, pager.getCurrentItem());
            assertEquals("今晚的歌", ((TextView) page(player).findViewById(R.id.tv_video_title)).getText().toString());
            TestSupport.waitFor(() -> Backend.post(3001, null).getLongValue("play_count") == plays + 1);
            // Advances the main looper one second past TXVodPlayer.DURATION seconds, so page 10's
            // item can reach the end-of-play flag checked below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(TXVodPlayer.DURATION + 1));

            // Going back sets a result holding the updated list and the page counter, 2, which
            // reflects the extra page loaded inside the player.
            player.onBackPressed();
            Intent result = shadowOf(player).getResultIntent();
            List<HVideoInfoModel> list = (List<HVideoInfoModel>) result.getSerializableExtra("txlive_info_list");
            TestSupport.waitFor(() -> list.get(10).isHasEndPlay());
            assertTrue(list.get(10).isHasBeginPlay());
            assertEquals(2, result.getIntExtra("txlive_info_page", 0));
            // The result is delivered to the request the main activity started for the player;
            // after that the grid holds the same 13 items.
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
            assertEquals(13, grid(main).getAdapter().getItemCount());
        } finally
        {
            // Removes the ten posts published above even when an assertion failed.
            Backend.deletePosts(other, 10);
        }
    }

    private static android.widget.ImageView image(View root, int id)
    {
        return root.findViewById(id);
    }

    private static int imageRes(View root, int id)
    {
        // Reads which resource the icon's drawable came from, so the like state can be compared
        // with the mipmap ids.
        return shadowOf(image(root, id).getDrawable()).getCreatedFromResId();
    }

    private static String text(View root, int id)
    {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void likeAndUnlikeWithFailureRestoring() throws Exception
    {
        TestSupport.start();
        RawClient author = RawClient.signIn("13800000004");
        Backend.publishVideo(author, "雨夜");
        startMain("13800000001");
        TCVodPlayerActivity player = playFromGrid("雨夜");
        View page = page(player);
        com.raltedex.live.UiSupport.assertUsable((View) page.findViewById(R.id.ll_like).getParent().getParent());
        assertEquals("点赞", text(page, R.id.tv_like_count));
        // The icon switches to pressed at once, before the server replies; the count text changes
        // from 点赞 to 1 only after the request has completed.
        Ui.click(page.findViewById(R.id.ll_like));
        assertEquals(R.mipmap.h_ic_video_like_press, imageRes(page, R.id.iv_like));
        TestSupport.waitFor(() -> "1".equals(text(page, R.id.tv_like_count)));
        long id = Backend.posts("100004").getJSONObject(0).getLongValue("id");
        assertEquals(1, Backend.post(id, null).getIntValue("like_count"));
        Ui.click(page.findViewById(R.id.ll_like));
        assertEquals(R.mipmap.h_ic_video_like_normal, imageRes(page, R.id.iv_like));
        TestSupport.waitFor(() -> "点赞".equals(text(page, R.id.tv_like_count)));
        assertEquals(0, Backend.post(id, null).getIntValue("like_count"));

        // the author deletes it meanwhile: the like fails and the icon goes back
        Backend.deletePosts(author, 1);
        Ui.click(page.findViewById(R.id.ll_like));
        // The icon still turns pressed right away, and once the 操作失败 toast shows it goes back to
        // normal with the count still 点赞.
        assertEquals(R.mipmap.h_ic_video_like_press, imageRes(page, R.id.iv_like));
        TestSupport.waitFor(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.h_ic_video_like_normal, imageRes(page, R.id.iv_like));
        assertEquals("点赞", text(page, R.id.tv_like_count));
    }

    private static RecyclerView comments(Activity activity)
    {
        // The first VerticalRecyclerView on screen, which is the list inside the open comment
        // popup.
        return Ui.all(Ui.root(activity), com.lxj.xpopup.widget.VerticalRecyclerView.class).get(0);
    }

    /** The comment editor: type, then its finish button closes it and the comment is sent. */
    private static void writeComment(Activity activity, String text)
    {
        // Takes the first editor popup found, so the input has to be opened before this is called.
        com.raltedex.hxp.dialog.CustomEditTextBottomPopup editor = Ui.all(Ui.root(activity), com.raltedex.hxp.dialog.CustomEditTextBottomPopup.class).get(0);
        Ui.type(editor, R.id.et_comment, text);
        Ui.click(editor.findViewById(R.id.btn_finish));
    }

    @Test
    public void commentsPageAddReplyAndDelete() throws Exception
    {
        TestSupport.start();
        RawClient author = RawClient.signIn("13800000004");
        Backend.publishVideo(author, "很多评论");
        long id = Backend.posts("100004").getJSONObject(0).getLongValue("id");
        // Eleven comments, one more than the 10 the panel shows at first, so reaching the last one
        // needs a second load.
        for (int i = 1; i <= 11; i++)
        {
            RawClient.post("moment", "comment", author.token, "id", String.valueOf(id), "content", "第" + i + "条");
        }
        try
        {
            startMain("13800000001");
            TCVodPlayerActivity player = playFromGrid("很多评论");
            View page = page(player);
            assertEquals("11", text(page, R.id.tv_comment_count));
            Ui.click(page.findViewById(R.id.ll_comment));
            TestSupport.waitFor(() -> Ui.text(Ui.root(player), "11 条评论") != null);
            com.raltedex.live.UiSupport.assertUsable(Ui.all(Ui.root(player), com.raltedex.hxp.dialog.ZhihuCommentPopup.class).get(0));
            assertEquals(10, comments(player).getAdapter().getItemCount());
            // Scrolling far past the end makes the panel load the rest, which brings the list to
            // all 11.
            comments(player).scrollBy(0, 100000);
            TestSupport.waitFor(() -> comments(player).getAdapter().getItemCount() == 11);

            View panel = Ui.all(Ui.root(player), com.raltedex.hxp.dialog.ZhihuCommentPopup.class).get(0);
            // Tapping the 说点什么... hint opens the editor that writeComment fills in; the new
            // comment becomes the newest, index 0 in the stored list, and the page counter goes
            // from 11 to 12.
            Ui.click(Ui.needText(panel, "说点什么..."));
            writeComment(player, "沙发");
            TestSupport.waitFor(() -> Ui.text(Ui.root(player), "12 条评论") != null);
            assertEquals("12", text(page, R.id.tv_comment_count));
            assertEquals("沙发", Backend.comments(id).getJSONObject(0).getString("content"));

            // reply to the author's newest comment
            comments(player).scrollToPosition(0);
            TestSupport.waitFor(() -> Ui.text(Ui.root(player), "第11条") != null);
            // Tapping an existing comment starts a reply to its writer: the editor hint names
            // them, and the stored reply has to_user_id 100004.
            Ui.click(Ui.needText(Ui.root(player), "第11条"));
            Ui.needText(Ui.root(player), "回复 @电台小雨：");
            writeComment(player, "同意");
            TestSupport.waitFor(() -> Ui.text(Ui.root(player), "回复 电台小雨：同意") != null);
            assertEquals("100004", Backend.comments(id).getJSONObject(0).getString("to_user_id"));
            // A reply counts as a comment too, so the total goes from 12 to 13.
            assertEquals("13", text(page, R.id.tv_comment_count));

            // someone else's comment on someone else's video: no delete
            Ui.needText(Ui.root(player), "第11条").performLongClick();
            // With no 删除 entry after the long press, the viewer cannot delete another user's
            // comment on another user's video.
            assertEquals(null, Ui.text(Ui.root(player), "删除"));
            // The viewer's own comment offers 删除; deleting it brings the panel, the page counter
            // and the stored total from 13 back to 12.
            Ui.needText(Ui.root(player), "沙发").performLongClick();
            Ui.tap(Ui.root(player), "删除");
            TestSupport.waitFor(() -> Ui.text(Ui.root(player), "12 条评论") != null);
            assertEquals(null, Ui.text(Ui.root(player), "沙发"));
            assertEquals("12", text(page, R.id.tv_comment_count));
            assertEquals(12, Backend.commentTotal(id));
        } finally
        {
            Backend.deletePosts(author, 1);
        }
    }

    @Test
    public void commentsOnYourOwnVideoCanBeDeleted() throws Exception
    {
        TestSupport.start();
        RawClient other = RawClient.signIn("13800000002");
        // Another account comments on post 3003, the viewer's own video, so the viewer may delete
        // a comment they did not write.
        RawClient.post("moment", "comment", other.token, "id", "3003", "content", "拍得不错");
        startMain("13800000001");
        TCVodPlayerActivity player = playFromGrid("我的第一个视频");
        Ui.click(page(player).findViewById(R.id.ll_comment));
        TestSupport.waitFor(() -> Ui.text(Ui.root(player), "拍得不错") != null);
        Ui.needText(Ui.root(player), "拍得不错").performLongClick();
        Ui.tap(Ui.root(player), "删除");
        TestSupport.waitFor(() -> Ui.text(Ui.root(player), "拍得不错") == null);
        // A stored total of 0 shows the comment was deleted on the server, not just hidden in the
        // list.
        assertEquals(0, Backend.commentTotal(3003));
    }

    private static void installApp(String packageName)
    {
        // Registers a package with only its name set, so a check for an installed app finds the
        // one shareFollowShotAndSave needs before it taps 微信.
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static View sharePanel(TCVodPlayerActivity player)
    {
        // Each call taps share again and returns the first HShareVideoPopup, so every later action
        // opens a new panel this way.
        Ui.click(page(player).findViewById(R.id.ll_share));
        return Ui.all(Ui.root(player), com.raltedex.hxp.dialog.HShareVideoPopup.class).get(0);
    }

    @Test
    public void shareFollowShotAndSave() throws Exception
    {
        TestSupport.start();
        RawClient author = RawClient.signIn("13800000004");
        Backend.publishVideo(author, "分享我");
        long id = Backend.posts("100004").getJSONObject(0).getLongValue("id");
        installApp("com.tencent.mm");
        try
        {
            startMain("13800000001");
            TCVodPlayerActivity player = playFromGrid("分享我");
            View panel = sharePanel(player);
            com.raltedex.live.UiSupport.assertUsable(panel);
            // The delete row is hidden for a viewer who is not the author; deleteYourOwnVideo
            // reaches it as the author.
            assertEquals(View.GONE, panel.findViewById(R.id.ll_video_del).getVisibility());
            Ui.tap(panel, "微信");
            // A finished share raises the page's share text and the stored share_count from 0 to
            // 1.
            TestSupport.waitFor(() -> "1".equals(text(page(player), R.id.tv_share)));
            assertEquals(1, Backend.post(id, null).getIntValue("share_count"));

            Ui.click(sharePanel(player).findViewById(R.id.ll_video_follow_shot));
            // The follow-shot action downloads the video and reports TXVodPlayer.DURATION seconds
            // in its toast; the file is saved in follow_record as video_<id>.mp4.
            TestSupport.waitFor(() -> ("视频已下载（" + TXVodPlayer.DURATION + "秒）").equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(new java.io.File(player.getExternalFilesDir("follow_record"), "video_" + id + ".mp4").length() > 0);
            Ui.click(sharePanel(player).findViewById(R.id.ll_video_save));
            TestSupport.waitFor(() -> "视频已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        } finally
        {
            Backend.deletePosts(author, 1);
        }
    }

    @Test
    public void deleteYourOwnVideo() throws Exception
    {
        TestSupport.start();
        Backend.publishVideo(RawClient.signIn("13800000001"), "删掉我");
        startMain("13800000001");
        TCVodPlayerActivity player = playFromGrid("删掉我");
        Ui.click(sharePanel(player).findViewById(R.id.ll_video_del));
        // Deleting asks for confirmation first, and only 确定 makes the player delete the post and
        // finish.
        Ui.tap(Ui.root(player), "确定");
        TestSupport.waitFor(player::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Intent result = shadowOf(player).getResultIntent();
        // txlive_info_del_num 1 reports one removed video; once the result is delivered the tile
        // disappears, and the user's newest stored post is 我的第一个视频 again.
        assertEquals(1, result.getIntExtra("txlive_info_del_num", 0));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        TestSupport.waitFor(() -> Ui.text(Ui.root(main), "删掉我") == null);
        assertEquals("我的第一个视频", Backend.posts("100001").getJSONObject(0).getString("title"));
    }

    @Test
    public void giftToTheAuthor() throws Exception
    {
        TestSupport.start();
        RawClient author = RawClient.signIn("13800000004");
        Backend.publishVideo(author, "求礼物");
        try
        {
            startMain("13800000006");
            // The sender's diamonds are read from the server with their own token, and one 玫瑰 has
            // to lower them by exactly 1.
            long diamonds = RawClient.post("user", "my_info", com.raltedex.live.dao.UserModelDao.query().getUser_token()).getJSONObject("user").getLongValue("diamonds");
            TCVodPlayerActivity player = playFromGrid("求礼物");
            Ui.click(page(player).findViewById(R.id.iv_gift));
            TestSupport.waitFor(() -> Ui.text(Ui.root(player), "玫瑰") != null);
            Ui.tap(Ui.root(player), "玫瑰");
            Ui.click(player.findViewById(R.id.btn_send));
            TestSupport.waitFor(() -> "该视频作者已收到您的礼物，可在【消息】中查看".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(diamonds - 1, RawClient.post("user", "my_info", com.raltedex.live.dao.UserModelDao.query().getUser_token()).getJSONObject("user").getLongValue("diamonds"));
            // Polling the author's messages from 0 shows that a 视频礼物 notice reached them.
            String received = RawClient.post("im", "poll", null, "sid", author.sid, "since", "0").toJSONString();
            assertTrue(received, received.contains("视频礼物"));
        } finally
        {
            Backend.deletePosts(author, 1);
        }
    }

    @Test
    public void followTheAuthorJoinTheLiveOrOpenTheHome() throws Exception
    {
        TestSupport.start();
        startMain("13800000006");
        try
        {
            TCVodPlayerActivity player = playFromGrid("练琴");
            View follow = page(player).findViewById(R.id.tv_follow);
            assertEquals(View.VISIBLE, follow.getVisibility());
            Ui.click(follow);
            // The follow is stored first, and then 2 seconds pass before the button is expected to
            // be gone.
            TestSupport.waitFor(() -> Backend.follows("100006").contains("100003"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(View.GONE, follow.getVisibility());

            // 阿杰 is live: his icon shows and the avatar opens the room
            TestSupport.waitFor(() -> page(player).findViewById(R.id.iv_is_live).getVisibility() == View.VISIBLE);
            Ui.click(page(player).findViewById(R.id.civ_user_head));
            TestSupport.waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
            Intent room = shadowOf(player).getNextStartedActivity();
            assertTrue(room.getComponent().getClassName(), room.getComponent().getClassName().contains("LivePushViewerActivity"));

            // the home's own video: not live, the avatar opens the user's home
            swipeUp(player.findViewById(R.id.vertical_view_pager));
            // The next page after the swipe is the seeded 我的第一个视频, whose author's avatar opens the
            // home page of user 100001.
            assertEquals("我的第一个视频", text(page(player), R.id.tv_video_title));
            Ui.click(page(player).findViewById(R.id.civ_user_head));
            Intent home = shadowOf(player).getNextStartedActivity();
            assertEquals(com.raltedex.hxp.dynamic.HUserHomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("100001", home.getStringExtra("extra_user_id"));
        } finally
        {
            // Sends the same follow request for 100003 again with the signed-in token, whatever
            // happened above.
            RawClient.post("user", "follow", com.raltedex.live.dao.UserModelDao.query().getUser_token(), "to_user_id", "100003");
        }
    }

    /** 我的 tab → settings → 我的回放 → the first of my videos. */
    private TCVodPlayerActivity playMyFirstReplay() throws Exception
    {
        // The main looper is idled so the Me tab is shown before its settings button is clicked.
        Ui.click(main.findViewById(R.id.view_tab_me));
        shadowOf(Looper.getMainLooper()).idle();
        Ui.click(main.findViewById(R.id.iv_setting));
        Activity settings = Robolectric.buildActivity(com.raltedex.live.activity.LiveSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        android.widget.ListView rows = settings.findViewById(R.id.lv_setting);
        // setSelection(6) brings the row at index 6 into the list, so a view exists for
        // performItemClick to use.
        rows.setSelection(6);
        shadowOf(Looper.getMainLooper()).idle();
        rows.performItemClick(Ui.needText(rows, "我的回放"), 6, 6);
        Activity replays = Robolectric.buildActivity(com.raltedex.hxp.HLiveUserHomeReplayActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        com.raltedex.library.customview.SDGridLinearLayout grid = replays.findViewById(R.id.gll_info);
        TestSupport.waitFor(() -> grid.getChildCount() > 0);
        // The click goes to the tappable view that holds tv_count in the first replay tile, which
        // starts the player.
        Ui.click(Ui.tappable(grid.findViewById(R.id.tv_count)));
        Intent intent = shadowOf(replays).getNextStartedActivity();
        // The replay list starts the player with txlive_info_from set to 2.
        assertEquals(2, intent.getIntExtra("txlive_info_from", 0));
        return Robolectric.buildActivity(TCVodPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void aVideoUnderReviewIsLabelledAndNotPlayed() throws Exception
    {
        startMain("13800000003");
        TCVodPlayerActivity player = playMyFirstReplay();
        assertEquals("新歌试唱", text(page(player), R.id.tv_video_title));
        assertEquals("视频未审核", text(page(player), R.id.tx_video_review_status));
        assertEquals(View.VISIBLE, page(player).findViewById(R.id.tx_video_review_status).getVisibility());
        // After 3 seconds the unreviewed video still has play_count 0 and its cover is still
        // visible, so it never played. Below, indexOf returning -1 shows that the public svideo
        // list, fetched without a token, does not contain it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, Backend.post(3006, null).getIntValue("play_count"));
        assertEquals(View.VISIBLE, page(player).findViewById(R.id.player_iv_cover).getVisibility());
        // others do not see it
        assertEquals(-1, RawClient.post("svideo", "list", null).getJSONArray("list").toJSONString().indexOf("新歌试唱"));
    }
}
