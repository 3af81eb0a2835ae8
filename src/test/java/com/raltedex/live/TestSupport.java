package com.raltedex.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.tools.DoubleUtils;
import com.raltedex.hybrid.app.App;
import com.raltedex.live.activity.LiveLoginActivity;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;
import com.raltedex.stubserver.StubServer;

import de.greenrobot.event.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the stub server and the app's consented parts, signs in through the login screen, and
 * waits for replies by idling the main looper.
 */
public class TestSupport
{
    public static StubServer start() throws Exception
    {
        StubServer server = StubServer.start();
        App.getApplication().init(true);
        forgetEarlierTestsScreens();
        return server;
    }

    /**
     * Screens that earlier tests left open stay registered on the event bus; unregister them, so
     * this test's events reach only its own.
     */
    private static void forgetEarlierTestsScreens() throws Exception
    {
        EventBus bus = EventBus.getDefault();
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field(EventBus.class, "typesBySubscriber").get(bus)).keySet()))
        {
            Context context = subscriber instanceof Context ? (Context) subscriber
                    : subscriber instanceof View ? ((View) subscriber).getContext() : null;
            if (context != null && context.getApplicationContext() != App.getApplication())
            {
                bus.unregister(subscriber);
            }
        }
        // Events posted off the main thread reach it through the bus's poster, which sends itself
        // one message at a time. The main looper's queue is emptied between tests; a message the
        // poster left there is gone, and it would wait for it ever after.
        Object poster = field(EventBus.class, "mainThreadPoster").get(bus);
        synchronized (poster)
        {
            field(poster.getClass(), "handlerActive").setBoolean(poster, false);
        }
        // The picture picker ignores an opening within 800 ms of the last one, on the test clock,
        // which starts again with every test: an earlier test's opening is long ago.
        field(DoubleUtils.class, "lastClickTime").setLong(null, Long.MIN_VALUE / 2);
    }

    private static Field field(Class<?> clazz, String name) throws Exception
    {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Signs in through the login screen as a user does: phone login, the number, send code, the
     * code the server issued, login. The user is stored as the current user.
     */
    public static UserModel signIn(String mobile) throws Exception
    {
        ActivityController<LiveLoginActivity> controller = Robolectric.buildActivity(LiveLoginActivity.class).setup();
        LiveLoginActivity activity = controller.get();
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        activity.findViewById(R.id.ll_phone).performClick();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        View send = activity.findViewById(R.id.btn_send_code);
        send.performClick();
        waitFor(() -> !send.isEnabled());
        ((EditText) activity.findViewById(R.id.et_code)).setText(StubServer.start().verifyCode(mobile));
        activity.findViewById(R.id.tv_login).performClick();
        waitFor(activity::isFinishing);
        shadowOf(activity).getNextStartedActivity();
        controller.pause().stop().destroy();
        UserModel user = UserModelDao.query();
        assertTrue(user != null && mobile.equals(user.getMobile()));
        return user;
    }

    /**
     * Another user's client talking to the server directly (not through the app).
     */
    public static class RawClient
    {
        public String token;
        public String userId;
        public String sid;

        public static RawClient signIn(String mobile) throws Exception
        {
            RawClient client = new RawClient();
            post("login", "send_mobile_verify", null, "mobile", mobile);
            JSONObject user = post("login", "do_login", null, "mobile", mobile, "verify_code", StubServer.start().verifyCode(mobile))
                    .getJSONObject("user_info");
            client.token = user.getString("user_token");
            client.userId = user.getString("user_id");
            String sig = post("user", "usersig", client.token).getString("usersig");
            client.sid = post("im", "login", null, "identifier", client.userId, "usersig", sig).getString("sid");
            return client;
        }

        public static JSONObject post(String ctl, String act, String token, String... keyValues) throws Exception
        {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2)
            {
                body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/mapi/index.php?ctl=" + ctl + "&act=" + act)
                    .openConnection();
            conn.setDoOutput(true);
            if (token != null)
            {
                conn.setRequestProperty("Authorization", "Bearer " + token);
            }
            try (OutputStream out = conn.getOutputStream())
            {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream())
            {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            }
        }
    }
}
