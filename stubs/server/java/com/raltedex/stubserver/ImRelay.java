// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The IM relay behind the Tencent IM stand-in (ctl=im). A client signs in with its user id and
 * the UserSig the server issued, then polls: it gets the C2C messages to or from it and those of
 * the groups it joined, sent after it joined. Server actions put their custom messages here too.
 */
class ImRelay
{
    private static final long POLL_WAIT_MS = 1000;

    private final List<JSONObject> messages = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> activeSid = new HashMap<>();
    private final Map<String, Map<String, Long>> groups = new HashMap<>();
    private final Map<String, Map<String, Long>> reads = new HashMap<>();
    private long seq;

    void register(StubServer server)
    {
        final State state = server.state;
        server.on("im", "login", req -> {
            String userId = req.str("identifier");
            String sig;
            synchronized (state)
            {
                JSONObject user = userId == null ? null : state.users.get(userId);
                sig = user == null ? null : user.getString("usersig");
            }
            if (sig == null || !sig.equals(req.str("usersig")))
            {
                JSONObject reply = State.error("UserSig 已失效");
                reply.put("code", 70001);
                return reply;
            }
            return login(userId, req.str("old_sid"));
        });
        server.on("im", "logout", req -> {
            logout(req.str("sid"));
            return State.ok();
        });
        server.on("im", "poll", req -> poll(req.str("sid"), req.l("since")));
        server.on("im", "send", req -> {
            String userId = userOf(req.str("sid"));
            if ("Group".equals(req.str("conv_type")) && userId != null)
            {
                synchronized (state)
                {
                    JSONObject room = state.roomByGroup(req.str("peer"));
                    if (room != null && RoomApi.isForbidden(room, userId))
                    {
                        JSONObject reply = State.error("你已被禁言");
                        reply.put("code", 10017);
                        return reply;
                    }
                }
            }
            return send(req.str("sid"), req.str("conv_type"), req.str("peer"), JSON.parseArray(req.str("elems")));
        });
        server.on("im", "join", req -> membership(req.str("sid"), req.str("group_id"), true));
        server.on("im", "quit", req -> membership(req.str("sid"), req.str("group_id"), false));
        server.on("im", "read", req -> read(req.str("sid"), req.str("peer"), req.l("seq")));
    }

