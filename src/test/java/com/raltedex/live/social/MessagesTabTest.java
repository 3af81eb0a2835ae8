/*
 * Sets up server state as a second account, which comments on post 3001 and sends a custom C2C
 * message to user 100002. It then signs in as that user and checks the messages tab: the chat row,
 * the interaction row with the comment, and the unread count of the interaction conversation.
 * Opening the interaction screen clears that count, and tapping its notice opens the post detail
 * for 3001.
 */
package com.raltedex.live.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.raltedex.library.hxp.HConstant;
import com.raltedex.hxp.dynamic.HDynamicBean;
import com.raltedex.hxp.dynamic.HDynamicDetailActivity;
import com.raltedex.hxp.dynamic.HInteractionMsgActivity;
import com.raltedex.live.UiSupport;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.TestSupport.RawClient;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.activity.LivePrivateChatActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest
{
    @Test
    public void conversationsInteractionsAndChats() throws Exception
    {
        TestSupport.start();
        RawClient fan = RawClient.signIn("13800000003");
        RawClient.post("moment", "comment", fan.token, "id", "3001", "content", "唱得真好");
        // The conversation row and the chat intent take their name and id from the sender object
        // in this JSON.
        Backend.sendC2C(fan, "100002", "{\"type\":20,\"text\":\"在吗\",\"sender\":{\"user_id\":\"100003\",\"nick_name\":\"主播阿杰\"}}");

        TestSupport.signIn("13800000002");
        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.view_tab_im));
        shadowOf(Looper.getMainLooper()).idle();
        View tab = Ui.root(main);
        // At most three settle rounds, stopping as soon as the message shows; await then fails
        // with a screen dump if it still does not.
        for (int i = 0; i < 3 && Ui.text(tab, "在吗") == null; i++)
        {
            UiSupport.settle(); // the IM stand-in polls the relay
        }
        PostsTest.await(tab, () -> Ui.text(tab, "在吗") != null);
        // Before the interaction screen is opened, the interaction conversation counts unread
        // messages.
        assertTrue(TIMManager.getInstance().getConversation(TIMConversationType.C2C, HConstant.MSG_INTERACTION).getUnreadMessageNum() > 0);
        Ui.needText(tab, "主播阿杰");
        Ui.needText(tab, "评论了你的作品：唱得真好");
        // The IM fragment is found by its tag inside the main screen.
        UiSupport.assertUsable(main.getSupportFragmentManager().findFragmentByTag("HLiveTabIMFragment").getView());

        com.raltedex.live.me.MeTabSupport.clickText(tab, "主播阿杰");
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100003", chat.getStringExtra("extra_user_id"));

        com.raltedex.live.me.MeTabSupport.clickText(tab, "互动消息");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(HInteractionMsgActivity.class.getName(), open.getComponent().getClassName());
        Activity notices = Robolectric.buildActivity(HInteractionMsgActivity.class, open).setup().get();
        // Setting up the interaction screen is enough to mark the conversation read.
        assertEquals(0, TIMManager.getInstance().getConversation(TIMConversationType.C2C, HConstant.MSG_INTERACTION).getUnreadMessageNum());
        com.raltedex.live.me.MeTabSupport.waitMoving(() -> Ui.text(Ui.root(notices), "唱得真好") != null);
        Ui.needText(Ui.root(notices), "主播阿杰");
        UiSupport.assertUsable(notices.findViewById(android.R.id.content));
        Ui.tap(Ui.root(notices), "唱得真好");
        // peek leaves the intent in place for the getNextStartedActivity that follows.
        PostsTest.await(Ui.root(notices), () -> shadowOf(notices).peekNextStartedActivity() != null);
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(HDynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3001, ((HDynamicBean) detail.getSerializableExtra("extra_bean")).getId());
    }
}
