// Stand-in for the Tencent IM SDK (old com.tencent.imsdk API): only what the app calls. The served
// SDK needs its native library, which does not load under Robolectric; this one relays every message
// through the stub server (ctl=im) instead.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Signs in to the relay with the user id and UserSig, then polls it for the user's C2C messages
 * and those of its joined groups. Callbacks and listeners run on the main thread; the server is
 * the app's string resource server_url.
 */
public class TIMManager
{
    private static final TIMManager sInstance = new TIMManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "tim-send");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMUserStatusListener userStatusListener;
    private String serverUrl;
    private volatile String sid;
    private String loginUser;

    public static TIMManager getInstance()
    {
        return sInstance;
    }

    /**
     * Reads only the app's server_url string resource; if it is missing, getString throws
     * Resources.NotFoundException. The config is ignored, so its sdkAppId plays no part, unlike
     * the Tencent SDK, which uses it to identify the app on Tencent's IM service. It returns true
     * whenever it returns.
     */
    public boolean init(Context context, TIMSdkConfig config)
    {
        int id = context.getResources().getIdentifier("server_url", "string", context.getPackageName());
        serverUrl = context.getString(id);
        return true;
    }

    public void addMessageListener(TIMMessageListener listener)
    {
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener)
    {
        listeners.remove(listener);
    }

    public void setUserStatusListener(TIMUserStatusListener listener)
    {
        userStatusListener = listener;
    }

    public String getLoginUser()
    {
        return loginUser;
    }

    public void login(final String identifier, final String userSig, final TIMCallBack callBack)
    {
        final String oldSid = sid;
        sid = null;
        call(callBack, new Call()
        {
            @Override
            public JSONObject run() throws IOException
            {
                return post("login", "identifier", identifier, "usersig", userSig, "old_sid", oldSid);
            }

            @Override
            public void onOk(JSONObject reply)
            {
                sid = reply.getString("sid");
                loginUser = identifier;
                conversations.clear();
                JSONArray list = reply.getJSONArray("list");
                long since = 0;
                for (int i = 0; i < list.size(); i++)
                {
                    TIMMessage msg = receive(list.getJSONObject(i));
                    since = Math.max(since, msg.seq);
                }
                JSONObject reads = reply.getJSONObject("reads");
                for (String key : reads.keySet())
                {
                    getConversation(TIMConversationType.C2C, key).readSeq = reads.getLongValue(key);
                }
                startPolling(sid, since);
            }
        });
    }

    public void logout(final TIMCallBack callBack)
    {
        final String oldSid = sid;
        sid = null;
        loginUser = null;
        conversations.clear();
        call(callBack, new Call()
        {
            @Override
            public JSONObject run() throws IOException
            {
                return post("logout", "sid", oldSid);
            }
        });
    }

    public TIMConversation getConversation(TIMConversationType type, String peer)
    {
        String key = type == TIMConversationType.C2C ? peer : "group:" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null)
        {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public List<TIMConversation> getConversationList()
    {
        return new ArrayList<>(conversations.values());
    }

    void send(final TIMConversation conversation, final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack)
    {
        final String mySid = sid;
        call(callBack == null ? null : new TIMCallBack()
        {
            @Override
            public void onError(int code, String desc)
            {
                callBack.onError(code, desc);
            }

            @Override
            public void onSuccess()
            {
                callBack.onSuccess(msg);
            }
        }, new Call()
        {
            @Override
            public JSONObject run() throws IOException
            {
                return post("send", "sid", mySid, "conv_type", conversation.getType().name(), "peer", conversation.getPeer(),
                        "elems", msg.elemsToJson().toJSONString());
            }

            @Override
            public void onOk(JSONObject reply)
            {
                msg.msgId = reply.getString("msg_id");
                msg.seq = reply.getLongValue("seq");
                msg.time = reply.getLongValue("time");
                msg.sender = loginUser;
                msg.self = true;
                conversation.add(msg);
            }
        });
    }

    void setRead(final TIMConversation conversation, final long seq, TIMCallBack callBack)
    {
        conversation.readSeq = Math.max(conversation.readSeq, seq);
        final String mySid = sid;
        call(callBack, new Call()
        {
            @Override
            public JSONObject run() throws IOException
            {
                return post("read", "sid", mySid, "peer", conversation.getPeer(), "seq", String.valueOf(seq));
            }
        });
    }

    void group(final String act, final String groupId, TIMCallBack callBack)
    {
        final String mySid = sid;
        call(callBack, new Call()
        {
            @Override
            public JSONObject run() throws IOException
            {
                return post(act, "sid", mySid, "group_id", groupId);
            }
        });
    }

    private TIMMessage receive(JSONObject json)
    {
        TIMMessage msg = TIMMessage.fromJson(json, loginUser);
        String peer;
        TIMConversationType type;
        if ("Group".equals(json.getString("conv_type")))
        {
            type = TIMConversationType.Group;
            peer = json.getString("to");
        } else
        {
            type = TIMConversationType.C2C;
            peer = msg.isSelf() ? json.getString("to") : msg.getSender();
        }
        getConversation(type, peer).add(msg);
        return msg;
    }

    private void startPolling(final String mySid, final long start)
    {
        Thread thread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                long since = start;
                while (mySid.equals(sid))
                {
                    try
                    {
                        final JSONObject reply = post("poll", "sid", mySid, "since", String.valueOf(since));
                        if (reply.getIntValue("status") != 1)
                        {
                            mainHandler.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    if (mySid.equals(sid))
                                    {
                                        sid = null;
                                        // Any poll reply whose status is not 1 ends here in
                                        // onForceOffline. This stub never calls onUserSigExpired,
                                        // which the Tencent SDK uses to report an expired UserSig.
                                        if (userStatusListener != null)
                                        {
                                            userStatusListener.onForceOffline();
                                        }
                                    }
                                }
                            });
                            return;
                        }
                        final JSONArray list = reply.getJSONArray("list");
                        if (list.isEmpty())
                        {
                            continue;
                        }
                        since = list.getJSONObject(list.size() - 1).getLongValue("seq");
                        mainHandler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (!mySid.equals(sid))
                                {
                                    return;
                                }
                                List<TIMMessage> msgs = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++)
                                {
                                    msgs.add(receive(list.getJSONObject(i)));
                                }
                                // Every listener gets the batch and the boolean each one returns
                                // is ignored, whereas the Tencent SDK stops passing the messages
                                // on once a listener returns true.
                                for (TIMMessageListener listener : listeners)
                                {
                                    listener.onNewMessages(msgs);
                                }
                            }
                        });
                    } catch (IOException e)
                    {
                        try
                        {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie)
                        {
                            return;
                        }
                    }
                }
            }
        }, "tim-poll");
        thread.setDaemon(true);
        thread.start();
    }

    private abstract static class Call
    {
        abstract JSONObject run() throws IOException;

        void onOk(JSONObject reply)
        {
        }
    }

    /**
     * Runs the request off the main thread; the reply (status 1) or the failure reaches the
     * callback on the main thread.
     */
    private void call(final TIMCallBack callBack, final Call call)
    {
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                JSONObject reply;
                try
                {
                    reply = call.run();
                } catch (IOException e)
                {
                    reply = new JSONObject();
                    reply.put("status", 0);
                    reply.put("code", 6012);
                    reply.put("error", String.valueOf(e));
                }
                final JSONObject result = reply;
                mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (result.getIntValue("status") == 1)
                        {
                            call.onOk(result);
                            if (callBack != null)
                            {
                                callBack.onSuccess();
                            }
                        } else if (callBack != null)
                        {
                            callBack.onError(result.getIntValue("code"), result.getString("error"));
                        }
                    }
                });
            }
        });
    }

    private JSONObject post(String act, String... keyValues) throws IOException
    {
        if (serverUrl == null)
        {
            throw new IOException("TIMManager.init was not called");
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < keyValues.length; i += 2)
        {
            if (keyValues[i + 1] == null)
            {
                continue;
            }
            if (body.length() > 0)
            {
                body.append('&');
            }
            body.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl + "mapi/index.php?ctl=im&act=" + act).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(15000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = conn.getOutputStream())
        {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream())
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0)
            {
                bytes.write(buf, 0, n);
            }
            return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } finally
        {
            conn.disconnect();
        }
    }
}
