/*
 * Plays viewers' link-mic requests into the anchor's room as C2C messages and checks the anchor's
 * answers on both sides. Those answers show up in the room's dialogs and tiles, in the server's
 * linkmic list, and in the type 10 replies each viewer receives. tile and find locate a guest's
 * tile in the view tree by user id, and the tests poll them because tiles appear and go
 * asynchronously. One test accepts a guest, refuses a second guest for the taken seat, and then
 * mutes and closes the first from its card. The other covers busy, rejected and withdrawn
 * requests.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.appview.LiveLinkMicView;
import com.raltedex.live.dialog.LinkMicInfoDialog;
import com.raltedex.live.dialog.LiveCreaterReceiveApplyLinkMicDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Viewers ask the anchor to join by link-mic: the anchor accepts (the guest is mixed in and gets a
 * tile, which opens the guest's card) or rejects.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLinkMicTest
{
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    private static void apply(Anchor.Member viewer, String anchorId, String nick) throws Exception
    {
        // Sends a type 4 request for seat 2 from the viewer's client to the anchor, with the
        // viewer's user id and the given nick as sender. The nick is spliced into the JSON as it
        // is.
        Anchor.send(viewer.client, "C2C", anchorId, "{\"type\":4,\"stream_type\":1,\"position\":2,\"sender\":{\"user_id\":\"" + viewer.client.userId
                + "\",\"nick_name\":\"" + nick + "\"}}");
    }

    static LiveLinkMicView tile(LivePushCreatorActivity room, String userId)
    {
        // Returns the visible tile of the user under the link-mic group, or null when there is
        // none, so a removed or hidden guest reads as null.
        ViewGroup group = room.findViewById(R.id.fl_link_mic_group);
        return find(group, userId);
    }

    private static LiveLinkMicView find(View view, String userId)
    {
        // Searches depth-first: the view itself is tested first, then each child in order, and the
        // first match is returned. A view matches only if it is a visible LiveLinkMicView with a
        // link-mic item whose user id equals userId.
        if (view instanceof LiveLinkMicView && view.getVisibility() == View.VISIBLE && ((LiveLinkMicView) view).getLinkMicItem() != null
                && userId.equals(((LiveLinkMicView) view).getLinkMicItem().getUser_id()))
        {
            return (LiveLinkMicView) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                LiveLinkMicView found = find(((ViewGroup) view).getChildAt(i), userId);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anAcceptedGuestIsMixedInAndManagedFromItsTile() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "连麦聊天");
        Anchor.Member viewer = new Anchor.Member("13800000006", room.getGroupId());
        apply(viewer, room.getCreaterId(), "路人甲");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LiveCreaterReceiveApplyLinkMicDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Anchor.clickDialog("路人甲申请与您连麦", "接受");

        // mixed in: the server hears linkMicSuccess, and the guest gets a tile
        TestSupport.waitFor(() -> {
            JSONArray linked = Anchor.roomState(room.getRoomId()).getJSONArray("linkmic");
            return linked.size() == 1 && linked.getJSONObject(0).getIntValue("is_linking") == 0;
        });
        // The guest sits at the position it asked for, which is seat 2 in apply.
        assertEquals(2, Anchor.roomState(room.getRoomId()).getJSONArray("linkmic").getJSONObject(0).getIntValue("position"));
        TestSupport.waitFor(() -> tile(room, "100006") != null);
        // another viewer asking for the same seat is refused
        Anchor.Member second = new Anchor.Member("13800000007", room.getGroupId());
        apply(second, room.getCreaterId(), "老朋友");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LiveCreaterReceiveApplyLinkMicDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Anchor.clickDialog("老朋友申请与您连麦", "接受");
        // The second request also asks for seat 2, so accepting it still gets a type 10 refusal,
        // and the first guest stays linked.
        TestSupport.waitFor(() -> second.received(10).size() == 1);
        assertEquals("该麦位已有人", second.received(10).get(0).getString("msg"));
        assertTrue(room.getCreatorBusiness().isInLinkMic());
        UiSupport.assertUsable(room.findViewById(R.id.fl_link_mic_group));

        // the tile opens the guest's card: name, mute, close
        tile(room, "100006").roundLl_name.performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof LinkMicInfoDialog);
        // The card's name fills in after the card opens, hence the wait.
        TestSupport.waitFor(() -> "路人甲".equals(((TextView) card.findViewById(R.id.tv_nick_name)).getText().toString()));
        UiSupport.assertUsable(card.getWindow().getDecorView());
        // Mute and close each act through the server. Mute sets is_mute to 1 on the guest's entry.
        // Close removes the entry, shows a toast and ends the anchor's link-mic state.
        card.findViewById(R.id.iv_mic).performClick();
        TestSupport.waitFor(() -> Anchor.roomState(room.getRoomId()).getJSONArray("linkmic").getJSONObject(0).getIntValue("is_mute") == 1);
        card.findViewById(R.id.view_close_video).performClick();
        TestSupport.waitFor(() -> Anchor.roomState(room.getRoomId()).getJSONArray("linkmic").isEmpty());
        TestSupport.waitFor(() -> "已关闭连麦".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.waitFor(() -> !room.getCreatorBusiness().isInLinkMic());
        // The removed guest got exactly one type 5 message.
        assertEquals(1, viewer.received(5).size());
        Anchor.close(room);
    }

    @Test
    public void aRejectedOrBusyRequestTellsTheViewer() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "不连麦");
        Anchor.Member first = new Anchor.Member("13800000006", room.getGroupId());
        Anchor.Member second = new Anchor.Member("13800000005", room.getGroupId());
        apply(first, room.getCreaterId(), "路人甲");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LiveCreaterReceiveApplyLinkMicDialog);
        // while one request is open, another is turned down
        apply(second, room.getCreaterId(), "神秘人");
        // The first request's dialog is still open, so the second viewer gets a type 10 busy reply
        // and that dialog stays up.
        TestSupport.waitFor(() -> second.received(10).size() == 1);
        assertEquals("主播正在处理其他连麦申请，请稍后再试", second.received(10).get(0).getString("msg"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Anchor.clickDialog("路人甲申请与您连麦", "拒绝");
        TestSupport.waitFor(() -> first.received(10).size() == 1);
        assertEquals("主播拒绝了你的连麦请求", first.received(10).get(0).getString("msg"));
        // Rejecting sends the type 10 refusal and adds nothing to the server's linkmic list.
        assertTrue(Anchor.roomState(room.getRoomId()).getJSONArray("linkmic").isEmpty());

        // a request taken back closes the anchor's dialog
        apply(second, room.getCreaterId(), "神秘人");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A type 5 message naming the sender's user id takes the request back, which dismisses the
        // anchor's dialog without an answer.
        Anchor.send(second.client, "C2C", room.getCreaterId(), "{\"type\":5,\"user_id\":\"100005\"}");
        TestSupport.waitFor(() -> !dialog.isShowing());
        assertNotNull(room);
        // Nothing was accepted in this test, so the anchor never enters link-mic.
        assertFalse(room.getCreatorBusiness().isInLinkMic());
        Anchor.close(room);
    }
}
