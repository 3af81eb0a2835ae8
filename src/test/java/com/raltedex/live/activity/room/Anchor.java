package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.view.HLiveMoreListDialog;
import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.activity.LiveCreateRoomActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.dao.UserModelDao;
import com.tencent.imsdk.TIMManager;

import com.raltedex.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * An anchor's way into a live room as a user takes it: signed in, the main screen, its create
 * sheet, the create-room screen, the room. Also finds what the room shows.
 */
class Anchor
{
    static LiveMainActivity openMain(String mobile) throws Exception
    {
        TestSupport.start();
        TestSupport.signIn(mobile);
        // the launcher reads the app's config, then opens the main screen of the signed-in user
        InitActivity init = build(InitActivity.class, null);
        if (init.findViewById(R.id.tv_agree) != null) {
            init.findViewById(R.id.tv_agree).performClick(); // the first start's privacy popup
        }
        TestSupport.waitFor(() -> shadowOf(init).peekNextStartedActivity() != null);
        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals(LiveMainActivity.class.getName(), next.getComponent().getClassName());
        LiveMainActivity main = build(LiveMainActivity.class, next);
        TestSupport.waitFor(() -> TIMManager.getInstance().getLoginUser() != null);
        return main;
    }

    /**
     * The create sheet's video (iv_live) or audio (iv_audio) entry; the screen it opens.
     */
    static Intent clickCreate(LiveMainActivity main, int entry)
    {
        main.findViewById(R.id.iv_tab_create_live).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Types the title, starts the show and opens the anchor's room it leads to.
     */
    static LivePushCreatorActivity createRoom(Class<? extends LiveCreateRoomActivity> screen, Intent intent, String title) throws Exception
    {
        return start(build(screen, intent), title);
    }

    static LivePushCreatorActivity start(LiveCreateRoomActivity create, String title) throws Exception
    {
        ((EditText) create.findViewById(R.id.et_content_topic)).setText(title);
        create.findViewById(R.id.tv_start_show).performClick();
        TestSupport.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        return open(shadowOf(create).getNextStartedActivity());
    }

    static LivePushCreatorActivity open(Intent intent) throws Exception
    {
        assertEquals(LivePushCreatorActivity.class.getName(), intent.getComponent().getClassName());
        LivePushCreatorActivity room = build(LivePushCreatorActivity.class, intent);
        TestSupport.waitFor(() -> room.getCreaterIM().isJoinGroupSuccess());
        return room;
    }

    /**
     * Signed in on the main screen, the video entry of the create sheet, a title: the anchor is
     * live.
     */
    static LivePushCreatorActivity goLive(String mobile, String title) throws Exception
    {
        LiveMainActivity main = openMain(mobile);
        LivePushCreatorActivity room = createRoom(LiveCreateRoomActivity.class, clickCreate(main, R.id.iv_live), title);
        waitLive(true);
        return room;
    }

    private static final List<ActivityController<?>> sControllers = new ArrayList<>();

    /**
     * Started and shown; destroyed in tearDown, so no screen of a test is left listening to the
     * events of the next.
     */
    static <T extends Activity> T build(Class<T> clazz, Intent intent)
    {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        sControllers.add(controller);
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> controller(T activity)
    {
        for (ActivityController<?> controller : sControllers)
        {
            if (controller.get() == activity)
            {
                return (ActivityController<T>) controller;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * The screen of the class this test built.
     */
    static Activity started(Class<? extends Activity> clazz)
    {
        for (ActivityController<?> controller : sControllers)
        {
            if (clazz.isInstance(controller.get()))
            {
                return controller.get();
            }
        }
        return null;
    }

    static void tearDown()
    {
        for (int i = sControllers.size() - 1; i >= 0; i--)
        {
            ActivityController<?> controller = sControllers.get(i);
            if (!controller.get().isDestroyed())
            {
                controller.pause().stop().destroy();
            }
        }
        sControllers.clear();
        IMHelper.logoutIM(null);
    }

    /**
     * The bottom menu's close, confirmed: the finish page shows and the live ends on the server.
     */
    static View close(LivePushCreatorActivity room) throws Exception
    {
        room.mRoomCreaterBottomView.menu_close.performClick();
        clickDialog("您是否要关闭直播？", "关闭");
        waitLive(false);
        return room.findViewById(R.id.tv_back_home);
    }

    /**
     * The create screen's 更多, and in it the row (清晰度 or 房间收礼功能) whose list's item is picked;
     * the list closed.
     */
    static Dialog pickMore(LiveCreateRoomActivity create, int row, String item) throws Exception
    {
        create.findViewById(R.id.ll_more).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(row).performClick();
        HLiveMoreListDialog list = popup(create, HLiveMoreListDialog.class);
        TestSupport.waitFor(() -> text(list, item) != null);
        UiSupport.assertUsable(list);
        ((View) text(list, item).getParent()).performClick();
        list.findViewById(R.id.iv_close).performClick();
        TestSupport.waitFor(() -> popup(create, HLiveMoreListDialog.class) == null);
        return more;
    }

    /**
     * The bottom menu's 更多, then the tile of its panel.
     */
    static void more(LivePushCreatorActivity room, int tile)
    {
        room.mRoomCreaterBottomView.menu_more.performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        panel.findViewById(tile).performClick();
        assertFalse(panel.isShowing());
    }

    static void idleFor(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * TestSupport.waitFor for what takes seconds of real time (the popups' own timers).
     */
    static void waitFor(int seconds, BooleanSupplier condition) throws InterruptedException
    {
        long until = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        TestSupport.waitFor(condition);
    }

    /**
     * The signed-in user's live room as the server tells it (has_video, room_id).
     */
    static JSONObject liveStatus() throws Exception
    {
        return TestSupport.RawClient.post("video", "check_status", UserModelDao.query().getUser_token());
    }

    /**
     * The room as the server keeps it.
     */
    static JSONObject roomState(int roomId)
    {
        try
        {
            return StubServer.start().room(roomId);
        } catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    static void waitLive(boolean live) throws Exception
    {
        TestSupport.waitFor(() -> {
            try
            {
                return liveStatus().getIntValue("has_video") == (live ? 1 : 0);
            } catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Another user's client in a room's IM group.
     */
    static class Member
    {
        final TestSupport.RawClient client;
        final String groupId;

        Member(String mobile, String groupId) throws Exception
        {
            this(TestSupport.RawClient.signIn(mobile), groupId);
        }

        Member(TestSupport.RawClient client, String groupId) throws Exception
        {
            this.client = client;
            this.groupId = groupId;
            TestSupport.RawClient.post("im", "join", null, "sid", client.sid, "group_id", groupId);
        }

        /**
         * The custom messages of the type the group got since this member joined, and those sent
         * to the member.
         */
        List<JSONObject> received(int type)
        {
            try
            {
                List<JSONObject> list = new ArrayList<>();
                JSONArray msgs = TestSupport.RawClient.post("im", "poll", null, "sid", client.sid, "since", "0").getJSONArray("list");
                for (int i = 0; i < msgs.size(); i++)
                {
                    JSONObject data = JSON.parseObject(msgs.getJSONObject(i).getJSONArray("elems").getJSONObject(0).getString("data"));
                    String to = msgs.getJSONObject(i).getString("to");
                    if ((groupId.equals(to) || client.userId.equals(to)) && data.getIntValue("type") == type)
                    {
                        list.add(data);
                    }
                }
                return list;
            } catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }

        void sendGroup(String json) throws Exception
        {
            send(client, "Group", groupId, json);
        }
    }

    /**
     * Sends a custom message as the client.
     */
    static void send(TestSupport.RawClient client, String convType, String peer, String json) throws Exception
    {
        JSONObject elem = new JSONObject();
        elem.put("type", "Custom");
        elem.put("data", json);
        JSONArray elems = new JSONArray();
        elems.add(elem);
        JSONObject reply = TestSupport.RawClient.post("im", "send", null, "sid", client.sid, "conv_type", convType, "peer", peer,
                "elems", elems.toJSONString());
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("status"));
    }

    /**
     * The popups (XPopup views) over the activity's content, of the class.
     */
    static <T extends View> T popup(Activity activity, Class<T> clazz)
    {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--)
        {
            if (clazz.isInstance(content.getChildAt(i)))
            {
                return clazz.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    static int count(Activity activity, Class<? extends View> clazz)
    {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int n = 0;
        for (int i = 0; i < content.getChildCount(); i++)
        {
            n += clazz.isInstance(content.getChildAt(i)) ? 1 : 0;
        }
        return n;
    }

    /**
     * The shown view (in the tree) whose text is the text.
     */
    static TextView text(View root, String text)
    {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, String text, List<TextView> found)
    {
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
        {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /**
     * The latest dialog's button with the text, clicked.
     */
    static void clickDialog(String content, String button)
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View root = dialog.getWindow().getDecorView();
        assertNotNull("dialog " + content, text(root, content));
        text(root, button).performClick();
    }
}
