/*
 * Robolectric test in which one account turns on fans privacy and then another account, on the
 * follow tab, opens the home page of the author of the 练琴 square post. It checks the page's
 * profile fields and rank icon, then each action: following and unfollowing against the backend,
 * blacklisting through a confirm popup and undoing it, and the activities started by chat,
 * follows, fans, avatar, live and posts. Robolectric only records the activities the app starts,
 * so the test builds each one from its recorded intent before reading it.
 */
package com.raltedex.live.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.hxp.dynamic.DynamicPersonActivity;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.live.UiSupport;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.TestSupport.RawClient;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.activity.LivePrivateChatActivity;
import com.raltedex.live.activity.LiveUserHeadImageActivity;
import com.raltedex.live.dao.UserModelDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserHomeTest
{
    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no such view.
     */
    private static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileFollowBlackChatListsAndPosts() throws Exception
    {
        TestSupport.start();
        // The account signed in here turns fans_privacy on. The home page's fans button below is
        // then expected to show the hidden-fans toast and start nothing.
        RawClient.post("user", "set_privacy", RawClient.signIn("13800000003").token, "type", "fans_privacy", "status", "1");
        LiveMainActivity main = FollowTabTest.followTab("13800000006");
        View feed = PostsTest.square(main);
        Ui.click(PostsTest.card(feed, "练琴").findViewById(R.id.tv_nick_name));
        // Clicking the nick name only records the start intent, so the home activity is built and
        // set up from that intent.
        HUserHomeActivity home = Robolectric.buildActivity(HUserHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the nick name shows before reading the other profile fields.
        TestSupport.waitFor(() -> "主播阿杰".equals(text(home, R.id.tv_nick_name)));
        assertEquals("唱歌给你听", text(home, R.id.tv_signature));
        UiSupport.assertUsable(home.findViewById(android.R.id.content));
        // Compares the rank drawable by the resource it was created from, which the Robolectric
        // drawable shadow records. Level 9 is the rank the test expects for this account.
        assertEquals(R.drawable.ic_user_level_9, shadowOf(((ImageView) home.findViewById(R.id.iv_rank)).getDrawable()).getCreatedFromResId());
        assertEquals("关注", text(home, R.id.tv_follow));

        // The follow button toggles. Each state is checked both on screen and in
        // Backend.follows("100006") on the backend.
        Ui.click(home.findViewById(R.id.ll_follow));
        TestSupport.waitFor(() -> "已关注".equals(text(home, R.id.tv_follow)));
        assertTrue(Backend.follows("100006").contains("100003"));
        Ui.click(home.findViewById(R.id.ll_follow));
        TestSupport.waitFor(() -> "关注".equals(text(home, R.id.tv_follow)));
        assertFalse(Backend.follows("100006").contains("100003"));

        Ui.click(home.findViewById(R.id.ll_set_black));
        // Blacklisting asks for confirmation first. Tapping 确定 in the confirm popup applies it,
        // and the backend's user_home for the current token must then report has_black 1.
        Ui.tap(UiSupport.popup(home, com.lxj.xpopup.impl.ConfirmPopupView.class), "确定");
        PostsTest.await(Ui.root(home), () -> "解除拉黑".equals(text(home, R.id.tv_set_black)));
        assertTrue(RawClient.post("user", "user_home", UserModelDao.query().getUser_token(), "to_user_id", "100003").getIntValue("has_black") == 1);
        // The unblock click confirms no popup, so the label must return to 拉黑 directly.
        Ui.click(home.findViewById(R.id.ll_set_black));
        TestSupport.waitFor(() -> "拉黑".equals(text(home, R.id.tv_set_black)));

        Ui.click(home.findViewById(R.id.ll_letter));
        // getNextStartedActivity removes the intent from Robolectric's queue, so each later check
        // sees only what the next tap started.
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(LivePrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100003", chat.getStringExtra("extra_user_id"));
        Ui.click(home.findViewById(R.id.ll_my_focus));
        assertEquals(LiveFollowActivity.class.getName(), UiSupport.next(home));
        Ui.click(home.findViewById(R.id.ll_my_fans));
        // The fans list is hidden by the privacy setting made at the start, so the tap only shows
        // a toast and the next-started check gives null.
        assertEquals("TA隐藏了粉丝", ShadowToast.getTextOfLatestToast());
        assertEquals(null, UiSupport.next(home));
        Ui.click(home.findViewById(R.id.iv_head));
        assertEquals(LiveUserHeadImageActivity.class.getName(), UiSupport.next(home));
        Ui.click(home.findViewById(R.id.ll_live));
        // The live entry's activity is started later, so the test polls with
        // peekNextStartedActivity, which leaves the intent in the queue for the check on the next
        // line.
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(UiSupport.next(home).endsWith("LivePushViewerActivity"));

        Ui.click(home.findViewById(R.id.tv_dynamic_num));
        Intent posts = shadowOf(home).getNextStartedActivity();
        assertEquals(DynamicPersonActivity.class.getName(), posts.getComponent().getClassName());
        // The posts list, built from the recorded intent, must show 练琴, the post the home page was
        // opened from, and must not show 新歌试唱.
        Activity list = Robolectric.buildActivity(DynamicPersonActivity.class, posts).setup().get();
        TestSupport.waitFor(() -> Ui.text(Ui.root(list), "练琴") != null);
        UiSupport.assertUsable(list.findViewById(android.R.id.content));
        assertEquals(null, Ui.text(Ui.root(list), "新歌试唱"));
    }
}
