package com.raltedex.live.jobs;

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
    private LiveMainActivity main;

    private LiveMainActivity startMain(String mobile) throws Exception
    {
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
        Ui.click((View) Ui.needText(Ui.root(main), title).getParent());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TCVodPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TCVodPlayerActivity.class, intent).setup().get();
    }

    private static View page(TCVodPlayerActivity player)
    {
        VerticalViewPager pager = player.findViewById(R.id.vertical_view_pager);
        return pager.findViewById(pager.getCurrentItem());
    }

    /** A finger drawn from the lower to the upper part of the pager. */
    private static void swipeUp(View pager)
    {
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
        for (int frame = 0; frame < 40; frame++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll(); // what each drawn frame does while the page settles
        }
    }

    private static RecyclerView grid(Activity main)
    {
        return Ui.all(Ui.all(Ui.root(main), HLiveTabVideoView.class).get(0), RecyclerView.class).get(0);
    }

    @Test
    public void playerFromTheGrid() throws Exception
    {
        TestSupport.start();
        RawClient other = RawClient.signIn("13800000004");
        for (int i = 0; i < 10; i++)
        {
            Backend.publishVideo(other, "小雨的视频" + i);
        }
        try
        {
            startMain("13800000001");
            Ui.click(Ui.needText(Ui.root(main), "美拍"));
            TestSupport.waitFor(() -> grid(main).getAdapter().getItemCount() == 10);
            grid(main).scrollToPosition(9);
            TestSupport.waitFor(() -> Ui.text(Ui.root(main), "小雨的视频0") != null);
            long plays = Backend.post(3001, null).getLongValue("play_count");
            TCVodPlayerActivity player = playFromGrid("小雨的视频0");
            VerticalViewPager pager = player.findViewById(R.id.vertical_view_pager);
            assertEquals(9, pager.getCurrentItem());
            // the last one given: the next page is loaded
            TestSupport.waitFor(() -> pager.getAdapter().getCount() == 13);
            View status = player.findViewById(R.id.iv_play_status);
            Ui.click(page(player).findViewById(R.id.player_cloud_view));
            assertEquals(View.VISIBLE, status.getVisibility());
            Ui.click(page(player).findViewById(R.id.player_cloud_view));
            assertEquals(View.GONE, status.getVisibility());
            List<HVideoInfoModel> given = (List<HVideoInfoModel>) player.getIntent().getSerializableExtra("txlive_info_list");
            TestSupport.waitFor(() -> given.get(9).isHasBeginPlay());

            swipeUp(pager);
            assertEquals(10, pager.getCurrentItem());
            assertEquals("今晚的歌", ((TextView) page(player).findViewById(R.id.tv_video_title)).getText().toString());
            TestSupport.waitFor(() -> Backend.post(3001, null).getLongValue("play_count") == plays + 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(TXVodPlayer.DURATION + 1));

            player.onBackPressed();
            Intent result = shadowOf(player).getResultIntent();
            List<HVideoInfoModel> list = (List<HVideoInfoModel>) result.getSerializableExtra("txlive_info_list");
            TestSupport.waitFor(() -> list.get(10).isHasEndPlay());
            assertTrue(list.get(10).isHasBeginPlay());
            assertEquals(2, result.getIntExtra("txlive_info_page", 0));
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
            assertEquals(13, grid(main).getAdapter().getItemCount());
        } finally
        {
            Backend.deletePosts(other, 10);
        }
    }

    private static android.widget.ImageView image(View root, int id)
    {
        return root.findViewById(id);
    }

    private static int imageRes(View root, int id)
    {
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
        assertEquals("点赞", text(page, R.id.tv_like_count));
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
        assertEquals(R.mipmap.h_ic_video_like_press, imageRes(page, R.id.iv_like));
        TestSupport.waitFor(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.h_ic_video_like_normal, imageRes(page, R.id.iv_like));
        assertEquals("点赞", text(page, R.id.tv_like_count));
    }
}
