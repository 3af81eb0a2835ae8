/*
 * Covers what happens around LiveMainActivity's IM sign-in. The cases are a sign-in elsewhere
 * while the activity runs or before it starts, IM login-error events and their dialogs, and the
 * unread badge. mainSignedInToIm starts the app, signs in with a mobile number and waits until IM
 * reports that user as logged in. A second sign-in with the same number through
 * TestSupport.RawClient acts as the other device. launched() reads the next activity started on
 * the application, and tearDown logs out of IM after each test.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.hybrid.app.App;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.event.EIMLoginError;
import com.raltedex.live.model.UserModel;
import com.sunday.eventbus.SDEventManager;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImSignInTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    private static LiveMainActivity mainSignedInToIm(String mobile) throws Exception
    {
        TestSupport.start();
        UserModel me = TestSupport.signIn(mobile);
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        TestSupport.waitFor(() -> me.getUser_id().equals(TIMManager.getInstance().getLoginUser()));
        return activity;
    }

    private static String launched()
    {
        // Activities started with the application context are recorded on the application's
        // shadow, so this is read there; reading also removes the intent from the queue.
        return shadowOf(App.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void imSignInAtStartThenForcedOfflineSignsInAgain() throws Exception
    {
        mainSignedInToIm("13800000002");
        // After the IM sign-in the stored user carries a user signature.
        assertNotNull(UserModelDao.query().getUserSig());
        // Signing in again with the same number makes the running session show the dialog awaited
        // next.
        TestSupport.RawClient.signIn("13800000002");
        TestSupport.waitFor(() -> UiSupport.dialog("你的帐号在另一台手机上登录") != null);
        UiSupport.tapInDialog("重新登录");
        // Choosing 重新登录 clears the stored user and starts InitActivity.
        assertNull(UserModelDao.query());
        assertEquals(InitActivity.class.getName(), launched());
    }

    @Test
    public void forcedOfflineExitCloses() throws Exception
    {
        LiveMainActivity activity = mainSignedInToIm("13800000002");
        TestSupport.RawClient.signIn("13800000002");
        TestSupport.waitFor(() -> UiSupport.dialog("退出") != null);
        UiSupport.tapInDialog("退出");
        assertNull(UserModelDao.query());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInLostElsewhereBeforeStartLogsOut() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000003");
        // Here the second sign-in happens before the main activity exists, so the problem surfaces
        // on start as a toast, and the user is cleared and sent to InitActivity.
        TestSupport.RawClient.signIn("13800000003");
        Robolectric.buildActivity(LiveMainActivity.class).setup();
        TestSupport.waitFor(() -> "获取用户信息失败，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserModelDao.query());
        assertEquals(InitActivity.class.getName(), launched());
    }

    @Test
    public void imErrorCodesTellTheirReason() throws Exception
    {
        mainSignedInToIm("13800000002");
        // Storing the signature "stale" and running startContext again leads to the dialog
        // 登录已过期，请重新登录, which is dismissed before the events are posted.
        AppRuntimeWorker.setUsersig("stale");
        AppRuntimeWorker.startContext(null, null);
        TestSupport.waitFor(() -> UiSupport.dialog("登录已过期，请重新登录") != null);
        UiSupport.dialog("登录已过期，请重新登录").dismiss();
        // Both codes are posted directly on the event bus. Afterwards the dismissed text is shown
        // again next to a second, different text, so the two codes lead to separate dialogs.
        for (int code : new int[]{6206, 6208})
        {
            EIMLoginError event = new EIMLoginError();
            event.errCode = code;
            event.errMsg = "im error " + code;
            SDEventManager.post(event);
        }
        assertNotNull(UiSupport.dialog("登录已过期，请重新登录"));
        assertNotNull(UiSupport.dialog("您的帐号已在另一台设备上登录"));
        // Choosing 重新登陆 in a dialog clears the stored user as well.
        UiSupport.tapInDialog("重新登陆");
        assertNull(UserModelDao.query());
    }

    @Test
    public void unreadBadgeCountsChatsAndPostNotices() throws Exception
    {
        TestSupport.start();
        TestSupport.RawClient owner = TestSupport.RawClient.signIn("13900008001");
        TestSupport.RawClient.post("moment", "publish", owner.token, "content", "第一条动态");
        // The owner's first moment is read from index 0 of the user_list reply, and that is the
        // moment the fan likes.
        long momentId = TestSupport.RawClient.post("moment", "user_list", owner.token, "to_user_id", owner.userId)
                .getJSONArray("list").getJSONObject(0).getLongValue("id");
        TestSupport.RawClient fan = TestSupport.RawClient.signIn("13800000004");
        TestSupport.RawClient.post("moment", "like", fan.token, "id", String.valueOf(momentId), "action", "add");
        // The like and the first text are both in place before the owner's app starts, so they are
        // pending when it comes up.
        sendText(fan, owner.userId, "你好");

        LiveMainActivity activity = mainSignedInToIm("13900008001");
        View badge = activity.findViewById(R.id.tv_total_unreadnum);
        // One text plus the like gives 2. The second text raises the count to 3, and marking the
        // post notices read brings it back to 2, so the like counted as one.
        TestSupport.waitFor(() -> UiSupport.withText(badge, "2") != null);

        sendText(fan, owner.userId, "在吗");
        TestSupport.waitFor(() -> UiSupport.withText(badge, "3") != null);
        IMHelper.setSingleDynamicMessageRead();
        TestSupport.waitFor(() -> UiSupport.withText(badge, "2") != null);
    }

    /**
     * Wraps the text in a custom element whose data is the JSON string of an object with type 20
     * and the text, quoted once more by JSON.toJSONString. The element is sent C2C from the raw
     * client's session to the given user id.
     */
    private static void sendText(TestSupport.RawClient from, String to, String text) throws Exception
    {
        JSONArray elems = new JSONArray();
        elems.add(JSON.parseObject("{\"type\":\"Custom\",\"data\":" + JSON.toJSONString("{\"type\":20,\"text\":\"" + text + "\"}") + "}"));
        TestSupport.RawClient.post("im", "send", null, "sid", from.sid, "conv_type", "C2C", "peer", to, "elems", elems.toJSONString());
    }
}
