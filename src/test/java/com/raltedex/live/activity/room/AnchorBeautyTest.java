package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.view.HLiveSetBeautyDialog2;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.live.dialog.LiveMotionConfigDialog;
import com.raltedex.live.model.LiveBeautyConfig;
import com.tencent.rtmp.TXLivePusher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The anchor's beauty panel (the room's 更多 menu, 美颜): values kept across openings, the filter, the
 * reset; the panel's shared row; the camera tiles (switch, flash, mirror, microphone).
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorBeautyTest
{
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    private static Dialog open(LivePushCreatorActivity room)
    {
        Anchor.more(room, R.id.view_beauty);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HLiveSetBeautyDialog2);
        Anchor.idleFor(100);
        UiSupport.assertUsable(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * The item of the beauty page's list at the position, swiped to (the panel is narrow on this
     * screen) and tapped.
     */
    static void pick(Dialog dialog, int position) throws Exception
    {
        RecyclerView list = dialog.findViewById(R.id.control_beauty).findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        TestSupport.waitFor(() -> {
            Anchor.idleFor(20);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Anchor.idleFor(100);
    }

    @Test
    public void aBeautyValueIsKeptAndTheFilterReset() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "美颜");

        // whitening (the second skin item) dragged to 70: kept when the panel closes, shown when it
        // opens again
        Dialog beauty = open(room);
        pick(beauty, 1);
        SeekBar seek = beauty.findViewById(R.id.control_beauty).findViewById(R.id.seek_bar);
        seek.setProgress(70);
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 70, true);
        beauty.onBackPressed();
        TestSupport.waitFor(() -> !beauty.isShowing());
        assertEquals(70, LiveBeautyConfig.get().getWhitenProgress());
        assertEquals(0, LiveBeautyConfig.get().getRuddyProgress());

        Dialog again = open(room);
        pick(again, 1);
        assertEquals(70, ((SeekBar) again.findViewById(R.id.control_beauty).findViewById(R.id.seek_bar)).getProgress());

        // a filter (浪漫, the second) is chosen, then the page is reset to none
        again.findViewById(R.id.beauty_radio_filter).performClick();
        Anchor.idleFor(100);
        pick(again, 1);
        assertEquals(R.drawable.live_filter_langman, LivePushSDK.getInstance().getFaceUnityDataFactory().getFilter());
        again.findViewById(R.id.lyt_beauty_recover).performClick();
        assertEquals(0, LivePushSDK.getInstance().getFaceUnityDataFactory().getFilter());
        again.onBackPressed();
        TestSupport.waitFor(() -> !again.isShowing());
        assertEquals(0, LiveBeautyConfig.get().getBeautyFilter());
        assertEquals(70, LiveBeautyConfig.get().getWhitenProgress());

        // the shared row: effect sound (no mic for the anchor)
        room.mRoomCreaterBottomView.menu_more.performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.view_plugin_base).findViewById(R.id.view_mic).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_motion).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LiveMotionConfigDialog);
        Anchor.close(room);
    }

    @Test
    public void theCameraTilesDriveThePusher() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "镜头");
        TXLivePusher pusher = LivePushSDK.getInstance().getPusher();
        Anchor.more(room, R.id.view_switch_camera);
        assertFalse(pusher.isFrontCamera());
        Anchor.more(room, R.id.view_flash_light);
        assertTrue(pusher.isFlashLightOn());
        // the mirror is the beauty panel's mirror switch
        Anchor.more(room, R.id.view_mirror);
        assertTrue(pusher.isMirror());
        assertTrue(LiveBeautyConfig.get().isMirror());

        // the anchor's microphone off; the panel shows what is on
        room.mRoomCreaterBottomView.menu_more.performClick();
        View tools = ShadowDialog.getLatestDialog().findViewById(R.id.view_plugin);
        UiSupport.assertUsable(tools);
        assertTrue(tools.findViewById(R.id.view_mic).isSelected());
        tools.findViewById(R.id.view_mic).performClick();
        assertTrue(pusher.isMute());
        room.mRoomCreaterBottomView.menu_more.performClick();
        tools = ShadowDialog.getLatestDialog().findViewById(R.id.view_plugin);
        assertTrue(tools.findViewById(R.id.view_flash_light).isSelected());
        assertTrue(tools.findViewById(R.id.view_mirror).isSelected());
        assertFalse(tools.findViewById(R.id.view_mic).isSelected());
    }
}
