/*
 * Tests linking the anchor's room with a second anchor in room 2002, whose side is a raw client
 * that signs in, posts link calls and sends C2C messages. Anchor.Member on group room_2002 acts as
 * that anchor's inbox. Each test records how many type 90003 messages it already holds and counts
 * only new ones from that base. The first test invites out through the invite list popup and
 * watches the server, a viewer's type 90002 link info and the room layout. The second answers
 * incoming invites and then uses the linked anchors' panel.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.dialog.InviteListPopup;
import com.raltedex.hxp.dialog.LinkHelpPopup;
import com.raltedex.hxp.dialog.LinkInvitePopup;
import com.raltedex.hxp.dialog.LinkedListPopup;
import com.raltedex.hxp.dialog.RemoveLinkPopup;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Linking with another anchor (whose client is a second signed-in user): inviting from the list,
 * answering an invite, the linked anchors' panel.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLinkTest
{
    /**
     * A type 90003, state 1 message, sent by the other anchor's client to open an invite popup in
     * this anchor's room.
     */
    private static final String OTHER_INVITE = "{\"type\":90003,\"state\":1,\"sender\":{\"user_id\":\"100003\",\"nick_name\":\"主播阿杰\"}}";

    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    /**
     * The row's own view of the id, in the popup's list, for the shown row with the text.
     */
    static View row(View popup, String text, int id)
    {
        // Precondition: the wanted view shares a parent with the text's view. The result is null
        // if the text is not shown or the id is not in that parent.
        TextView name = Anchor.text(popup, text);
        return name == null ? null : ((View) name.getParent()).findViewById(id);
    }

    private static JSONObject lastLinkInfo(Anchor.Member member)
    {
        // Returns null until a type 90002 message arrives. Otherwise it returns the data object of
        // the newest one, so older link states are ignored.
        List<JSONObject> infos = member.received(90002);
        return infos.isEmpty() ? null : infos.get(infos.size() - 1).getJSONObject("data");
    }

    @Test
    public void anInvitedAnchorLinksUpAndIsMixedIn() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "找人连线");
        Anchor.Member viewer = new Anchor.Member("13800000005", room.getGroupId());
        TestSupport.RawClient other = TestSupport.RawClient.signIn("13800000003");
        room.mRoomCreaterBottomView.menu_creator_link.performClick();
        InviteListPopup popup = Anchor.popup(room, InviteListPopup.class);
        // the lists start by pulling to refresh
        Anchor.idleFor(2000);
        TestSupport.waitFor(() -> Anchor.text(popup, "主播阿杰") != null && Anchor.text(popup, "主播小红") != null);
        UiSupport.assertUsable(popup);

        // help (once the friends' list has its text), and closing linking for a while
        TestSupport.waitFor(() -> {
            popup.findViewById(R.id.iv_help).performClick();
            return Anchor.popup(room, LinkHelpPopup.class) != null;
        });
        UiSupport.assertUsable(Anchor.popup(room, LinkHelpPopup.class));
        assertEquals("最多可与3位主播同时连线", ((TextView) Anchor.popup(room, LinkHelpPopup.class).findViewById(R.id.tv_content)).getText().toString());
        Anchor.popup(room, LinkHelpPopup.class).dismiss();
        // The switch sets the server's mask_link to 1 and hides the list pager. Pressing it again
        // restores both.
        popup.findViewById(R.id.iv_switch).performClick();
        TestSupport.waitFor(() -> popup.findViewById(R.id.viewPager).getVisibility() == View.GONE);
        assertEquals(1, Anchor.roomState(room.getRoomId()).getIntValue("mask_link"));
        popup.findViewById(R.id.iv_switch).performClick();
        TestSupport.waitFor(() -> popup.findViewById(R.id.viewPager).getVisibility() == View.VISIBLE);
        assertEquals(0, Anchor.roomState(room.getRoomId()).getIntValue("mask_link"));

        // search by id, invite
        Anchor.Member otherInbox = new Anchor.Member(other, "room_2002");
        // The base count, so the invite below is found at index sent whatever the inbox already
        // held.
        int sent = otherInbox.received(90003).size();
        ((EditText) popup.findViewById(R.id.et_search)).setText("100003");
        popup.findViewById(R.id.btn_search).performClick();
        View friends = ((ViewGroup) popup.findViewById(R.id.viewPager)).getChildAt(0);
        // The search filters the friends page, the pager's first child, down to the matching row.
        // The wait is for another row to go away.
        TestSupport.waitFor(() -> Anchor.text(friends, "主播小红") == null);
        row(friends, "主播阿杰", R.id.tv_invite).performClick();
        TestSupport.waitFor(() -> "已邀请".equals(((TextView) row(friends, "主播阿杰", R.id.tv_invite)).getText().toString()));
        TestSupport.waitFor(() -> otherInbox.received(90003).size() == sent + 1);
        // The invite reaches the other anchor with this anchor's user id, 100001, as sender.
        assertEquals("100001", otherInbox.received(90003).get(sent).getJSONObject("sender").getString("user_id"));

        // the other anchor's app accepts: the two are linked, mixed, laid out side by side
        JSONObject accepted = TestSupport.RawClient.post("link", "link_accept", other.token, "room_id", "2002", "to_user_id", "100001");
        assertEquals(accepted.toJSONString(), 1, accepted.getIntValue("status"));
        TestSupport.waitFor(() -> room.getCreatorBusiness().isInLink());
        // Being linked is checked as a viewer sees it: the latest link info lists one other anchor
        // whose is_linking is 0.
        TestSupport.waitFor(() -> {
            JSONObject info = lastLinkInfo(viewer);
            JSONArray others = info == null ? null : info.getJSONArray("list_lianxian");
            return others != null && others.size() == 1 && others.getJSONObject(0).getIntValue("is_linking") == 0;
        });
        // Once linked, the link menu is hidden and the PK menu, which also opens the linked
        // anchors' panel, is shown.
        assertEquals(View.GONE, room.mRoomCreaterBottomView.menu_creator_link.getVisibility());
        assertEquals(View.VISIBLE, room.mRoomCreaterBottomView.menu_creator_pk.getVisibility());
        assertNotNull(AnchorLinkMicTest.tile(room, "100003"));
        ViewGroup.LayoutParams push = room.findViewById(R.id.layout_push).getLayoutParams();
        // Side by side means the push view takes half the screen width by integer division. A
        // 1080-pixel screen gives 540.
        assertEquals(room.getResources().getDisplayMetrics().widthPixels / 2, push.width);
        Anchor.close(room);
    }

    @Test
    public void anInviteIsAnsweredAndTheLinkedPanelManagesIt() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "等人连线");
        TestSupport.RawClient other = TestSupport.RawClient.signIn("13800000003");
        Anchor.Member otherInbox = new Anchor.Member(other, "room_2002");
        int sent = otherInbox.received(90003).size();

        // turned down
        Anchor.send(other, "C2C", "100001", OTHER_INVITE);
        TestSupport.waitFor(() -> Anchor.popup(room, LinkInvitePopup.class) != null);
        LinkInvitePopup invite = Anchor.popup(room, LinkInvitePopup.class);
        UiSupport.assertUsable(invite);
        assertEquals("主播阿杰", ((TextView) invite.findViewById(R.id.tv_nick_name)).getText().toString());
        invite.findViewById(R.id.tv_reject).performClick();
        TestSupport.waitFor(() -> otherInbox.received(90003).size() == sent + 1);
        assertEquals("拒绝连线", otherInbox.received(90003).get(sent).getString("msg"));

        // not answered in 20 seconds: turned down
        Anchor.send(other, "C2C", "100001", OTHER_INVITE);
        TestSupport.waitFor(() -> Anchor.popup(room, LinkInvitePopup.class) != null);
        // With no answer in 20 seconds, the invite is turned down on its own and the popup closes.
        // The bound of 25 sits above those 20.
        Anchor.waitFor(25, () -> otherInbox.received(90003).size() == sent + 2);
        assertNull(Anchor.popup(room, LinkInvitePopup.class));

        // accepted: linked into the other anchor's link
        Anchor.send(other, "C2C", "100001", OTHER_INVITE);
        TestSupport.waitFor(() -> Anchor.popup(room, LinkInvitePopup.class) != null);
        Anchor.popup(room, LinkInvitePopup.class).findViewById(R.id.tv_accept).performClick();
        TestSupport.waitFor(() -> room.getCreatorBusiness().isInLink());
        // while linked, a further invite is answered for the anchor
        Anchor.send(other, "C2C", "100001", OTHER_INVITE);
        // While linked, the invite is refused without a popup. The reply is the third since the
        // base, at index sent + 2.
        TestSupport.waitFor(() -> otherInbox.received(90003).size() == sent + 3);
        assertEquals("正在连线中，请稍后再试", otherInbox.received(90003).get(sent + 2).getString("msg"));

        // the linked anchors' panel: one of them muted, then the anchor leaves the link
        room.mRoomCreaterBottomView.menu_creator_pk.performClick();
        LinkedListPopup linked = Anchor.popup(room, LinkedListPopup.class);
        TestSupport.waitFor(() -> Anchor.text(linked, "主播阿杰") != null);
        UiSupport.assertUsable(linked);
        ((View) Anchor.text(linked, "主播阿杰").getParent()).performClick();
        RemoveLinkPopup remove = Anchor.popup(room, RemoveLinkPopup.class);
        UiSupport.assertUsable(remove);
        // For this anchor, which joined the other's link, the remove popup hides its stop-link
        // option.
        assertEquals(View.GONE, remove.findViewById(R.id.tv_stop_link).getVisibility());
        remove.findViewById(R.id.ll_link_mute).performClick();
        // Muting switches the option's text to the restore wording once done.
        TestSupport.waitFor(() -> "恢复".equals(((TextView) remove.findViewById(R.id.tv_link_mute)).getText().toString()));
        remove.findViewById(R.id.tv_cancel).performClick();
        // Leaving ends the link and brings the link menu back.
        linked.findViewById(R.id.tv_out_link).performClick();
        TestSupport.waitFor(() -> !room.getCreatorBusiness().isInLink());
        assertEquals(View.VISIBLE, room.mRoomCreaterBottomView.menu_creator_link.getVisibility());
        Anchor.close(room);
    }
}
