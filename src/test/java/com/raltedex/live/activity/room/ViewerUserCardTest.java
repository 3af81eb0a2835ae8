/*
 * Drives the viewer room's user cards end to end: a second raw IM client posts a chat line into
 * group room_2001, the signed-in viewer enters room 2001 through the home screen, and a tap on
 * that line in the message list opens the sender's card. openCard waits for the line and then for
 * a showing dialog of the wanted class, openMenu goes one step further to the card's menu dialog,
 * and sendAs posts as the other client and hands back the server's status so a forbidden sender
 * can be checked. tearDown signs IM out after each test, since each test signs in to IM again
 * through enterFromHome.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.dialog.HLiveUserInfoMysteryDialog;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.dialog.LiveTipoffTypeDialog;
import com.raltedex.live.dialog.LiveUserInfoDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The user cards in the room (the signed-in viewer is one of the anchor's admins).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerUserCardTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    /**
     * Matches the line by substring rather than whole text, since a rendered chat line can hold
     * more than the words searched for (level icons are spans over placeholder letters).
     * latestDialog gives null until a dialog is showing, so the second wait holds until a dialog
     * of clazz is up, not just any dialog.
     */
    private static Dialog openCard(LivePushViewerActivity activity, String text, Class<? extends Dialog> clazz) throws Exception
    {
        final View msgList = activity.findViewById(R.id.lv_content);
        TestSupport.waitFor(() -> ViewerSupport.hasText(msgList, text));
        ViewerSupport.findText(msgList, text, true).performClick();
        TestSupport.waitFor(() -> clazz.isInstance(ViewerSupport.latestDialog()));
        return ViewerSupport.latestDialog();
    }

    /**
     * The menu icon is waited for until shown before the tap; the menu must then be a new dialog,
     * not the card itself, which is what the assertion below checks.
     */
    private static Dialog openMenu(LivePushViewerActivity activity, String text) throws Exception
    {
        final Dialog card = openCard(activity, text, LiveUserInfoDialog.class);
        final View menu = card.findViewById(R.id.iv_menu);
        TestSupport.waitFor(menu::isShown);
        menu.performClick();
        assertTrue(ViewerSupport.latestDialog() != card);
        return ViewerSupport.latestDialog();
    }

    /**
     * Builds the same custom element as GroupClient.send, but returns the status instead of
     * asserting it is 1, so a refused send (0 while forbidden) can be checked. The message has
     * type 0 and text but no sender. The text is spliced into the JSON unescaped, so it must not
     * hold quotes or backslashes, and the peer is always room_2001.
     */
    private static int sendAs(ViewerSupport.GroupClient client, String text) throws Exception
    {
        JSONObject elem = new JSONObject();
        elem.put("type", "Custom");
        elem.put("data", "{\"type\":0,\"text\":\"" + text + "\"}");
        JSONArray elems = new JSONArray();
        elems.add(elem);
        return TestSupport.RawClient.post("im", "send", null, "sid", client.client.sid, "conv_type", "Group", "peer", "room_2001",
                "elems", elems.toJSONString()).getIntValue("status");
    }

    @Test
    public void cardsOfUsersInTheRoom() throws Exception
    {
        TestSupport.start();
        // The other user joins the group before the viewer enters; the GroupClient constructor
        // drains earlier messages, so later polls see only new ones.
        ViewerSupport.GroupClient other = new ViewerSupport.GroupClient("13800000004", "room_2001");
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        LivePushViewerActivity activity = controller.get();
        String line = "电台小雨：你好";
        // The list shows a type-0 message as nick, a full-width colon, then the text, which is how
        // line is built: "电台小雨" + "：" + "你好".
        other.send("{\"type\":0,\"text\":\"你好\",\"sender\":{\"user_id\":\"100004\",\"nick_name\":\"电台小雨\"}}");

        // the card: follow and unfollow
        Dialog card = openCard(activity, line, LiveUserInfoDialog.class);
        final TextView nick = card.findViewById(R.id.tv_nick_name);
        TestSupport.waitFor(() -> "电台小雨".equals(nick.getText().toString()));
        final TextView follow = card.findViewById(R.id.btn_follow);
        // the card also asks whether I follow them; its reply lands before the tap
        UiSupport.settle();
        UiSupport.assertUsable(card.getWindow().getDecorView());
        // Before the first tap the viewer does not follow this user; two taps must toggle to 已关注
        // and back.
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        TestSupport.waitFor(() -> "已关注".equals(follow.getText().toString()));
        follow.performClick();
        TestSupport.waitFor(() -> "关注".equals(follow.getText().toString()));
        // @TA puts the name in the message input
        card.findViewById(R.id.btn_reply).performClick();
        // @TA fills the input with "@", the nick and one ordinary space.
        assertEquals("@电台小雨 ", ((EditText) activity.findViewById(R.id.et_content)).getText().toString());

        // report through the report types
        Dialog menu = openMenu(activity, line);
        // This user's menu offers no 管理员列表 entry.
        assertFalse(ViewerSupport.hasText(menu.getWindow().getDecorView(), "管理员列表"));
        ViewerSupport.clickText(menu.getWindow().getDecorView(), "举报");
        TestSupport.waitFor(() -> ViewerSupport.latestDialog() instanceof LiveTipoffTypeDialog
                && ViewerSupport.hasText(ViewerSupport.latestDialog().getWindow().getDecorView(), "诈骗广告"));
        Dialog tipoff = ViewerSupport.latestDialog();
        UiSupport.assertUsable(tipoff.getWindow().getDecorView());
        ViewerSupport.clickItemWithText(tipoff.getWindow().getDecorView(), "诈骗广告");
        tipoff.findViewById(R.id.btn_confim).performClick();
        TestSupport.waitFor(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));

        // forbid: the user cannot talk in the room until it is lifted
        menu = openMenu(activity, line);
        ViewerSupport.clickText(menu.getWindow().getDecorView(), "禁言");
        TestSupport.waitFor(() -> "已禁言".equals(ShadowToast.getTextOfLatestToast()));
        // While forbidden, the server refuses the user's group send with status 0; once lifted,
        // the same send gives 1.
        assertEquals(0, sendAs(other, "还能说话吗"));
        menu = openMenu(activity, line);
        ViewerSupport.clickText(menu.getWindow().getDecorView(), "取消禁言");
        TestSupport.waitFor(() -> "已取消禁言".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, sendAs(other, "又能说话了"));

        // kick: the room is told; the user is out
        menu = openMenu(activity, line);
        ViewerSupport.clickText(menu.getWindow().getDecorView(), "踢出直播间");
        TestSupport.waitFor(() -> "已踢出直播间".equals(ShadowToast.getTextOfLatestToast()));
        // The kick reaches the group as a type 7 message naming the dropped user, read through the
        // other client's polling.
        JSONObject drop = other.await(m -> m.getIntValue("type") == 7);
        assertEquals("100004", drop.getString("drop_userid"));
        // After the kick the server refuses that user's get_video for room 2001 with this error
        // text.
        assertEquals("你已被主播请出直播间", TestSupport.RawClient.post("video", "get_video", other.token(), "room_id", "2001").getString("error"));
        controller.pause().stop().destroy();
        other.leave();
    }

    @Test
    public void mysteryCard() throws Exception
    {
        TestSupport.start();
        ViewerSupport.GroupClient mystery = new ViewerSupport.GroupClient("13800000005", "room_2001");
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        LivePushViewerActivity activity = controller.get();
        mystery.send("{\"type\":0,\"text\":\"我来了\",\"sender\":{\"user_id\":\"100005\",\"nick_name\":\"神秘人\",\"mystery_status\":1}}");
        Dialog card = openCard(activity, "神秘人：我来了", HLiveUserInfoMysteryDialog.class);
        // only the anchor sees who it is
        assertEquals("", ((TextView) card.findViewById(R.id.tv_nick_name)).getText().toString());
        final TextView manage = card.findViewById(R.id.tv_tipoff);
        TestSupport.waitFor(() -> "管理".equals(manage.getText().toString()));
        UiSupport.assertUsable(card.getWindow().getDecorView());
        manage.performClick();
        Dialog menu = ViewerSupport.latestDialog();
        assertTrue(ViewerSupport.hasText(menu.getWindow().getDecorView(), "踢出直播间"));
        menu.dismiss();
        card.findViewById(R.id.tv_reply).performClick();
        assertEquals("@神秘人\u3000", ((EditText) activity.findViewById(R.id.et_content)).getText().toString());
        assertFalse(card.isShowing());
        controller.pause().stop().destroy();
        mystery.leave();
    }
}
