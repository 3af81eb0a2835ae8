/*
 * Drives the foul flow end to end against the server. An admin call flags the live room, and the
 * test then follows the anchor's LiveFoulPopup, its locked submit button, the review overlay and
 * the server's room state. A rule 1 flag goes through notice, unlock, submit and pass. A later
 * rule 2 flag is checked only for its different title.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import com.raltedex.hxp.dialog.LiveFoulPopup;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The platform flags the live: the anchor sees the notice, submits the room for review after
 * fixing it, and the pass clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorFoulTest
{
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    /**
     * Flags the room as the admin does, with no token. The rule picks which notice the anchor
     * gets: 1 gives the warning and 2 gives the failed-review title in the test below.
     */
    private static void foul(int roomId, int rule) throws Exception
    {
        TestSupport.RawClient.post("admin", "foul", null, "room_id", String.valueOf(roomId), "break_rule", String.valueOf(rule));
    }

    @Test
    public void aFlaggedLiveIsReviewedAfterTheFix() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "整改");
        foul(room.getRoomId(), 1);
        TestSupport.waitFor(() -> Anchor.popup(room, LiveFoulPopup.class) != null);
        LiveFoulPopup popup = Anchor.popup(room, LiveFoulPopup.class);
        assertEquals("警告", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("违规内容：直播间内容违规，请立即整改", ((TextView) popup.findViewById(R.id.tv_msg)).getText().toString());
        TextView submit = popup.findViewById(R.id.tv_commit);
        // Submit starts out unclickable, so the anchor cannot report the room as corrected at
        // once.
        assertFalse(submit.isClickable());

        // a second notice while one shows does not stack
        foul(room.getRoomId(), 1);
        Anchor.idleFor(100);

        // submit unlocks after five seconds
        Anchor.waitFor(8, () -> "整改完成，请审核".equals(submit.getText().toString()));
        // The same popup instance is still shown, which proves the second flag above did not open
        // another one.
        assertSame(popup, Anchor.popup(room, LiveFoulPopup.class));
        submit.performClick();
        View check = room.findViewById(R.id.fl_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        // Submitting shows the fl_check overlay over the room until the review result arrives.
        UiSupport.assertUsable(check);

        // the review passes: the overlay goes
        TestSupport.waitFor(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, check.getVisibility());
        // Passing the review sets the room's break_rule on the server back to 0.
        assertEquals(0, Anchor.roomState(room.getRoomId()).getIntValue("break_rule"));
        assertEquals(null, Anchor.popup(room, LiveFoulPopup.class));

        // not fixed in time: the failed-review notice
        foul(room.getRoomId(), 2);
        TestSupport.waitFor(() -> Anchor.popup(room, LiveFoulPopup.class) != null);
        assertEquals("审核失败", ((TextView) Anchor.popup(room, LiveFoulPopup.class).findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(room);
        Anchor.close(room);
    }
}
