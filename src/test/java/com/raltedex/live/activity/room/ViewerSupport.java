package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.HLiveTabHotAdapter;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.LiveRoomModel;
import com.tencent.imsdk.TIMManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The way into a room for the viewer's tests: signed in, the home screen's hot list, a tap on the
 * room; the room opened with the intent that tap started. Also the room's other side: raw clients
 * in the room's IM group.
 */
public class ViewerSupport
{
    /**
     * Signs in, opens the home screen (which signs in to IM) and taps the room in the hot list;
     * returns the intent the tap started.
     */
    public static Intent enterFromHome(String mobile, int roomId) throws Exception
    {
        TestSupport.start();
        final boolean[] inited = new boolean[1];
        CommonInterface.requestInit(new AppRequestCallback<InitActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                inited[0] = actModel.isOk() && InitActModelDao.insertOrUpdate(actModel);
            }
        });
        TestSupport.waitFor(() -> inited[0]);
        final String userId = TestSupport.signIn(mobile).getUser_id();
        ActivityController<LiveMainActivity> main = Robolectric.buildActivity(LiveMainActivity.class).setup();
        TestSupport.waitFor(() -> userId.equals(TIMManager.getInstance().getLoginUser()));
        // the home screen's delayed start (gift resources download, prompts)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        final RecyclerView list = findHotList(main.get().getWindow().getDecorView());
        assertNotNull(list);
        final HLiveTabHotAdapter adapter = (HLiveTabHotAdapter) list.getAdapter();
        TestSupport.waitFor(() -> position(adapter, roomId) > 0);
        int position = position(adapter, roomId);
        // the row as the list shows it (the list is not laid out off screen)
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.item_view0).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LivePushViewerActivity.class.getName(), intent.getComponent().getClassName());
        main.pause().stop();
        return intent;
    }

    /**
     * Opens the room with the intent and waits until it has joined the room's IM group.
     */
    public static <T extends LivePushViewerActivity> ActivityController<T> open(Class<T> clazz, Intent intent) throws Exception
    {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        final T activity = controller.get();
        TestSupport.waitFor(() -> activity.getViewerIM().isJoinGroupSuccess());
        return controller;
    }

    public static ActivityController<LivePushViewerActivity> open(Intent intent) throws Exception
    {
        return open(LivePushViewerActivity.class, intent);
    }

    private static int position(HLiveTabHotAdapter adapter, int roomId)
    {
        for (int i = 0; i < adapter.getItemCount(); i++)
        {
            try
            {
                java.lang.reflect.Method getModel = HLiveTabHotAdapter.class.getDeclaredMethod("getModel", int.class);
                getModel.setAccessible(true);
                LiveRoomModel model = (LiveRoomModel) getModel.invoke(adapter, i);
                if (model != null && model.getRoom_id() == roomId)
                {
                    return i;
                }
            } catch (ReflectiveOperationException | IndexOutOfBoundsException e)
            {
                // header or footer
            }
        }
        return -1;
    }

    private static RecyclerView findHotList(View view)
    {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HLiveTabHotAdapter)
        {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                RecyclerView found = findHotList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first view of the class under root (e.g. a popup shown over the content).
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, Class<T> clazz)
    {
        if (clazz.isInstance(root))
        {
            return (T) root;
        }
        if (root instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            {
                T found = findView(((ViewGroup) root).getChildAt(i), clazz);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the nearest clickable view holding the visible text.
     */
    public static void clickItemWithText(View root, String text)
    {
        View view = findText(root, text);
        assertNotNull("no " + text + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && !view.isClickable())
        {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Clicks the visible TextView under root whose text is text.
     */
    public static void clickText(View root, String text)
    {
        View view = findText(root, text);
        assertNotNull("no " + text + " in " + texts(root), view);
        view.performClick();
    }

    public static TextView findText(View view, String text)
    {
        return findText(view, text, false);
    }

    /**
     * The visible TextView under view whose text is (or, with contains, holds) text.
     */
    public static TextView findText(View view, String text, boolean contains)
    {
        String shown = view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
        if (shown != null && (contains ? shown.contains(text) : shown.equals(text)))
        {
            return (TextView) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text, contains);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The dialog showing last, and its texts.
     */
    public static android.app.Dialog latestDialog()
    {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The texts of the visible TextViews under view.
     */
    public static List<String> texts(View view)
    {
        List<String> list = new ArrayList<>();
        collectTexts(view, list);
        return list;
    }

    /**
     * Whether a visible text under view contains text (level icons are spans over placeholder
     * letters).
     */
    public static boolean hasText(View view, String text)
    {
        for (String s : texts(view))
        {
            if (s.contains(text))
            {
                return true;
            }
        }
        return false;
    }

    private static void collectTexts(View view, List<String> list)
    {
        if (view instanceof TextView && view.isShown())
        {
            list.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collectTexts(((ViewGroup) view).getChildAt(i), list);
            }
        }
    }

    /**
     * Another user in the room's IM group: sends custom messages and reads what the group got.
     */
    public static class GroupClient
    {
        final TestSupport.RawClient client;
        final String groupId;
        private long since;

        public GroupClient(String mobile, String groupId) throws Exception
        {
            client = TestSupport.RawClient.signIn(mobile);
            this.groupId = groupId;
            TestSupport.RawClient.post("im", "join", null, "sid", client.sid, "group_id", groupId);
            // what was said before
            received();
        }

        public String userId()
        {
            return client.userId;
        }

        public String token()
        {
            return client.token;
        }

        public void send(String json) throws Exception
        {
            send("Group", groupId, json);
        }

        public void sendC2C(String toUserId, String json) throws Exception
        {
            send("C2C", toUserId, json);
        }

        private void send(String convType, String peer, String json) throws Exception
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
         * The custom messages the group and this user (marked _c2c) got since the last call, as
         * JSON.
         */
        public List<JSONObject> received() throws Exception
        {
            List<JSONObject> list = new ArrayList<>();
            JSONObject reply = TestSupport.RawClient.post("im", "poll", null, "sid", client.sid, "since", String.valueOf(since));
            for (Object o : reply.getJSONArray("list"))
            {
                JSONObject msg = (JSONObject) o;
                since = Math.max(since, msg.getLongValue("seq"));
                boolean c2c = "C2C".equals(msg.getString("conv_type"));
                if (c2c ? client.userId.equals(msg.getString("to")) : groupId.equals(msg.getString("to")))
                {
                    JSONObject data = JSONObject.parseObject(msg.getJSONArray("elems").getJSONObject(0).getString("data"));
                    data.put("_c2c", c2c);
                    list.add(data);
                }
            }
            return list;
        }

        /**
         * Waits (idling the app's main looper) for a group message matching test.
         */
        public JSONObject await(Predicate<JSONObject> test) throws Exception
        {
            final JSONObject[] found = new JSONObject[1];
            TestSupport.waitFor(() -> {
                try
                {
                    for (JSONObject msg : received())
                    {
                        if (found[0] == null && test.test(msg))
                        {
                            found[0] = msg;
                        }
                    }
                } catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
                return found[0] != null;
            });
            return found[0];
        }

        public void leave() throws Exception
        {
            TestSupport.RawClient.post("im", "logout", null, "sid", client.sid);
        }
    }
}
