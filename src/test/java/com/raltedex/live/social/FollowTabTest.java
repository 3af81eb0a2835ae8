/*
 * Exercises the follow tab of the main screen. It checks the followed live rooms, the following
 * and square feeds, the publish button and its video dialog, a topic chip and the follow-list
 * button. followTab, fragment and dialog are helpers that PostsTest also uses. Each of them
 * reaches the tab's views through the main activity's support fragment manager.
 */
package com.raltedex.live.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.raltedex.hxp.HLiveTabFollowFragment;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.hxp.dynamic.HDynamicView;
import com.raltedex.hxp.dynamic.TopicDynamicActivity;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;
import com.tencent.qcloud.xiaoshipin.common.ShortVideoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowTabTest
{
    static LiveMainActivity followTab(String mobile) throws Exception
    {
        // Starts the test support and signs in before building the activity, so the main screen
        // loads as that user.
        TestSupport.start();
        TestSupport.signIn(mobile);
        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.view_tab_follow));
        // Idling the main looper lets the switch to the follow tab finish and its fragment attach.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static View fragment(LiveMainActivity main)
    {
        // The fragment is found by its tag and must be attached already.
        return main.getSupportFragmentManager().findFragmentByTag("HLiveTabFollowFragment").getView();
    }

    /**
     * Returns null while the short-video dialog is not shown, which lets waitFor poll for it.
     */
    static ShortVideoDialog dialog(LiveMainActivity main)
    {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
        {
            if (f instanceof ShortVideoDialog)
            {
                return (ShortVideoDialog) f;
            }
        }
        return null;
    }

    @Test
    public void followedRoomsFeedsPublishAndFollowList() throws Exception
    {
        LiveMainActivity main = followTab("13800000001");
        View tab = fragment(main);
        TestSupport.waitFor(() -> Ui.text(tab, "主播阿杰") != null);
        Ui.needText(tab, "主播小红");
        com.raltedex.live.UiSupport.assertUsable(tab);
        // The publish button is hidden on the rooms page and appears once the 动态 page is chosen.
        assertEquals(View.GONE, tab.findViewById(R.id.iv_pub).getVisibility());
        Ui.tap(tab, "主播阿杰");
        Intent room = shadowOf(main).getNextStartedActivity();
        assertTrue(room.getComponent().getClassName(), room.getComponent().getClassName().endsWith("LivePushViewerActivity"));

        Ui.tap(tab, "动态");
        TestSupport.waitFor(() -> tab.findViewById(R.id.iv_pub).getVisibility() == View.VISIBLE);
        // The first HDynamicView is the following feed and the second is the square; posts that
        // are not from followed users are absent here.
        View following = Ui.all(tab, HDynamicView.class).get(0);
        PostsTest.card(following, "晚饭");
        assertEquals(null, Ui.text(following, "我的第一个视频"));
        Ui.click(tab.findViewById(R.id.iv_pub));
        TestSupport.waitFor(() -> dialog(main) != null);
        // Opening the publish dialog leaves 60 as the stored video length setting.
        assertEquals(60, new SharedPreferenceUtils(main, "h_switch").getSharedPreference("video_lenth", 0));
        dialog(main).dismiss();

        Ui.tap(tab, "广场");
        View square = Ui.all(tab, HDynamicView.class).get(1);
        PostsTest.card(square, "今晚的歌");
        PostsTest.card(square, "晚饭");
        Ui.tap(square.findViewById(R.id.recyclerViewTopic), "#美食");
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDynamicActivity.class.getName(), topic.getComponent().getClassName());
        // The 美食 topic opens the topic screen with id 3.
        assertEquals(3, topic.getIntExtra(TopicDynamicActivity.EXTRA_TOPIC_ID, 0));

        Ui.click(tab.findViewById(R.id.iv_follow));
        Intent follows = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveFollowActivity.class.getName(), follows.getComponent().getClassName());
        // The follow list opens for the signed-in user's own id.
        assertEquals("100001", follows.getStringExtra("extra_user_id"));
    }
}
