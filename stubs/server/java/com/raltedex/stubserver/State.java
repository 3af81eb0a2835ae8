// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Everything the server knows, seeded from seed.json. Handlers run one at a time holding this
 * object's lock.
 */
public class State
{
    static final int PAGE_SIZE = 10;

    final String base;
    final ImRelay im;
    final JSONObject config;
    final SecureRandom random = new SecureRandom();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-timer");
        t.setDaemon(true);
        return t;
    });

    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Integer, JSONObject> rooms = new LinkedHashMap<>();
    final Map<Integer, JSONObject> gifts = new LinkedHashMap<>();
    final JSONArray giftCates;
    final Map<Long, JSONObject> moments = new LinkedHashMap<>();
    final Map<Long, JSONObject> comments = new LinkedHashMap<>();
    final Map<Integer, JSONObject> topics = new LinkedHashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, Set<String>> blacks = new HashMap<>();
    final Map<String, LinkedHashMap<String, Long>> tracks = new HashMap<>();
    final Map<String, List<JSONObject>> interactions = new HashMap<>();
    final List<JSONObject> relations = new ArrayList<>();
    final Map<Integer, JSONObject> redEnvelopes = new HashMap<>();
    final List<JSONObject> orders = new ArrayList<>();
    final Map<Integer, Link> links = new HashMap<>();
    final Map<String, List<JSONObject>> pkLogs = new HashMap<>();
    final List<JSONObject> tipoffs = new ArrayList<>();
    private long nextId = 200000;

    State(JSONObject seed, String base, ImRelay im)
    {
        this.base = base;
        this.im = im;
        config = seed.getJSONObject("config");
        for (Object o : seed.getJSONArray("users"))
        {
            JSONObject user = (JSONObject) o;
            users.put(user.getString("user_id"), user);
            if (user.containsKey("follows"))
            {
                follows.put(user.getString("user_id"), new HashSet<>(user.getJSONArray("follows").toJavaList(String.class)));
                user.remove("follows");
            }
        }
        for (Object o : seed.getJSONArray("rooms"))
        {
            JSONObject room = (JSONObject) o;
            room.put("linkmic", new JSONArray());
            room.put("joined", new JSONObject());
            room.put("forbid", new JSONObject());
            rooms.put(room.getIntValue("room_id"), room);
        }
        giftCates = seed.getJSONArray("gift_cates");
        for (Object cate : giftCates)
        {
            for (Object gift : ((JSONObject) cate).getJSONArray("prop"))
            {
                gifts.put(((JSONObject) gift).getIntValue("id"), (JSONObject) gift);
            }
        }
        for (Object o : seed.getJSONArray("topics"))
        {
            topics.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
        }
        long now = System.currentTimeMillis();
        for (Object o : seed.getJSONArray("moments"))
        {
            JSONObject moment = (JSONObject) o;
            moment.put("create_time", now - moment.getLongValue("age_minutes") * 60000);
            moment.remove("age_minutes");
            moments.put(moment.getLongValue("id"), moment);
        }
        for (Object o : seed.getJSONArray("comments"))
        {
            JSONObject comment = (JSONObject) o;
            comment.put("create_time", now);
            comments.put(comment.getLongValue("commentid"), comment);
        }
        for (Object o : seed.getJSONArray("relations"))
        {
            JSONObject relation = (JSONObject) o;
            relation.put("create_time", now);
            if (relation.containsKey("removed_by"))
            {
                relation.put("remove_time", now);
            }
            relations.add(relation);
        }
        for (Object o : seed.getJSONArray("orders"))
        {
            JSONObject order = (JSONObject) o;
            order.put("create_time", now - order.getLongValue("age_days") * 24 * 3600 * 1000L);
            order.remove("age_days");
            order.put("paid", true);
            orders.add(order);
        }
    }

    JSONArray seedList(String name)
    {
        return config.getJSONArray(name);
    }

    synchronized long nextId()
    {
        return ++nextId;
    }

    String newToken()
    {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static JSONObject ok()
    {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 1);
        reply.put("error", "");
        return reply;
    }

    static JSONObject error(String msg)
    {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 0);
        reply.put("error", msg);
        return reply;
    }

    static String time(long millis)
    {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /**
     * Puts one page of all (PAGE_SIZE each, pages from 1) as "list" and has_next.
     */
    static JSONObject page(JSONObject reply, List<?> all, int page)
    {
        return page(reply, all, page, PAGE_SIZE);
    }

    static JSONObject page(JSONObject reply, List<?> all, int page, int size)
    {
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        int to = Math.min(all.size(), from + size);
        reply.put("list", new ArrayList<>(all.subList(from, to)));
        reply.put("has_next", to < all.size() ? 1 : 0);
        return reply;
    }

    // users

    JSONObject userByToken(String token)
    {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JSONObject userByMobile(String mobile)
    {
        for (JSONObject user : users.values())
        {
            if (mobile.equals(user.getString("mobile")) && !user.getBooleanValue("cancelled"))
            {
                return user;
            }
        }
        return null;
    }

    Set<String> followsOf(String userId)
    {
        return follows.computeIfAbsent(userId, k -> new HashSet<>());
    }

    Set<String> blacksOf(String userId)
    {
        return blacks.computeIfAbsent(userId, k -> new HashSet<>());
    }

    boolean isFollowing(String userId, String toUserId)
    {
        return userId != null && followsOf(userId).contains(toUserId);
    }

    int fansCount(String userId)
    {
        int n = 0;
        for (Set<String> set : follows.values())
        {
            n += set.contains(userId) ? 1 : 0;
        }
        return n;
    }

    /**
     * A user as others see it.
     */
    JSONObject userPublic(JSONObject user)
    {
        JSONObject json = new JSONObject(true);
        for (String key : new String[]{"user_id", "nick_name", "head_image", "head_box", "v_icon", "v_explain", "signature", "sex",
                "user_level", "mystery_status", "foucs_privacy", "fans_privacy", "diamond_privacy", "intimate_help_url"})
        {
            if (user.containsKey(key))
            {
                json.put(key, user.get(key));
            }
        }
        String id = user.getString("user_id");
        json.put("focus_count", followsOf(id).size());
        json.put("fans_count", fansCount(id));
        json.put("use_diamonds", user.getLongValue("use_diamonds"));
        json.put("intimate_relation", intimateRelations(id));
        return json;
    }

    /**
     * The signed-in user's own record: balances and tokens too.
     */
    JSONObject userSelf(JSONObject user)
    {
        JSONObject json = userPublic(user);
        for (String key : new String[]{"diamonds", "coin", "is_agree", "is_remind", "user_token", "auth_token", "mobile", "inviter", "contribution_privacy"})
        {
            json.put(key, user.get(key));
        }
        return json;
    }

    private JSONArray intimateRelations(String userId)
    {
        JSONArray list = new JSONArray();
        for (JSONObject relation : relations)
        {
            if (relation.getIntValue("state") != 1 || relation.containsKey("remove_time"))
            {
                continue;
            }
            String other = userId.equals(relation.getString("from")) ? relation.getString("to")
                    : userId.equals(relation.getString("to")) ? relation.getString("from") : null;
            if (other != null && users.containsKey(other))
            {
                JSONObject item = new JSONObject(true);
                item.put("relation", relation.getIntValue("relation"));
                item.put("user_id", other);
                item.put("head_image", users.get(other).getString("head_image"));
                item.put("nick_name", users.get(other).getString("nick_name"));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Moves diamonds from the user; false when it has too few. Every "level_diamonds" used raises
     * the user a level.
     */
    boolean pay(JSONObject user, long diamonds)
    {
        if (user.getLongValue("diamonds") < diamonds)
        {
            return false;
        }
        long used = user.getLongValue("use_diamonds");
        long step = config.getLongValue("level_diamonds");
        user.put("diamonds", user.getLongValue("diamonds") - diamonds);
        user.put("use_diamonds", used + diamonds);
        user.put("user_level", user.getIntValue("user_level") + (int) ((used + diamonds) / step - used / step));
        return true;
    }

    static void add(JSONObject obj, String key, long delta)
    {
        obj.put(key, obj.getLongValue(key) + delta);
    }

    // rooms

    JSONObject roomOf(String userId)
    {
        for (JSONObject room : rooms.values())
        {
            if (room.getString("user_id").equals(userId) && room.getIntValue("live_in") == 1)
            {
                return room;
            }
        }
        return null;
    }

    JSONObject roomByGroup(String groupId)
    {
        for (JSONObject room : rooms.values())
        {
            if (room.getString("group_id").equals(groupId))
            {
                return room;
            }
        }
        return null;
    }

    JSONObject liveRoomModel(JSONObject room)
    {
        JSONObject creator = users.get(room.getString("user_id"));
        JSONObject json = new JSONObject(true);
        json.put("room_id", room.getIntValue("room_id"));
        json.put("user_id", room.getString("user_id"));
        json.put("nick_name", creator.getString("nick_name"));
        json.put("head_image", creator.getString("head_image"));
        json.put("user_level", creator.getIntValue("user_level"));
        json.put("live_image", room.getString("live_image"));
        json.put("room_icon", room.getString("room_icon"));
        json.put("watch_number", String.valueOf(room.getIntValue("watch_number")));
        int state = room.getIntValue("is_audio") == 1 ? 1 : 0;
        Link link = links.get(room.getIntValue("room_id"));
        if (!room.getJSONArray("linkmic").isEmpty())
        {
            state = 2;
        }
        if (link != null && link.pk != null)
        {
            state = 3;
        }
        json.put("live_state_icon", state);
        json.put("live_in", room.getIntValue("live_in"));
        json.put("is_audio", room.getIntValue("is_audio"));
        json.put("is_live_pay", 0);
        json.put("today_create", room.getIntValue("today_create"));
        json.put("room_url", room.getString("play_url"));
        return json;
    }

    List<JSONObject> liveRooms(int isAudio)
    {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject room : rooms.values())
        {
            if (room.getIntValue("live_in") == 1 && (isAudio < 0 || room.getIntValue("is_audio") == isAudio))
            {
                list.add(room);
            }
        }
        list.sort((a, b) -> b.getIntValue("watch_number") - a.getIntValue("watch_number"));
        return list;
    }

    /**
     * A custom message (type plus fields) from the server's side, sent to a room's group.
     */
    void tellRoom(JSONObject room, JSONObject sender, int type, JSONObject fields)
    {
        im.sendGroup(sender == null ? room.getString("user_id") : sender.getString("user_id"), room.getString("group_id"), customMsg(sender, type, fields));
    }

    void tellUser(String from, String to, JSONObject sender, int type, JSONObject fields)
    {
        im.sendC2C(from, to, customMsg(sender, type, fields));
    }

    JSONObject customMsg(JSONObject sender, int type, JSONObject fields)
    {
        JSONObject msg = new JSONObject(true);
        msg.put("type", type);
        if (sender != null)
        {
            msg.put("sender", userPublic(sender));
        }
        if (fields != null)
        {
            msg.putAll(fields);
        }
        return msg;
    }

    static JSONObject of(Object... keyValues)
    {
        JSONObject json = new JSONObject(true);
        for (int i = 0; i + 1 < keyValues.length; i += 2)
        {
            json.put((String) keyValues[i], keyValues[i + 1]);
        }
        return json;
    }
}
