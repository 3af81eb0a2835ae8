/*
 * Checks that tapping a push notification opens its room, or shows a toast saying why it cannot.
 * main starts the app as after consent, signs in, opens the main screen and drains the starts it
 * queued, so the push's start is the only one left. tapPush builds a message and hands it straight
 * to the click handler on the push agent, read through reflection.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.raltedex.hybrid.app.App;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.activity.room.LivePushViewerActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    private static LiveMainActivity main() throws Exception
    {
        UiSupport.startApp();
        TestSupport.signIn("13800000001");
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        UiSupport.settle();
        // The empty loop takes every intent the main screen started so far, so a later
        // getNextStartedActivity sees only what the push opens.
        while (shadowOf(activity).getNextStartedActivity() != null)
        {
        }
        return activity;
    }

    /** Taps a push notification of the room: the SDK hands it to the app's registered handler. */
    private static void tapPush(int roomId)
    {
        UMessage msg = new UMessage();
        // The custom payload is JSON carrying only the room, for example {"room_id":2002}.
        msg.custom = "{\"room_id\":" + roomId + "}";
        UmengNotificationClickHandler handler = ReflectionHelpers.getField(PushAgent.getInstance(App.getApplication()), "notificationClickHandler");
        handler.dealWithCustomAction(App.getApplication(), msg);
    }

    @Test
    public void aPushOpensItsRoom() throws Exception
    {
        LiveMainActivity activity = main();
        tapPush(2002);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePushViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2002, viewer.getIntExtra("extra_room_id", 0));
        assertEquals("推送", viewer.getStringExtra("extra_from_where"));
    }

    @Test
    public void aPushToAMissingRoomOrInTeenModeSaysWhy() throws Exception
    {
        LiveMainActivity activity = main();
        tapPush(2999);
        // A room the server does not know ends in a toast saying the room does not exist.
        TestSupport.waitFor(() -> "直播间不存在".equals(ShadowToast.getTextOfLatestToast()));

        // A stored children_pwd puts the app into teen mode. Then even an existing room only gets
        // a toast, and no activity starts.
        App.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE).edit().putString("children_pwd", "1234").commit();
        tapPush(2002);
        assertEquals("您正处于青少年模式", ShadowToast.getTextOfLatestToast());
        UiSupport.settle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
