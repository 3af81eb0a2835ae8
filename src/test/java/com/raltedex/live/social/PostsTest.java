/*
 * Covers the square feed cards and the post detail screen, changing server state and reading it
 * back through Backend. Helpers shared by the social tests live here as well. square switches the
 * follow tab to 广场, and card scrolls a feed's list to a text and returns that row. await wraps
 * waitFor so that a timeout reports the screen's contents, and menu opens a card's share popup.
 * feedCard tests the card's own and others' actions, postDetail tests likes, comments and deleting
 * a post, and the last test checks the like button's handling of a pending request and of a
 * deleted post.
 */
package com.raltedex.live.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.raltedex.hxp.dialog.HShareDynamicPopup;
import com.raltedex.hxp.dynamic.CustomPreViewActivity;
import com.raltedex.hxp.dynamic.HDynamicBean;
import com.raltedex.hxp.dynamic.HDynamicDetailActivity;
import com.raltedex.hxp.dynamic.HDynamicView;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.dynamic.TopicDynamicActivity;
import com.raltedex.live.UiSupport;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.TestSupport.RawClient;
import com.raltedex.live.activity.LiveMainActivity;
import com.previewlibrary.GPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostsTest
{
    /** The square feed of the follow tab, signed in with the number. */
    static View square(LiveMainActivity main)
    {
        View tab = FollowTabTest.fragment(main);
        Ui.tap(tab, "广场");
        // Index 1 is the square; index 0 is the following feed.
        return Ui.all(tab, HDynamicView.class).get(1);
    }

    /** The feed card showing the post's text, scrolled to. */
    static View card(View feed, String text) throws Exception
    {
        // The text must lie inside a RecyclerView, because the loop below climbs until the parent
        // is one.
        scrollTo(feed.findViewById(R.id.recyclerView), text);
        View v = Ui.needText(feed, text);
        while (!(v.getParent() instanceof RecyclerView))
        {
            v = (View) v.getParent();
        }
        // The result is the list's row view, on which callers look up the card's own ids.
        return v;
    }

    /** Waits for the condition; on timeout tells what the screen shows. */
    static void await(View root, java.util.function.BooleanSupplier condition) throws Exception
    {
        try
        {
            TestSupport.waitFor(condition);
        } catch (AssertionError e)
        {
            // The dump becomes the message, and the original timeout is kept as the cause.
            throw new AssertionError(Ui.dump(root), e);
        }
    }

    /** Scrolls the list to its end until the text shows. */
    static void scrollTo(RecyclerView list, String text) throws Exception
    {
        // Each poll walks every position from the top, scrolling and idling so off-screen rows get
        // bound, and returns at the first match; await repeats the walk until it times out.
        await(list, () -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            {
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                if (Ui.text(list, text) != null)
                {
                    return true;
                }
            }
            return false;
        });
    }

    static HShareDynamicPopup menu(Activity activity, View card)
    {
        Ui.click(card.findViewById(R.id.iv_menu));
        // The popup exists only after the click on the menu button.
        return UiSupport.popup(activity, HShareDynamicPopup.class);
    }

    static void installApp(String packageName)
    {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        // Registers the package with the shadow package manager so the app sees it as installed;
        // feedCard does this before tapping the 微信 share entry.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void feedCard() throws Exception
    {
        TestSupport.start();
        // The post is published before the tab loads, so it appears in the square.
        Backend.publishVideo(RawClient.signIn("13800000004"), "我的动态");
        installApp("com.tencent.mm");
        LiveMainActivity main = FollowTabTest.followTab("13800000004");
        View feed = square(main);

        // own video: inline play, the cover's preview, delete
        View mine = card(feed, "我的动态");
        Ui.click(mine.findViewById(R.id.iv_start_video));
        // Inline playback hides the start button and shows the sound toggle.
        assertEquals(View.GONE, mine.findViewById(R.id.iv_start_video).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_sound).getVisibility());
        Ui.click(mine.findViewById(R.id.iv_cover));
        assertEquals(CustomPreViewActivity.class.getName(), UiSupport.next(main));
        HShareDynamicPopup own = menu(main, mine);
        Ui.click(own.findViewById(R.id.ll_del));
        Ui.tap(Ui.root(main), "确定");
        TestSupport.waitFor(() -> Ui.text(feed, "我的动态") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server confirms the deletion: user 100004 has no posts left.
        assertEquals(0, Backend.posts("100004").size());

        // someone else's: like, report, share, avatar (live), nick, topic, the card itself
        View song = card(feed, "今晚的歌");
        assertEquals("1", ((android.widget.TextView) song.findViewById(R.id.tv_like)).getText().toString());
        Ui.click(song.findViewById(R.id.ll_like));
        // The count changes only once the server has answered.
        TestSupport.waitFor(() -> "2".contentEquals(((android.widget.TextView) song.findViewById(R.id.tv_like)).getText()));
        assertEquals(2, Backend.post(3001, null).getIntValue("like_count"));

        HShareDynamicPopup other = menu(main, song);
        UiSupport.assertUsable(other);
        // The menu for someone else's post has no delete entry.
        assertEquals(View.GONE, other.findViewById(R.id.ll_del).getVisibility());
        Ui.click(other.findViewById(R.id.ll_report));
        TestSupport.waitFor(() -> UiSupport.dialog("诈骗广告") != null);
        android.app.Dialog tipoff = UiSupport.dialog("诈骗广告");
        UiSupport.assertUsable(tipoff.getWindow().getDecorView());
        Ui.tap(tipoff.getWindow().getDecorView(), "诈骗广告");
        Ui.click(tipoff.findViewById(R.id.btn_confim));
        TestSupport.waitFor(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));

        Ui.tap(menu(main, song), "微信");
        // Sharing raises the post's share count on the server to 3.
        TestSupport.waitFor(() -> Backend.post(3001, null).getIntValue("share_count") == 3);

        Ui.click(song.findViewById(R.id.civ_head));
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The avatar of this poster opens the live viewer, not the user home.
        assertTrue(UiSupport.next(main).endsWith("LivePushViewerActivity"));
        Ui.click(song.findViewById(R.id.tv_nick_name));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(HUserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("100002", home.getStringExtra("extra_user_id"));
        Ui.click(song.findViewById(R.id.ll_topic));
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDynamicActivity.class.getName(), topic.getComponent().getClassName());
        // This post's topic has id 2.
        assertEquals(2, topic.getIntExtra("extra_topic_id", 0));
        Ui.click(song.findViewById(R.id.item0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HDynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3001, ((HDynamicBean) detail.getSerializableExtra("extra_bean")).getId());

        // a picture post: the tapped image opens the preview
        View dinner = card(feed, "晚饭");
        UiSupport.assertUsable(dinner);
        // Tapping the second image opens the picture preview.
        Ui.click(((ViewGroup) dinner.findViewById(R.id.ngl_images)).getChildAt(1));
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    /** The comment editor: type, then its finish button closes it and the comment is sent. */
    static void writeComment(Activity activity, String text)
    {
        // The caller must have opened the editor before calling; this only looks the popup up.
        com.raltedex.hxp.dialog.CustomEditTextBottomPopup editor = UiSupport.popup(activity, com.raltedex.hxp.dialog.CustomEditTextBottomPopup.class);
        Ui.type(editor, R.id.et_comment, text);
        Ui.click(editor.findViewById(R.id.btn_finish));
    }

    @Test
    public void postDetail() throws Exception
    {
        TestSupport.start();
        LiveMainActivity main = FollowTabTest.followTab("13800000002");
        View feed = square(main);
        Ui.click(card(feed, "今晚的歌").findViewById(R.id.item0));
        // The detail is started for a result; the intent is kept so the result can be delivered
        // back at the end.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        HDynamicDetailActivity detail = org.robolectric.Robolectric.buildActivity(HDynamicDetailActivity.class, open).setup().get();
        View root = Ui.root(detail);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        await(root, () -> Ui.text(root, "2条评论") != null);
        UiSupport.assertUsable(detail.findViewById(android.R.id.content));

        // like: the count and the likers; the like list
        Ui.click(detail.findViewById(R.id.ll_like));
        // After liking, the summary counts two likers.
        await(root, () -> Ui.text(root, "等2人点赞") != null);
        Ui.click(detail.findViewById(R.id.gridLayout));
        Intent likes = shadowOf(detail).getNextStartedActivity();
        // The like list receives the post id as a long extra.
        assertEquals(3001, likes.getLongExtra("dynamic_id", 0));
        Activity likeList = org.robolectric.Robolectric.buildActivity(com.raltedex.hxp.dynamic.DynamicLikeListActivity.class, likes).setup().get();
        await(Ui.root(likeList), () -> Ui.text(Ui.root(likeList), "小明") != null);
        UiSupport.assertUsable(likeList.findViewById(android.R.id.content));
        Ui.needText(Ui.root(likeList), "主播小红");
        // Scrolls the detail's comment list, not the like list.
        scrollTo(list, "好听！");
        Ui.needText(root, "回复 小明：谢谢");

        // a comment, a reply, the delete of another's comment on my post
        Ui.click(detail.findViewById(R.id.tv_comment_temp));
        writeComment(detail, "谢谢大家");
        scrollTo(list, "谢谢大家");
        scrollTo(list, "好听！");
        Ui.tap(root, "好听！");
        // Replying through a comment's menu sets that comment's author as the target, which the
        // server stores as to_user_id 100001 on the newest comment.
        Ui.tap(root, "回复");
        writeComment(detail, "常来");
        scrollTo(list, "回复 小明：常来");
        assertEquals("100001", Backend.comments(3001).getJSONObject(0).getString("to_user_id"));
        // the comment above the reply still acts on itself
        scrollTo(list, "谢谢大家");
        Ui.tap(root, "谢谢大家");
        Ui.tap(root, "删除");
        Ui.tap(root, "确定");
        await(root, () -> Ui.text(root, "谢谢大家") == null);
        scrollTo(list, "回复 小明：常来");
        scrollTo(list, "好听！");
        Ui.tap(root, "好听！");
        Ui.tap(root, "删除");
        Ui.tap(root, "确定");
        await(root, () -> Ui.text(root, "好听！") == null);
        // Of the comments added and removed, two remain on the server.
        assertEquals(2, Backend.commentTotal(3001));
        list.scrollToPosition(0);
        await(root, () -> Ui.text(root, "2条评论") != null);

        // delete the post: the feed drops it
        Ui.click(detail.findViewById(R.id.iv_menu));
        Ui.click(UiSupport.popup(detail, HShareDynamicPopup.class).findViewById(R.id.ll_del));
        Ui.tap(root, "确定");
        TestSupport.waitFor(detail::isFinishing);
        // A deleted post has no data, so post returns null.
        assertEquals(null, Backend.post(3001, null));
        // Delivering the detail's result to the main screen is what makes the feed drop the post.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        TestSupport.waitFor(() -> Ui.text(feed, "今晚的歌") == null);
        card(feed, "晚饭");
    }

    @Test
    public void likeWaitsForTheServerAndFailsOnADeletedPost() throws Exception
    {
        TestSupport.start();
        LiveMainActivity main = FollowTabTest.followTab("13800000006");
        View song = card(square(main), "练琴");
        android.widget.TextView count = song.findViewById(R.id.tv_like);
        String before = count.getText().toString();
        Ui.click(song.findViewById(R.id.ll_like));
        // A second tap while the first like is pending gets the frequent-click toast and sends
        // nothing.
        Ui.click(song.findViewById(R.id.ll_like));
        assertEquals("亲，不要频繁点击哦", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(() -> !before.contentEquals(count.getText()));
        // One like reached the server, not two.
        assertEquals(1, Backend.post(3002, null).getIntValue("like_count"));
        String liked = count.getText().toString();

        // The post is deleted directly on the server by another signed-in account, while the card
        // stays on screen.
        RawClient.post("moment", "del", RawClient.signIn("13800000003").token, "id", "3002");
        Ui.click(song.findViewById(R.id.ll_like));
        UiSupport.settle();
        assertEquals(liked, count.getText().toString());
        // The like on the deleted post fails, so both the count and the pressed icon stay as they
        // were.
        assertEquals(R.mipmap.h_ic_like_press, shadowOf(((android.widget.ImageView) song.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());
    }
}
