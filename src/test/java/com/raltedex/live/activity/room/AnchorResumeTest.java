package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.activity.LiveMainActivity;
import com.sunday.eventbus.SDEventManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app dies while live; on the next start the main screen offers the cut-off live and takes
 * the anchor back into it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorResumeTest
{
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    @Test
    public void theMainScreenTakesTheAnchorBackToTheCutOffLive() throws Exception
    {
        LivePushCreatorActivity cutOff = Anchor.goLive("13800000001", "断线重连");
        int roomId = cutOff.getRoomId();
        Anchor.Member viewer = new Anchor.Member("13800000005", cutOff.getGroupId());
        // in the background the process dies: its screens hear nothing more, its IM session is
        // gone, the live stays on
        AnchorLeaveAndCloseTest.appInForeground(false);
        Anchor.controller(cutOff).pause().stop();
        TestSupport.waitFor(() -> Anchor.roomState(roomId).getIntValue("leave") == 1);
        AnchorLeaveAndCloseTest.appInForeground(true);
        SDEventManager.unregister(cutOff);
        SDEventManager.unregister(Anchor.started(LiveMainActivity.class));
        IMHelper.logoutIM(null);

        LiveMainActivity main = Anchor.openMain("13800000001");
        Anchor.clickDialog("您的直播异常中断，是否回到直播间？", "回到直播间");
        LivePushCreatorActivity room = Anchor.open(shadowOf(main).getNextStartedActivity());
        assertEquals(roomId, room.getRoomId());
        assertTrue(room.isClosedBack());
        // back in the group it never left; the viewers hear the anchor is back; no countdown
        TestSupport.waitFor(() -> viewer.received(9).size() == 1);
        TestSupport.waitFor(() -> Anchor.roomState(roomId).getIntValue("leave") == 0);
        assertNull(((ViewGroup) room.findViewById(R.id.fl_room_count_down)).findViewById(R.id.tv_number));
        Anchor.close(room);
    }
}
