/*
 * Exercises the room's gift panel against the viewer's diamond balance. It covers a counted gift,
 * a typed count, a car gift that plays a downloaded animation, a drawn gift priced by its points,
 * a private gift seen only by the anchor, and a gift the balance cannot pay, which leads to
 * recharge. openGiftPanel enters room 2001 as the given user, opens the panel and waits until the
 * panel's balance equals the stored user's diamonds, so each test measures from a settled figure.
 * GroupClient members of room_2001 check the messages each send produces. idle advances the main
 * looper so that timed work such as combos and animations can run.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.HGiftAnimatorDraw;
import com.raltedex.hxp.HGiftAnimatorFrame;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.appview.room.RoomGiftPlayView;
import com.raltedex.live.dao.UserModelDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Sending gifts from the room's gift panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerGiftTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    private static void idle(long millis)
    {
        // Advances Robolectric's main looper by the given time, running every task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The gift panel's balance (the room's egg panel shows one too).
     */
    private static long balance(LivePushViewerActivity activity)
    {
        String text = ((TextView) activity.findViewById(R.id.view_send_gift).findViewById(R.id.tv_diamonds)).getText().toString();
        // An empty field maps to -1 so that, while the panel is still loading, it never equals a
        // non-negative expected balance.
        return text.isEmpty() ? -1 : Long.parseLong(text);
    }

    private static ActivityController<LivePushViewerActivity> openGiftPanel(String mobile) throws Exception
    {
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome(mobile, 2001));
        final LivePushViewerActivity activity = controller.get();
        activity.findViewById(R.id.menu_send_gift).performClick();
        final View panel = activity.findViewById(R.id.view_send_gift);
        // Waits until the panel is shown and lists 玫瑰, a sign that the gift list has loaded.
        TestSupport.waitFor(() -> panel.isShown() && ViewerSupport.findText(panel, "玫瑰") != null);
        // the panel shows the stored balance and asks for a fresh one; that reply lands first
        UiSupport.settle();
        // Compares against the diamonds saved for the user, so the wait ends only once the stored
        // figure is what the panel shows.
        TestSupport.waitFor(() -> balance(activity) == UserModelDao.query().getDiamonds());
        UiSupport.assertUsable(panel);
        return controller;
    }

    @Test
    public void sendGiftsFromThePanel() throws Exception
    {
        TestSupport.start();
        ViewerSupport.GroupClient anchor = new ViewerSupport.GroupClient("13800000002", "room_2001");
        ActivityController<LivePushViewerActivity> controller = openGiftPanel("13800000001");
        final LivePushViewerActivity activity = controller.get();
        View panel = activity.findViewById(R.id.view_send_gift);
        // Every later balance check is measured as an offset from this value.
        final long before = balance(activity);

        // a rose, 10 of them from the count menu
        ViewerSupport.clickItemWithText(panel, "玫瑰");
        activity.findViewById(R.id.ll_num).performClick();
        UiSupport.assertUsable(UiSupport.popup(activity, com.raltedex.hxp.dialog.GiftNumListPopupView.class));
        // tv_num_1 is the menu entry for a count of 10.
        activity.findViewById(R.id.tv_num_1).performClick();
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        activity.findViewById(R.id.btn_send).performClick();
        // Type 11 is the gift message; it carries the gift name, the count and the sender id.
        JSONObject gift = anchor.await(m -> m.getIntValue("type") == 11);
        assertEquals("玫瑰", gift.getString("prop_name"));
        assertEquals(10, gift.getIntValue("num"));
        assertEquals("100001", gift.getJSONObject("sender").getString("user_id"));
        // Ten roses cost 10 diamonds, so a rose costs 1.
        TestSupport.waitFor(() -> balance(activity) == before - 10);
        final View msgList = activity.findViewById(R.id.lv_content);
        TestSupport.waitFor(() -> ViewerSupport.hasText(msgList, "小明：送出10个玫瑰"));

        // the combo ends; another number typed in the other-number dialog
        idle(6000);
        activity.findViewById(R.id.ll_num).performClick();
        activity.findViewById(R.id.tv_other_num).performClick();
        // The other-number dialog is the latest dialog. The 7 confirmed with tv_OK becomes the
        // panel's count.
        android.app.Dialog dialog = ViewerSupport.latestDialog();
        UiSupport.assertUsable(dialog.getWindow().getDecorView());
        ((EditText) dialog.findViewById(R.id.et_num)).setText("7");
        dialog.findViewById(R.id.tv_OK).performClick();
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals(7, anchor.await(m -> m.getIntValue("type") == 11).getIntValue("num"));
        // Seven more roses, so 10 + 7 = 17 below the starting balance.
        TestSupport.waitFor(() -> balance(activity) == before - 17);

        // a car, sent one at a time (7 cars are more than the balance), plays its animation, from
        // the resources the app downloaded in the background
        idle(6000);
        // The car's conf.json under the app's "propducts" folder marks its animation resources as
        // present. Each poll idles 1 s so the background download can make progress.
        final java.io.File car = new java.io.File(com.raltedex.library.hxp.HFileUtil.getFilePath(activity, "propducts"), "car/conf.json");
        TestSupport.waitFor(() -> {
            idle(1000);
            return car.exists();
        });
        ViewerSupport.clickItemWithText(panel, "跑车");
        activity.findViewById(R.id.btn_send).performClick();
        // The gift message names the car animation with anim_type "car".
        assertEquals("car", anchor.await(m -> m.getIntValue("type") == 11).getString("anim_type"));
        final RoomGiftPlayView play = findGiftPlay(activity);
        TestSupport.waitFor(() -> {
            idle(100);
            // The car plays as an HGiftAnimatorFrame once its iv_gift has an image. The following
            // wait idles until nothing is playing.
            return play.getPlaying() instanceof HGiftAnimatorFrame
                    && ((ImageView) play.getPlaying().findViewById(R.id.iv_gift)).getDrawable() != null;
        });
        TestSupport.waitFor(() -> {
            idle(500);
            return play.getPlaying() == null;
        });
        // 17 diamonds for the roses plus 200 for one car gives 217.
        assertEquals(before - 217, balance(activity));
        controller.pause().stop().destroy();
        anchor.leave();
    }

    @Test
    public void drawAGift() throws Exception
    {
        TestSupport.start();
        ViewerSupport.GroupClient anchor = new ViewerSupport.GroupClient("13800000002", "room_2001");
        ActivityController<LivePushViewerActivity> controller = openGiftPanel("13800000001");
        final LivePushViewerActivity activity = controller.get();
        View panel = activity.findViewById(R.id.view_send_gift);
        final long before = balance(activity);
        // 绘图 switches the panel to drawing, and 爱心 picks the icon that is drawn with.
        ViewerSupport.clickItemWithText(panel, "绘图");
        idle(100);
        ViewerSupport.clickItemWithText(panel, "爱心");
        idle(100);
        ViewGroup canvas = activity.findViewById(R.id.rl_canvas);
        assertTrue(canvas.isShown());
        long t = SystemClock.uptimeMillis();
        // One stroke along y = 13, from x = 13 to x = 13 + 25 × 11 = 288: a down, eleven moves and
        // an up. The canvas keeps one child per placed icon, and at least 10 are required.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 13, 13, 0));
        for (int i = 1; i <= 11; i++)
        {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 13 + 25 * i, 13, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 13 + 25 * 11, 13, 0));
        final int drawn = canvas.getChildCount();
        assertTrue(drawn >= 10);
        activity.findViewById(R.id.btn_send).performClick();
        JSONObject gift = anchor.await(m -> m.getIntValue("type") == 11);
        // Each drawn icon becomes one entry in points, and the icon used is prop 21. The balance
        // then falls by one diamond per point.
        assertEquals(drawn, gift.getJSONArray("points").size());
        assertEquals(21, gift.getJSONArray("icons").getJSONObject(0).getIntValue("prop_id"));
        TestSupport.waitFor(() -> balance(activity) == before - drawn);
        final RoomGiftPlayView play = findGiftPlay(activity);
        TestSupport.waitFor(() -> {
            idle(100);
            // The room plays the drawing as an HGiftAnimatorDraw with the placed icons in
            // rl_container.
            return play.getPlaying() instanceof HGiftAnimatorDraw
                    && ((ViewGroup) play.getPlaying().findViewById(R.id.rl_container)).getChildCount() > 0;
        });
        controller.pause().stop().destroy();
        anchor.leave();
    }

    @Test
    public void privateGiftIsToldToTheAnchorOnly() throws Exception
    {
        TestSupport.start();
        ViewerSupport.GroupClient anchor = new ViewerSupport.GroupClient("13800000002", "room_2001");
        ViewerSupport.GroupClient other = new ViewerSupport.GroupClient("13800000003", "room_2001");
        ActivityController<LivePushViewerActivity> controller = openGiftPanel("13800000001");
        final LivePushViewerActivity activity = controller.get();
        View panel = activity.findViewById(R.id.view_send_gift);
        // iv_gift_public switches to private. The gift then reaches the anchor as a C2C message
        // (_c2c true).
        activity.findViewById(R.id.iv_gift_public).performClick();
        ViewerSupport.clickItemWithText(panel, "玫瑰");
        activity.findViewById(R.id.btn_send).performClick();
        JSONObject gift = anchor.await(m -> m.getIntValue("type") == 11);
        assertTrue(gift.getBooleanValue("_c2c"));
        // Nothing the other member has received up to this point may be a gift message.
        for (JSONObject msg : other.received())
        {
            assertTrue(msg.toJSONString(), msg.getIntValue("type") != 11);
        }
        // back to public (the choice is kept)
        activity.findViewById(R.id.iv_gift_public).performClick();
        controller.pause().stop().destroy();
        anchor.leave();
        other.leave();
    }

    @Test
    public void aGiftTheBalanceCannotPayLeadsToRecharge() throws Exception
    {
        // User 13800000006 starts with fewer than 200 diamonds, the price of a car.
        ActivityController<LivePushViewerActivity> controller = openGiftPanel("13800000006");
        final LivePushViewerActivity activity = controller.get();
        View panel = activity.findViewById(R.id.view_send_gift);
        final long before = balance(activity);
        assertTrue(before < 200);
        ViewerSupport.clickItemWithText(panel, "跑车");
        activity.findViewById(R.id.btn_send).performClick();
        // The send is refused with this toast, and the balance is unchanged, as checked at the
        // end.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        // ll_charge opens LiveRechargePopup, whose tv_user_money shows the same balance once it
        // has loaded.
        activity.findViewById(R.id.ll_charge).performClick();
        final TextView money = activity.findViewById(R.id.tv_user_money);
        assertNotNull(money);
        TestSupport.waitFor(() -> String.valueOf(before).equals(money.getText().toString()));
        UiSupport.assertUsable(UiSupport.popup(activity, com.raltedex.hxp.dialog.LiveRechargePopup.class));
        // tv_ok starts payment, which here ends with the 支付未完成 toast. The popup stays open, since
        // tv_ok is still found, and the balance does not move.
        activity.findViewById(R.id.tv_ok).performClick();
        TestSupport.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.findViewById(R.id.tv_ok) == null);
        assertEquals(before, balance(activity));
        controller.pause().stop().destroy();
    }

    private static RoomGiftPlayView findGiftPlay(LivePushViewerActivity activity)
    {
        // The gift player is the first child of fl_room_gift_gif; the cast fails if any other view
        // sits there.
        ViewGroup container = activity.findViewById(R.id.fl_room_gift_gif);
        return (RoomGiftPlayView) container.getChildAt(0);
    }
}
