/*
 * Exercises the viewer's 更多 plugin panel and two things the anchor controls that the viewer only
 * sees, in rooms 2001 and 2002. openTool opens the panel, finds a tool by its label, clicks the
 * nearest ancestor with a click listener, and returns whichever dialog is newest once the panel
 * has closed. pluginPanel uses it for share, font size, effect sound and mic, checking each
 * dialog's type and usability. stickerAndViolationOverlay adds a sticker before entering, then
 * posts an admin foul and an anchor audit and waits for the foul overlay to appear and then go.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.dialog.HLiveFontDialog;
import com.raltedex.hxp.share.HShareDialog;
import com.raltedex.hxp.view.RoomFloatViewGroup;
import com.raltedex.live.dialog.LiveApplyMicDialog;
import com.raltedex.live.dialog.LiveMotionConfigDialog;
import com.warkiz.widget.IndicatorSeekBar;
import com.raltedex.live.IMHelper;
import com.raltedex.live.UiSupport;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The viewer's plugin panel (share, font size, effect sound, mic) and what the room shows of the
 * anchor's tools: the sticker, and the violation overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerRoomToolsTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    /**
     * Opens the bottom bar's 更多 and taps the tool named; returns the dialog the tool opened.
     */
    private static Dialog openTool(LivePushViewerActivity activity, String name) throws Exception
    {
        activity.findViewById(R.id.menu_viewer_plugin).performClick();
        Dialog panel = ViewerSupport.latestDialog();
        UiSupport.assertUsable(panel.getWindow().getDecorView());
        // The failure message lists every text on the panel, so a missing label is easy to spot.
        assertTrue(ViewerSupport.texts(panel.getWindow().getDecorView()).toString(), ViewerSupport.hasText(panel.getWindow().getDecorView(), name));
        View tool = ViewerSupport.findText(panel.getWindow().getDecorView(), name);
        // A label can be plain text inside a clickable container, so the search climbs parents
        // until one has a click listener.
        while (!tool.hasOnClickListeners())
        {
            tool = (View) tool.getParent();
        }
        tool.performClick();
        // The dialog is read only after the panel has closed, so latestDialog does not return the
        // panel itself.
        TestSupport.waitFor(() -> !panel.isShowing());
        return ViewerSupport.latestDialog();
    }

    /**
     * Sends one touch at x on the view's vertical middle, with down and event time both set to
     * now; the event is recycled after dispatch.
     */
    private static void touch(View view, int action, float x)
    {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pluginPanel() throws Exception
    {
        TestSupport.start();
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        final RecyclerView msgList = activity.findViewById(R.id.lv_content);
        // Another group member posts first, so the list has a row whose text size the font setting
        // can change.
        ViewerSupport.GroupClient other = new ViewerSupport.GroupClient("13800000006", "room_2001");
        other.send("{\"type\":0,\"text\":\"字大一点\",\"sender\":{\"user_id\":\"100006\",\"nick_name\":\"路人甲\"}}");
        TestSupport.waitFor(() -> ViewerSupport.hasText(msgList, "路人甲：字大一点"));

        // share the room (its share comes with the room info) to WeChat, installed here
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wx);
        Dialog share = openTool(activity, "分享");
        assertTrue(share instanceof HShareDialog);
        UiSupport.assertUsable(share.getWindow().getDecorView());
        // The share text comes from the room info loaded on entry.
        assertEquals("晚间唱歌", activity.getRoomInfo().getShare().getShare_content());
        ViewerSupport.clickItemWithText(share.getWindow().getDecorView(), "微信");
        TestSupport.waitFor(() -> "分享成功啦".equals(ShadowToast.getTextOfLatestToast()));

        // font size: the largest makes the room's messages larger
        Dialog font = openTool(activity, "字体大小");
        assertTrue(font instanceof HLiveFontDialog);
        final IndicatorSeekBar seekBar = font.findViewById(R.id.seekBar);
        // Waits for layout so the seek bar has a width to touch at.
        TestSupport.waitFor(() -> seekBar.getWidth() > 0);
        UiSupport.assertUsable(font.getWindow().getDecorView());
        // Down and up at the last pixel select the largest step.
        touch(seekBar, MotionEvent.ACTION_DOWN, seekBar.getWidth() - 1);
        touch(seekBar, MotionEvent.ACTION_UP, seekBar.getWidth() - 1);
        font.dismiss();
        // The largest step is expected to be 24sp, turned into pixels with the display metrics so
        // it can be compared with getTextSize.
        final float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, activity.getResources().getDisplayMetrics());
        TestSupport.waitFor(() -> {
            TextView row = ViewerSupport.findText(msgList, "路人甲：字大一点", true);
            return row != null && row.getTextSize() == px;
        });

        // effect sound off
        Dialog motion = openTool(activity, "特效设置");
        assertTrue(motion instanceof LiveMotionConfigDialog);
        UiSupport.assertUsable(motion.getWindow().getDecorView());
        motion.findViewById(R.id.iv_mute_switch).performClick();
        motion.dismiss();
        // The mute switch is stored in the h_switch preferences under motion_mute, read here after
        // the dialog is dismissed.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE).getBoolean("motion_mute", false));

        // the mic: ask the anchor
        Dialog mic = openTool(activity, "连麦");
        assertTrue(mic instanceof LiveApplyMicDialog);
        UiSupport.assertUsable(mic.getWindow().getDecorView());
        mic.dismiss();
        controller.pause().stop().destroy();
        other.leave();
    }

    @Test
    public void stickerAndViolationOverlay() throws Exception
    {
        TestSupport.start();
        TestSupport.RawClient anchor = TestSupport.RawClient.signIn("13800000003");
        // The sticker is added before entry, at position 0.1, 0.2, so it arrives with the room
        // data.
        TestSupport.RawClient.post("sticker", "add", anchor.token, "id", "1", "txt", "欢迎来听歌", "x_point", "0.1", "y_point", "0.2");
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2002));
        final LivePushViewerActivity activity = controller.get();

        // the anchor's sticker, read only
        RoomFloatViewGroup stickers = ViewerSupport.findView(activity.getWindow().getDecorView(), RoomFloatViewGroup.class);
        // Exactly one sticker view is expected.
        TestSupport.waitFor(() -> stickers.getChildCount() == 1);
        EditText text = stickers.findViewById(R.id.et);
        assertEquals("欢迎来听歌", text.getText().toString());
        // The hidden delete button is what makes the sticker read only for a viewer.
        assertEquals(View.GONE, stickers.findViewById(R.id.iv_delete).getVisibility());

        // a foul covers the picture until the anchor's fix passes review
        final ViewGroup frame = (ViewGroup) activity.findViewById(R.id.fl_player).getParent();
        View overlay = null;
        // Keeps the last child of fl_player's parent whose id is ll_foul; the overlay is expected
        // to exist, hidden, before the foul.
        for (int i = 0; i < frame.getChildCount(); i++)
        {
            overlay = frame.getChildAt(i).getId() == R.id.ll_foul ? frame.getChildAt(i) : overlay;
        }
        final View foul = overlay;
        // The admin call is posted with a null token.
        assertEquals(1, TestSupport.RawClient.post("admin", "foul", null, "room_id", "2002").getIntValue("status"));
        TestSupport.waitFor(() -> foul.isShown());
        // The anchor's audit call clears the overlay.
        assertEquals(1, TestSupport.RawClient.post("video", "audit", anchor.token, "room_id", "2002").getIntValue("status"));
        TestSupport.waitFor(() -> !foul.isShown());
        controller.pause().stop().destroy();
    }
}
