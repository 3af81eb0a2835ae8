package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import com.raltedex.hxp.view.HLiveSetBeautyDialog2;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.live.model.LiveBeautyConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The anchor's beauty panel (the room's 更多 menu): values kept across openings, the filter, the
 * reset.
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
        room.mRoomCreaterBottomView.menu_more.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HLiveSetBeautyDialog2);
        Anchor.idleFor(100);
        return dialog;
    }

    private static void pick(Dialog dialog, String name) throws Exception
    {
        try {
        TestSupport.waitFor(() -> {
            Anchor.idleFor(20);
            return Anchor.text(dialog.findViewById(R.id.control_beauty), name) != null;
        });
        } catch (AssertionError e) {
            try (java.io.PrintWriter w = new java.io.PrintWriter(new java.io.FileWriter("/tmp/jobs12-dbg.txt", true))) {
                dump(dialog.getWindow().getDecorView(), w, "");
            }
            throw e;
        }
        ((View) Anchor.text(dialog.findViewById(R.id.control_beauty), name).getParent()).performClick();
        Anchor.idleFor(100);
    }
    static void dump(View v, java.io.PrintWriter w, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        w.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), w, ind + "  ");
    }

    @Test
    public void aBeautyValueIsKeptAndTheFilterReset() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "美颜");

        // whitening dragged to 70: kept when the panel closes, shown when it opens again
        Dialog beauty = open(room);
        pick(beauty, "美白");
        SeekBar seek = beauty.findViewById(R.id.seek_bar);
        seek.setProgress(70);
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 70, true);
        beauty.onBackPressed();
        TestSupport.waitFor(() -> !beauty.isShowing());
        assertEquals(70, LiveBeautyConfig.get().getWhitenProgress());
        assertEquals(0, LiveBeautyConfig.get().getRuddyProgress());

        Dialog again = open(room);
        pick(again, "美白");
        assertEquals(70, ((SeekBar) again.findViewById(R.id.seek_bar)).getProgress());

        // a filter is chosen, then the page is reset to none
        again.findViewById(R.id.beauty_radio_filter).performClick();
        Anchor.idleFor(100);
        pick(again, "浪漫");
        assertEquals(R.drawable.live_filter_langman, LivePushSDK.getInstance().getFaceUnityDataFactory().getFilter());
        again.findViewById(R.id.lyt_beauty_recover).performClick();
        assertEquals(0, LivePushSDK.getInstance().getFaceUnityDataFactory().getFilter());
        again.onBackPressed();
        TestSupport.waitFor(() -> !again.isShowing());
        assertEquals(0, LiveBeautyConfig.get().getBeautyFilter());
        assertEquals(70, LiveBeautyConfig.get().getWhitenProgress());
        Anchor.close(room);
    }
}
