/*
 * Exercises the anchor's trick feature end to end. A set is built from templates or custom entries
 * in the creator popup and submitted. A signed-in viewer then sends tricks straight to the server
 * API while the anchor's popups react. The find helper walks the view tree to locate the template
 * and custom views, and row waits for a list row to be bound before returning it. Each step is
 * confirmed by server replies, the room state read back, or the latest toast.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.dialog.CashTrickPopup;
import com.raltedex.hxp.dialog.TrickCreatorPopup;
import com.raltedex.hxp.dialog.TrickEditPopup;
import com.raltedex.hxp.dialog.TrickGiftPopup;
import com.raltedex.hxp.dialog.TrickListPopup;
import com.raltedex.hxp.view.TrickCustomView;
import com.raltedex.hxp.view.TrickTemplateView;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The anchor's tricks (更多, 整蛊): a set built from the templates and submitted, a viewer's trick
 * shown to the anchor, the set closed.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorTrickTest
{
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    /**
     * Depth-first, pre-order search: the view itself is tested first, then each child in index
     * order, and the first match wins. It returns null when no view of the class exists anywhere
     * below.
     */
    private static <T extends View> T find(View view, Class<T> clazz)
    {
        if (clazz.isInstance(view))
        {
            return clazz.cast(view);
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                T found = find(((ViewGroup) view).getChildAt(i), clazz);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idles 20 ms per try until the list inside page has a bound holder at position, then repeats
     * the lookup to return the item view. The repeat is needed because the wait only yields a
     * boolean. The page must contain a view with id recyclerView.
     */
    private static View row(View page, int position) throws Exception
    {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> {
            Anchor.idleFor(20);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Posts the viewer's token, the room id and the gift id, with num fixed at 1, to the trick
     * send endpoint. It returns the parsed reply, which carries either an error string or a
     * status.
     */
    private static JSONObject send(TestSupport.RawClient viewer, int roomId, int giftId) throws Exception
    {
        return TestSupport.RawClient.post("trick", "send", viewer.token, "room_id", String.valueOf(roomId), "gift_id", String.valueOf(giftId),
                "num", "1");
    }

    @Test
    public void aSetIsBuiltAViewersTrickShownAndTheSetClosed() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "整蛊");
        int roomId = room.getRoomId();
        TestSupport.RawClient viewer = TestSupport.RawClient.signIn("13800000002");
        // Before any set exists, gift 301 is refused; the same refusal after closing later proves
        // the set was really closed.
        assertEquals("主播未开启整蛊", send(viewer, roomId, 301).getString("error"));

        Anchor.more(room, R.id.view_trick);
        TestSupport.waitFor(() -> Anchor.popup(room, TrickCreatorPopup.class) != null);
        TrickCreatorPopup creator = Anchor.popup(room, TrickCreatorPopup.class);
        TrickTemplateView templates = find(creator, TrickTemplateView.class);
        TrickCustomView custom = find(creator, TrickCustomView.class);

        // nothing added yet: the set is not submitted
        custom.findViewById(R.id.tv_ok).performClick();
        assertEquals("请添加整蛊", ShadowToast.getTextOfLatestToast());

        // the first template (咸鱼: 学猫叫) checked and added, then the set submitted
        row(templates, 0).findViewById(R.id.item0).performClick();
        UiSupport.assertUsable(creator);
        templates.findViewById(R.id.tv_ok).performClick();
        assertEquals("学猫叫", ((TextView) row(custom, 0).findViewById(R.id.tv_task)).getText().toString());
        custom.findViewById(R.id.tv_ok).performClick();
        TestSupport.waitFor(() -> Anchor.popup(room, TrickCreatorPopup.class) == null);
        assertEquals(1, Anchor.roomState(roomId).getJSONArray("tricks").size());

        // a viewer sends it: the anchor sees the gift and the task; a trick not in the set is refused
        assertEquals("整蛊不存在", send(viewer, roomId, 302).getString("error"));
        assertEquals(1, send(viewer, roomId, 301).getIntValue("status"));
        TestSupport.waitFor(() -> Anchor.popup(room, CashTrickPopup.class) != null);
        CashTrickPopup cash = Anchor.popup(room, CashTrickPopup.class);
        UiSupport.assertUsable(cash);
        assertEquals("任务: 学猫叫", ((TextView) cash.findViewById(R.id.tv_task)).getText().toString());
        assertEquals("您的观众: 主播小红，为您送出", ((TextView) cash.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("价值10钻", ((TextView) cash.findViewById(R.id.tv_price)).getText().toString());
        cash.findViewById(R.id.tv_ok).performClick();
        assertNull(Anchor.popup(room, CashTrickPopup.class));

        // the running set is listed to the anchor, who closes it
        Anchor.more(room, R.id.view_trick);
        TestSupport.waitFor(() -> Anchor.popup(room, TrickListPopup.class) != null);
        TrickListPopup list = Anchor.popup(room, TrickListPopup.class);
        UiSupport.assertUsable(list);
        // While a set runs, the anchor's list hides the send button.
        assertEquals(View.GONE, list.findViewById(R.id.tv_send).getVisibility());
        list.findViewById(R.id.iv_hide).performClick();
        TestSupport.waitFor(() -> Anchor.popup(room, TrickListPopup.class) == null);
        assertEquals("整蛊已关闭", ShadowToast.getTextOfLatestToast());
        // After closing, the room state has no tricks array at all, and sends are refused with the
        // same error as at the start.
        assertTrue(Anchor.roomState(roomId).getJSONArray("tricks") == null);
        assertEquals("主播未开启整蛊", send(viewer, roomId, 301).getString("error"));
        Anchor.close(room);
    }

    /**
     * Runs two passes of the edit popup with the same gift. Completing is first rejected for
     * lacking a gift, then for lacking a task. The second pass is refused because its gift is
     * already in the set, so exactly one trick is saved.
     */
    @Test
    public void aCustomTrickNeedsAGiftATaskAndAGiftNotUsed() throws Exception
    {
        LivePushCreatorActivity room = Anchor.goLive("13800000001", "整蛊");
        Anchor.more(room, R.id.view_trick);
        TestSupport.waitFor(() -> Anchor.popup(room, TrickCreatorPopup.class) != null);
        TrickCustomView custom = find(Anchor.popup(room, TrickCreatorPopup.class), TrickCustomView.class);
        // Called only to wait until the custom list is bound, so its add item can be clicked.
        row(custom, 0);

        for (String task : new String[]{"跳个舞", "再跳一个"})
        {
            ViewerSupport.clickItemWithText(custom, "+ 添加整蛊");
            TestSupport.waitFor(() -> Anchor.popup(room, TrickEditPopup.class) != null);
            TrickEditPopup edit = Anchor.popup(room, TrickEditPopup.class);
            UiSupport.assertUsable(edit);
            edit.findViewById(R.id.tv_complete).performClick();
            assertEquals("未选择礼物", ShadowToast.getTextOfLatestToast());
            edit.findViewById(R.id.fl_gift).performClick();
            TestSupport.waitFor(() -> Anchor.popup(room, TrickGiftPopup.class) != null
                    && ViewerSupport.findText(Anchor.popup(room, TrickGiftPopup.class), "臭鸡蛋") != null);
            UiSupport.assertUsable(Anchor.popup(room, TrickGiftPopup.class));
            ViewerSupport.clickItemWithText(Anchor.popup(room, TrickGiftPopup.class), "臭鸡蛋");
            TestSupport.waitFor(() -> Anchor.popup(room, TrickGiftPopup.class) == null);
            edit.findViewById(R.id.tv_complete).performClick();
            assertEquals("请输入整蛊内容", ShadowToast.getTextOfLatestToast());
            ((EditText) edit.findViewById(R.id.et_task)).setText(task);
            ((EditText) edit.findViewById(R.id.et_gift_num)).setText("2");
            // The diamond total follows the typed count at once: with 2 entered it reads 40.
            assertEquals("40", ((TextView) edit.findViewById(R.id.tv_gift_diamonds)).getText().toString());
            edit.findViewById(R.id.tv_complete).performClick();
            // An open popup tells the passes apart: the first pass closes it on completion, while
            // the second stays open with the used-gift toast and is dismissed here.
            if (Anchor.popup(room, TrickEditPopup.class) != null)
            {
                // the second: the gift is in the set already
                assertEquals("该礼物已使用，请重新选择", ShadowToast.getTextOfLatestToast());
                edit.dismiss();
            }
        }
        assertEquals("跳个舞", ((TextView) row(custom, 0).findViewById(R.id.tv_task)).getText().toString());
        custom.findViewById(R.id.tv_ok).performClick();
        TestSupport.waitFor(() -> Anchor.popup(room, TrickCreatorPopup.class) == null);
        JSONObject trick = Anchor.roomState(room.getRoomId()).getJSONArray("tricks").getJSONObject(0);
        // The stored trick is the first pass's: the gift picked by its name is id 302, and the
        // count is 2.
        assertEquals(302, trick.getIntValue("gift_id"));
        assertEquals(2, trick.getIntValue("gift_num"));
        assertEquals(1, Anchor.roomState(room.getRoomId()).getJSONArray("tricks").size());
        Anchor.close(room);
    }
}