    private synchronized JSONObject login(String userId, String oldSid)
    {
        if (oldSid != null)
        {
            sessions.remove(oldSid);
        }
        String old = activeSid.get(userId);
        if (old != null && !old.equals(oldSid))
        {
            sessions.put(old, null);
            notifyAll();
        }
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, userId);
        activeSid.put(userId, sid);
        JSONObject reply = State.ok();
        reply.put("sid", sid);
        JSONArray list = new JSONArray();
        for (JSONObject msg : messages)
        {
            if ("C2C".equals(msg.getString("conv_type")) && (userId.equals(msg.getString("to")) || userId.equals(msg.getString("from"))))
            {
                list.add(visible(msg));
            }
        }
        reply.put("list", list);
        reply.put("reads", new JSONObject(new HashMap<String, Object>(reads.getOrDefault(userId, new HashMap<>()))));
        return reply;
    }

    private synchronized String userOf(String sid)
    {
        return sid == null ? null : sessions.get(sid);
    }

    private synchronized void logout(String sid)
    {
        String userId = sessions.remove(sid);
        if (userId != null && sid.equals(activeSid.get(userId)))
        {
            activeSid.remove(userId);
        }
        notifyAll();
    }

    /**
     * Waits up to a second for messages after since. A session replaced by a newer login of the
     * same user gets status 0 (kicked).
     */
    private synchronized JSONObject poll(String sid, long since) throws InterruptedException
    {
        long until = System.currentTimeMillis() + POLL_WAIT_MS;
        while (true)
        {
            if (!sessions.containsKey(sid))
            {
                return State.error("未登录");
            }
            String userId = sessions.get(sid);
            if (userId == null)
            {
                sessions.remove(sid);
                JSONObject reply = State.error("您的帐号已在另一台设备上登录");
                reply.put("code", 6208);
                return reply;
            }
            JSONArray list = new JSONArray();
            for (int i = messages.size() - 1; i >= 0 && messages.get(i).getLongValue("seq") > since; i--)
            {
                JSONObject msg = messages.get(i);
                if (!sid.equals(msg.getString("sid")) && isFor(userId, msg))
                {
                    list.add(0, visible(msg));
                }
            }
            long left = until - System.currentTimeMillis();
            if (!list.isEmpty() || left <= 0)
            {
                JSONObject reply = State.ok();
                reply.put("list", list);
                return reply;
            }
            wait(left);
        }
    }

    private boolean isFor(String userId, JSONObject msg)
    {
        if ("Group".equals(msg.getString("conv_type")))
        {
            Long joined = groups.getOrDefault(msg.getString("to"), new HashMap<>()).get(userId);
            return joined != null && msg.getLongValue("seq") > joined;
        }
        return userId.equals(msg.getString("to")) || userId.equals(msg.getString("from"));
    }

    private synchronized JSONObject send(String sid, String convType, String peer, JSONArray elems)
    {
        String userId = sessions.get(sid);
        if (userId == null)
        {
            JSONObject reply = State.error("未登录");
            reply.put("code", 6014);
            return reply;
        }
        if ("Group".equals(convType) && !groups.getOrDefault(peer, new HashMap<>()).containsKey(userId))
        {
            JSONObject reply = State.error("不在该群组中");
            reply.put("code", 10007);
            return reply;
        }
        JSONObject msg = add(userId, peer, convType, elems, sid);
        JSONObject reply = State.ok();
        reply.put("msg_id", msg.getString("msg_id"));
        reply.put("seq", msg.getLongValue("seq"));
        reply.put("time", msg.getLongValue("time"));
        return reply;
    }

    private synchronized JSONObject membership(String sid, String groupId, boolean join)
    {
        String userId = sessions.get(sid);
        if (userId == null || groupId == null)
        {
            JSONObject reply = State.error("未登录");
            reply.put("code", 6014);
            return reply;
        }
        Map<String, Long> members = groups.computeIfAbsent(groupId, k -> new HashMap<>());
        if (join)
        {
            members.put(userId, seq);
        } else
        {
            members.remove(userId);
        }
        return State.ok();
    }

    private synchronized JSONObject read(String sid, String peer, long readSeq)
    {
        String userId = sessions.get(sid);
        if (userId != null && peer != null)
        {
            reads.computeIfAbsent(userId, k -> new HashMap<>()).merge(peer, readSeq, Math::max);
        }
        return State.ok();
    }

    synchronized void sendGroup(String from, String groupId, JSONObject customMsg)
    {
        add(from, groupId, "Group", elems(customMsg), null);
    }

    synchronized void sendC2C(String from, String to, JSONObject customMsg)
    {
        add(from, to, "C2C", elems(customMsg), null);
    }

    synchronized boolean isMember(String groupId, String userId)
    {
        return groups.getOrDefault(groupId, new HashMap<>()).containsKey(userId);
    }

    /**
     * The messages relayed so far (oldest first), for checks.
     */
    synchronized List<JSONObject> messages()
    {
        return new ArrayList<>(messages);
    }

    /**
     * The message as clients see it: without the sender's session id.
     */
    private static JSONObject visible(JSONObject msg)
    {
        JSONObject copy = new JSONObject(true);
        copy.putAll(msg);
        copy.remove("sid");
        return copy;
    }

    private static JSONArray elems(JSONObject customMsg)
    {
        JSONArray elems = new JSONArray();
        elems.add(State.of("type", "Custom", "data", JSON.toJSONString(customMsg, SerializerFeature.DisableCircularReferenceDetect), "desc", ""));
        return elems;
    }

    private JSONObject add(String from, String to, String convType, JSONArray elems, String sid)
    {
        JSONObject msg = new JSONObject(true);
        msg.put("seq", ++seq);
        msg.put("msg_id", "m" + seq);
        msg.put("from", from);
        msg.put("to", to);
        msg.put("conv_type", convType);
        msg.put("time", System.currentTimeMillis() / 1000);
        msg.put("elems", elems);
        if (sid != null)
        {
            msg.put("sid", sid);
        }
        messages.add(msg);
        notifyAll();
        return msg;
    }
}
