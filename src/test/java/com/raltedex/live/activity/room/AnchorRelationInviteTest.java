/*
 * Drives an anchor's live room and checks that a relation invitation sent as a group message opens
 * the anchor's accept popup only when it is addressed to the anchor. The anchor goes live, and a
 * second member in the same IM group posts two such messages. The test then checks the popup's
 * texts, that only one popup is open, and that its cancel button closes it.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.raltedex.hxp.dialog.RelationAcceptPopup;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A viewer's invitation to an intimate relation, told to the room, opens the anchor's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorRelationInviteTest
{
    /**
     * Anchor.tearDown runs after every test, including one whose assertion fails.
     */
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    @Test
    public void anInvitationToTheAnchorOpensItsAnswer() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "交朋友");
        Anchor.Member inviter = new Anchor.Member("13800000002", room.getGroupId());
        String sender = ",\"sender\":{\"user_id\":\"100002\",\"nick_name\":\"主播小红\"}";
        // to someone else in the room: not for the anchor
        inviter.sendGroup("{\"type\":90008,\"data\":{\"to_user_id\":\"100006\",\"relation_id\":5001}" + sender + "}");
        // Only this second message carries the anchor's user id as to_user_id; the relation id and
        // sender are the same as in the first.
        inviter.sendGroup("{\"type\":90008,\"data\":{\"to_user_id\":\"100001\",\"relation_id\":5001}" + sender + "}");
        TestSupport.waitFor(() -> Anchor.popup(room, RelationAcceptPopup.class) != null);
        RelationAcceptPopup popup = Anchor.popup(room, RelationAcceptPopup.class);
        // The relation name is waited for rather than asserted, since it may be filled in after
        // the popup first appears.
        TestSupport.waitFor(() -> "挚友".equals(((TextView) popup.findViewById(R.id.tv_relation_name)).getText().toString()));
        UiSupport.assertUsable(popup);
        assertEquals("主播小红", ((TextView) popup.findViewById(R.id.tv_nick_name1)).getText().toString());
        // A count of one shows that the first message, addressed to another user, opened no popup
        // of its own.
        assertEquals(1, Anchor.count(room, RelationAcceptPopup.class));
        assertEquals("1个友谊之戒", ((TextView) popup.findViewById(R.id.tv_gift_name)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.tv_accept).getVisibility());
        // Cancel must close the popup, so the lookup afterwards finds nothing.
        popup.findViewById(R.id.tv_cancel).performClick();
        assertNull(Anchor.popup(room, RelationAcceptPopup.class));
        Anchor.close(room);
    }
}
