/*
 * Tests PK between this anchor and a linked second anchor in room 2002. The second anchor is
 * driven from a raw client that links in through linkOther, sends type 90004 C2C messages and
 * posts pk calls. Replies are counted on that anchor's room_2002 inbox from a recorded base. PK
 * state is read from the room's business object, its bottom menus and the PK views that pkView
 * finds. Gifts from a signed-in viewer move the scores. In the third test, StubServer.endPkPhase
 * moves a running PK on: the first call brings the winner's effect picker and the second ends the
 * PK.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.dialog.ChoosePKPopup;
import com.raltedex.hxp.dialog.LinkedListPopup;
import com.raltedex.hxp.dialog.PersonalPKInvitePopup;
import com.raltedex.hxp.dialog.PersonalPKPopup;
import com.raltedex.hxp.dialog.RoomPKRankingPopup;
import com.raltedex.hxp.dialog.TeamPKInvitePopup;
import com.raltedex.hxp.dialog.TeamPKPopup;
import com.raltedex.hxp.view.HLiveMotionDialog;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * PK between linked anchors (the other anchor is a second signed-in client): setting one up and
 * inviting, answering an invite, the scoreboard, stopping, the punishment time's effects.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorPkTest
{
    /**
     * A JSON fragment that starts with a comma. It is appended just before a message's closing
     * brace to give the message the other anchor as sender.
     */
    private static final String OTHER = ",\"sender\":{\"user_id\":\"100003\",\"nick_name\":\"主播阿杰\"}";

    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    /**
     * The other anchor (room 2002) joins the anchor's link, as its app does on accepting an invite.
     */
    private static TestSupport.RawClient linkOther(LivePushCreatorActivity room) throws Exception
    {
        // Signs in the second phone number, accepts the link for room 2002 towards user 100001 as
        // that app does, and waits until this room is linked. The returned client sends that
        // anchor's later messages.
        TestSupport.RawClient other = TestSupport.RawClient.signIn("13800000003");
        JSONObject reply = TestSupport.RawClient.post("link", "link_accept", other.token, "room_id", "2002", "to_user_id", "100001");
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("status"));
        TestSupport.waitFor(() -> room.getCreatorBusiness().isInLink());
        return other;
    }

    /**
     * The anchor's own PK view of the id (the guests' tiles have views of the same ids).
     */
    static <T extends View> T pkView(LivePushCreatorActivity room, int id)
    {
        // The PK views sit in the siblings of the push view. The link-mic group is skipped so that
        // a guest tile's view with the same id is never returned, and the first sibling holding
        // the id wins. The cast to T is unchecked, so the caller's type must match the view.
        ViewGroup video = (ViewGroup) room.findViewById(R.id.layout_push).getParent();
        for (int i = 0; i < video.getChildCount(); i++)
        {
            View found = video.getChildAt(i).getId() == R.id.fl_link_mic_group ? null : video.getChildAt(i).findViewById(id);
            if (found != null)
            {
                return (T) found;
            }
        }
        return null;
    }

    private static void gift(TestSupport.RawClient viewer, int roomId) throws Exception
    {
        // Sends one gift of prop 3 from the viewer into the given room, and the server must answer
        // status 1. In these tests one gift shows as 200 on the receiving side and two show as
        // 400.
        JSONObject reply = TestSupport.RawClient.post("gift", "send", viewer.token, "room_id", String.valueOf(roomId), "prop_id", "3", "num", "1");
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("status"));
    }

    @Test
    public void aPersonalPkIsSetUpPlayedAndStopped() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "来PK");
        TestSupport.RawClient other = linkOther(room);
        Anchor.Member otherInbox = new Anchor.Member(other, "room_2002");
        // Base count of type 90004 messages, so the invite sent below is read at index sent.
        int sent = otherInbox.received(90004).size();

        // the linked anchors' panel, open PK, personal, five minutes
        room.mRoomCreaterBottomView.menu_creator_pk.performClick();
        Anchor.popup(room, LinkedListPopup.class).findViewById(R.id.tv_open_pk).performClick();
        Anchor.popup(room, ChoosePKPopup.class).findViewById(R.id.rl_personal).performClick();
        // The durations load into the setup popup, so the wait is for the five-minute option to
        // appear.
        TestSupport.waitFor(() -> Anchor.popup(room, PersonalPKPopup.class) != null && Anchor.text(Anchor.popup(room, PersonalPKPopup.class), "5分钟") != null);
        PersonalPKPopup setup = Anchor.popup(room, PersonalPKPopup.class);
        UiSupport.assertUsable(setup);
        ((View) Anchor.text(setup, "5分钟").getParent()).performClick();
        TestSupport.waitFor(() -> Anchor.text(setup, "5分钟").isSelected());
        setup.findViewById(R.id.tv_start_pk).performClick();
        // Starting closes the setup popup before any answer arrives.
        assertNull(Anchor.popup(room, PersonalPKPopup.class));

        // the other anchor is invited and accepts: the PK starts
        TestSupport.waitFor(() -> otherInbox.received(90004).size() == sent + 1);
        JSONObject invite = otherInbox.received(90004).get(sent);
        // The invite carries pkinfo type 1 for a personal PK, the chosen duration text, and both
        // linked anchors in user_list.
        assertEquals(1, invite.getJSONObject("pkinfo").getIntValue("type"));
        assertEquals("5分钟", invite.getJSONObject("pkinfo").getString("time_tip"));
        assertEquals(2, invite.getJSONObject("pkinfo").getJSONArray("user_list").size());
        // A state 3 reply from the other anchor is what starts the PK in this room.
        Anchor.send(other, "C2C", "100001", "{\"type\":90004,\"state\":3" + OTHER + "}");
        TestSupport.waitFor(() -> room.getCreatorBusiness().isInPK());
        // In PK the bar shows, and the stop-PK menu replaces the PK menu.
        assertEquals(View.VISIBLE, pkView(room, R.id.consL_pk_bar).getVisibility());
        assertEquals(View.VISIBLE, room.mRoomCreaterBottomView.menu_creator_stop_pk.getVisibility());
        assertEquals(View.GONE, room.mRoomCreaterBottomView.menu_creator_pk.getVisibility());

        // the clock counts down from five minutes
        Anchor.idleFor(1000);
        String time = ((TextView) pkView(room, R.id.tv_time)).getText().toString();
        // The pattern accepts any 04 or 05 minute reading, so the check holds whether or not the
        // first tick has happened.
        assertTrue(time, time.matches("0[45]:\\d\\d"));

        // a viewer's gift counts for the anchor: the score and the contributors' board
        TestSupport.RawClient viewer = TestSupport.RawClient.signIn("13800000005");
        gift(viewer, room.getRoomId());
        // The gift goes to this anchor's room, so its own score view reads 200.
        TestSupport.waitFor(() -> "200".equals(((TextView) pkView(room, R.id.tv_gift_num)).getText().toString()));
        UiSupport.assertUsable(room.findViewById(R.id.cons_video));
        assertEquals(View.VISIBLE, pkView(room, R.id.cons_ranking_bg).getVisibility());
        // The first avatar opens the contributors' ranking, which lists the gifting viewer once it
        // has loaded.
        pkView(room, R.id.civ_pk_1).performClick();
        RoomPKRankingPopup ranking = Anchor.popup(room, RoomPKRankingPopup.class);
        Anchor.idleFor(1000);
        TestSupport.waitFor(() -> Anchor.text(ranking, "神秘人") != null);
        UiSupport.assertUsable(ranking);
        ranking.dismiss();

        // stopping early asks first, then ends the PK on the server and the scoreboard
        room.mRoomCreaterBottomView.menu_creator_stop_pk.performClick();
        Anchor.clickDialog("提前结束PK将判为失败，您确定了吗？", "确定");
        TestSupport.waitFor(() -> !room.getCreatorBusiness().isInPK());
        assertEquals(View.GONE, pkView(room, R.id.consL_pk_bar).getVisibility());
        assertEquals(View.VISIBLE, room.mRoomCreaterBottomView.menu_creator_pk.getVisibility());
        TestSupport.waitFor(() -> pkView(room, R.id.cons_ranking_bg).getVisibility() == View.GONE);
        assertTrue(room.getCreatorBusiness().isInLink());
        Anchor.close(room);
    }

    @Test
    public void invitesAreAnsweredAndTeamsSetUp() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "接受PK");
        TestSupport.RawClient other = linkOther(room);
        Anchor.Member otherInbox = new Anchor.Member(other, "room_2002");
        int sent = otherInbox.received(90004).size();
        // A three-minute personal invite from the other anchor listing both anchors. It is sent
        // twice below, answered first by rejecting and then by not answering.
        String personal = "{\"type\":90004,\"state\":1,\"pkinfo\":{\"type\":1,\"time_tip\":\"3分钟\",\"user_list\":[{\"user_id\":\"100003\",\"nick_name\":\"主播阿杰\"},"
                + "{\"user_id\":\"100001\",\"nick_name\":\"小明\"}]}" + OTHER + "}";

        // turned down
        Anchor.send(other, "C2C", "100001", personal);
        TestSupport.waitFor(() -> Anchor.popup(room, PersonalPKInvitePopup.class) != null);
        PersonalPKInvitePopup invite = Anchor.popup(room, PersonalPKInvitePopup.class);
        UiSupport.assertUsable(invite);
        assertEquals("3分钟", ((TextView) invite.findViewById(R.id.tv_time)).getText().toString());
        invite.findViewById(R.id.tv_reject).performClick();
        TestSupport.waitFor(() -> otherInbox.received(90004).size() == sent + 1);
        // A rejection goes back as state 2 with its message.
        assertEquals(2, otherInbox.received(90004).get(sent).getIntValue("state"));
        assertEquals("拒绝PK", otherInbox.received(90004).get(sent).getString("msg"));

        // left unanswered for twenty seconds: turned down
        Anchor.send(other, "C2C", "100001", personal);
        TestSupport.waitFor(() -> Anchor.popup(room, PersonalPKInvitePopup.class) != null);
        // The invite is left for more than twenty seconds. The second reply, at index sent + 1, is
        // the automatic state 2 refusal, and the popup is gone.
        Anchor.waitFor(25, () -> otherInbox.received(90004).size() == sent + 2);
        assertEquals(2, otherInbox.received(90004).get(sent + 1).getIntValue("state"));
        assertNull(Anchor.popup(room, PersonalPKInvitePopup.class));

        // a team PK, accepted
        Anchor.send(other, "C2C", "100001", "{\"type\":90004,\"state\":1,\"pkinfo\":{\"type\":2,\"time_tip\":\"3分钟\",\"blueuser_list\":"
                + "[{\"user_id\":\"100003\",\"nick_name\":\"主播阿杰\",\"which_camp\":1}],\"reduser_list\":[{\"user_id\":\"100001\",\"nick_name\":\"小明\","
                + "\"which_camp\":2}]}" + OTHER + "}");
        // A team invite, pkinfo type 2 with one anchor in each of blueuser_list and reduser_list,
        // opens the team invite popup. Accepting it replies with state 3.
        TestSupport.waitFor(() -> Anchor.popup(room, TeamPKInvitePopup.class) != null);
        UiSupport.assertUsable(Anchor.popup(room, TeamPKInvitePopup.class));
        Anchor.popup(room, TeamPKInvitePopup.class).findViewById(R.id.tv_accept).performClick();
        TestSupport.waitFor(() -> otherInbox.received(90004).size() == sent + 3);
        assertEquals(3, otherInbox.received(90004).get(sent + 2).getIntValue("state"));

        // the anchor's own team setup: camps picked, the other anchor turns it down
        room.mRoomCreaterBottomView.menu_creator_pk.performClick();
        Anchor.popup(room, LinkedListPopup.class).findViewById(R.id.tv_open_pk).performClick();
        Anchor.popup(room, ChoosePKPopup.class).findViewById(R.id.rl_team).performClick();
        TestSupport.waitFor(() -> Anchor.popup(room, TeamPKPopup.class) != null && Anchor.text(Anchor.popup(room, TeamPKPopup.class), "主播阿杰") != null);
        TeamPKPopup team = Anchor.popup(room, TeamPKPopup.class);
        UiSupport.assertUsable(team);
        // Each camp tab picks the side the next clicked row joins. This anchor goes to blue and
        // the other anchor to red, as the invite's lists confirm.
        team.findViewById(R.id.tv_select_blue).performClick();
        ((View) Anchor.text(team, "小明").getParent()).performClick();
        team.findViewById(R.id.tv_select_red).performClick();
        ((View) Anchor.text(team, "主播阿杰").getParent()).performClick();
        team.findViewById(R.id.tv_start_pk).performClick();
        TestSupport.waitFor(() -> otherInbox.received(90004).size() == sent + 4);
        JSONObject teamInvite = otherInbox.received(90004).get(sent + 3).getJSONObject("pkinfo");
        assertEquals(2, teamInvite.getIntValue("type"));
        assertEquals("100001", teamInvite.getJSONArray("blueuser_list").getJSONObject(0).getString("user_id"));
        assertEquals("100003", teamInvite.getJSONArray("reduser_list").getJSONObject(0).getString("user_id"));
        // The other anchor refuses with state 2. The toast shows its msg and no PK starts.
        Anchor.send(other, "C2C", "100001", "{\"type\":90004,\"state\":2,\"msg\":\"拒绝PK\"" + OTHER + "}");
        TestSupport.waitFor(() -> "拒绝PK".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(room.getCreatorBusiness().isInPK());
        Anchor.close(room);
    }

    @Test
    public void inThePunishmentTimeTheWinnerPicksTheLosersEffect() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "惩罚时间");
        TestSupport.RawClient other = linkOther(room);
        Anchor.Member otherInbox = new Anchor.Member(other, "room_2002");
        TestSupport.RawClient viewer = TestSupport.RawClient.signIn("13800000005");
        // The handle used below to move the running PK on with endPkPhase.
        StubServer server = StubServer.start();

        // the anchor wins: the effect picker; the chosen effect goes to the linked rooms
        TestSupport.RawClient.post("pk", "start", other.token, "room_id", "2002", "time", "3分钟");
        TestSupport.waitFor(() -> room.getCreatorBusiness().isInPK());
        gift(viewer, room.getRoomId());
        TestSupport.waitFor(() -> "200".equals(((TextView) pkView(room, R.id.tv_gift_num)).getText().toString()));
        // With this room ahead on gifts, ending the phase brings the effect picker to this anchor
        // as the winner.
        server.endPkPhase(room.getRoomId());
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HLiveMotionDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView effects = picker.findViewById(R.id.effect_recycle_view);
        // the picker is narrow on this screen: the list is swiped to the first effect
        TestSupport.waitFor(() -> effects.getAdapter().getItemCount() == 3);
        UiSupport.assertUsable(picker.getWindow().getDecorView());
        effects.scrollToPosition(1);
        TestSupport.waitFor(() -> {
            Anchor.idleFor(20);
            return effects.findViewHolderForAdapterPosition(1) != null;
        });
        // Picking sends the effect to the linked room as a type 62 message, read from the newest
        // one. The winner's own face prop gets no animation.
        effects.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.waitFor(() -> {
            List<JSONObject> received = otherInbox.received(62);
            return !received.isEmpty() && received.get(received.size() - 1).containsKey("video_effect");
        });
        List<JSONObject> infos = otherInbox.received(62);
        assertEquals("cat", infos.get(infos.size() - 1).getString("video_effect"));
        assertTrue(LivePushSDK.getInstance().getFaceUnityDataFactory().getCurrentProp() == null
                || LivePushSDK.getInstance().getFaceUnityDataFactory().getCurrentProp().getAnim_type() == null);
        // A second phase end finishes the PK.
        server.endPkPhase(room.getRoomId());
        TestSupport.waitFor(() -> !room.getCreatorBusiness().isInPK());

        // the other anchor wins: its pick shows on this anchor's face through the push SDK
        TestSupport.RawClient.post("pk", "start", other.token, "room_id", "2002", "time", "3分钟");
        TestSupport.waitFor(() -> room.getCreatorBusiness().isInPK());
        // This round the gifts go to room 2002, so the other anchor leads with 400 in the person
        // bar.
        gift(viewer, 2002);
        gift(viewer, 2002);
        TestSupport.waitFor(() -> Anchor.text(pkView(room, R.id.consL_pk_bar_person), "400") != null);
        server.endPkPhase(room.getRoomId());
        // The other anchor's pick is posted through the server, and this anchor's push SDK takes
        // it as the current face prop.
        TestSupport.RawClient.post("pk", "motion", other.token, "room_id", "2002", "video_effect", "crown");
        TestSupport.waitFor(() -> LivePushSDK.getInstance().getFaceUnityDataFactory().getCurrentProp() != null
                && "crown".equals(LivePushSDK.getInstance().getFaceUnityDataFactory().getCurrentProp().getAnim_type()));
        // This anchor lost, so no new effect picker shows: the latest dialog is either the earlier
        // picker or not a motion dialog.
        assertFalse(ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog() instanceof HLiveMotionDialog);
        Anchor.close(room);
    }
}
