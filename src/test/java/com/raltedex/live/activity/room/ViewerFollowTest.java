/*
 * Checks following from the viewer's room, for the anchor and for a link-mic guest. Following from
 * the top bar or from a guest tile hides that follow button. Unfollowing on the person's
 * LiveUserInfoDialog card shows the button again. The anchor signs in as a RawClient so its token
 * can accept and stop the guest's link-mic on the server; the finally block stops it even when an
 * assertion fails. tile and findTile locate the guest's LiveLinkMicView inside the link-mic group
 * by user id 100003.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltedex.hxp.VideoGroupView;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.appview.LiveLinkMicView;
import com.raltedex.live.dialog.LiveUserInfoDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Following the anchor and a link-mic guest; a follow made anywhere keeps the tiles in
 * step.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerFollowTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    private static void unfollowOnCard() throws Exception
    {
        // The card must be the latest dialog, so it has to be opened just before this is called.
        Dialog card = ViewerSupport.latestDialog();
        assertTrue(card instanceof LiveUserInfoDialog);
        final TextView follow = card.findViewById(R.id.btn_follow);
        // Waits for 已关注 so the click acts as an unfollow, then waits for the label to turn back to
        // 关注.
        TestSupport.waitFor(() -> "已关注".equals(follow.getText().toString()));
        follow.performClick();
        TestSupport.waitFor(() -> "关注".equals(follow.getText().toString()));
        card.dismiss();
    }

    @Test
    public void followTheAnchorAndAGuest() throws Exception
    {
        TestSupport.start();
        TestSupport.RawClient anchor = TestSupport.RawClient.signIn("13800000002");
        // This time the viewer is 13800000006, so both follows start out unfollowed and the
        // buttons are offered.
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000006", 2001));
        final LivePushViewerActivity activity = controller.get();
        try
        {
            // the anchor, from the room's top bar; unfollowed on the anchor's card, offered again
            final View followAnchor = activity.findViewById(R.id.fl_room_info).findViewById(R.id.iv_follow);
            TestSupport.waitFor(followAnchor::isShown);
            followAnchor.performClick();
            TestSupport.waitFor(() -> !followAnchor.isShown());
            // The anchor's head image opens the anchor's card.
            activity.findViewById(R.id.iv_head_image).performClick();
            unfollowOnCard();
            // The top-bar button reappears after the unfollow made on the card, so the two places
            // stay in step.
            TestSupport.waitFor(followAnchor::isShown);

            // a guest, from the guest's tile; unfollowed on the guest's card, offered again
            TestSupport.RawClient.post("link", "mic_accept", anchor.token, "room_id", "2001", "to_user_id", "100003");
            TestSupport.waitFor(() -> tile(activity) != null && tile(activity).findViewById(R.id.iv_follow).isShown());
            final LiveLinkMicView tile = tile(activity);
            final View followGuest = tile.findViewById(R.id.iv_follow);
            followGuest.performClick();
            TestSupport.waitFor(() -> {
                // Each poll idles the main looper for 300 ms so that delayed UI work can run
                // before the check.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return !followGuest.isShown();
            });
            // roundLl_name on the tile opens the guest's card, which unfollowOnCard then finds as
            // the latest dialog.
            tile.roundLl_name.performClick();
            unfollowOnCard();
            TestSupport.waitFor(followGuest::isShown);
        } finally
        {
            // Runs in finally so the guest is taken off mic even if an assertion above fails.
            TestSupport.RawClient.post("link", "mic_stop", anchor.token, "room_id", "2001", "to_user_id", "100003");
        }
        controller.pause().stop().destroy();
    }

    private static LiveLinkMicView tile(LivePushViewerActivity activity)
    {
        // Searches the link-mic container for its VideoGroupView and requires that one exists.
        VideoGroupView group = ViewerSupport.findView(activity.findViewById(R.id.fl_link_mic_group), VideoGroupView.class);
        assertNotNull(group);
        return findTile(group);
    }

    /**
     * Depth-first search that returns the first tile whose user id is 100003, or null if there is
     * none. The callers' waits treat null as "not there yet".
     */
    private static LiveLinkMicView findTile(View view)
    {
        if (view instanceof LiveLinkMicView && "100003".equals(((LiveLinkMicView) view).getUserId()))
        {
            return (LiveLinkMicView) view;
        }
        if (view instanceof android.view.ViewGroup)
        {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
            {
                LiveLinkMicView found = findTile(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
