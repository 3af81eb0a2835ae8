// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * What the home tabs, search, user lists and account screens ask for: hot/nearby/followed rooms,
 * room and user search, follow and fans lists, admins, changing the phone number, the anchor
 * agreement, withdrawal records, creating a room and finding one's own cut-off live, and the post
 * feeds (square, followed, topic).
 */
class ScreensApi
{
    static void register(StubServer server)
    {
        final State s = server.state;

        server.on("index", "hot", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject room : s.liveRooms(-1))
            {
                list.add(s.liveRoomModel(room));
            }
            JSONObject reply = State.page(State.ok(), list, req.page());
            // 帝皇推荐: the three most watched, shown only when there are three
            reply.put("gift_recommend", list.size() >= 3 ? new ArrayList<>(list.subList(0, 3)) : new ArrayList<>());
            reply.put("gift_recommend_title", "帝皇推荐");
            reply.put("gift_recommend_icon", s.base + "files/img/recommend.png");
            List<JSONObject> recommend = new ArrayList<>();
            for (JSONObject item : list)
            {
                if (item.getIntValue("today_create") == 1 && recommend.size() < 4)
                {
                    recommend.add(item);
                }
            }
            reply.put("recommend", recommend);
            return reply;
        });
        server.on("index", "nearby", req -> {
            double lat = req.d("lat");
            double lng = req.d("lng");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject room : s.liveRooms(-1))
            {
                JSONObject item = s.liveRoomModel(room);
                boolean located = (lat != 0 || lng != 0) && room.containsKey("lat");
                item.put("distance", located ? distance(lat, lng, room.getDoubleValue("lat"), room.getDoubleValue("lng")) : 0);
                list.add(item);
            }
            list.sort((a, b) -> Double.compare(a.getDoubleValue("distance"), b.getDoubleValue("distance")));
            JSONObject reply = State.page(State.ok(), list, req.page());
            JSONArray topics = new JSONArray();
            for (JSONObject topic : s.topics.values())
            {
                topics.add(State.of("id", topic.getIntValue("id"), "title", topic.getString("name").replace("#", "")));
            }
            reply.put("topic_list", topics);
            return reply;
        });
        server.on("index", "focus", req -> {
            Set<String> follows = s.followsOf(req.me().getString("user_id"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject room : s.liveRooms(-1))
            {
                if (follows.contains(room.getString("user_id")))
                {
                    list.add(s.liveRoomModel(room));
                }
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("index", "search", req -> {
            String keyword = req.need("keyword", "搜索内容");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject room : s.liveRooms(-1))
            {
                JSONObject creator = s.users.get(room.getString("user_id"));
                if (creator.getString("nick_name").contains(keyword) || String.valueOf(room.getIntValue("room_id")).equals(keyword)
                        || (room.getString("title") != null && room.getString("title").contains(keyword)))
                {
                    list.add(s.liveRoomModel(room));
                }
            }
            return State.page(State.ok(), list, req.page());
        });

        server.on("user", "search", req -> {
            String keyword = req.need("keyword", "搜索内容");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject user : s.users.values())
            {
                if (!user.getBooleanValue("cancelled") && (user.getString("user_id").equals(keyword) || user.getString("nick_name").contains(keyword)))
                {
                    list.add(s.userPublic(user));
                }
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("user", "focus_list", req -> {
            JSONObject user = req.user("to_user_id");
            String id = user.getString("user_id");
            if (!id.equals(req.meId()) && user.getIntValue("foucs_privacy") == 1)
            {
                return State.error("TA隐藏了关注的人");
            }
            List<JSONObject> list = new ArrayList<>();
            for (String followId : s.followsOf(id))
            {
                JSONObject follow = s.users.get(followId);
                if (follow != null && !follow.getBooleanValue("cancelled"))
                {
                    list.add(s.userPublic(follow));
                }
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("user", "fans_list", req -> {
            JSONObject user = req.user("to_user_id");
            String id = user.getString("user_id");
            if (!id.equals(req.meId()) && user.getIntValue("fans_privacy") == 1)
            {
                return State.error("TA隐藏了粉丝");
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject fan : s.users.values())
            {
                if (!fan.getBooleanValue("cancelled") && s.isFollowing(fan.getString("user_id"), id))
                {
                    list.add(s.userPublic(fan));
                }
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("user", "admin_list", req -> {
            JSONArray admins = req.me().getJSONArray("admins");
            List<JSONObject> list = new ArrayList<>();
            if (admins != null)
            {
                for (Object id : admins)
                {
                    JSONObject admin = s.users.get(String.valueOf(id));
                    if (admin != null && !admin.getBooleanValue("cancelled"))
                    {
                        list.add(s.userPublic(admin));
                    }
                }
            }
            return State.page(State.ok(), list, 1, 100);
        });
        server.on("user", "check_mobile", req -> {
            JSONObject me = req.me();
            String mobile = me.getString("mobile");
            if (mobile == null || !req.need("verify_code", "验证码").equals(s.codes.get(mobile)))
            {
                return State.error("验证码错误");
            }
            s.codes.remove(mobile);
            me.put("mobile_checked", true);
            return State.ok();
        });
        server.on("user", "bind_mobile", req -> {
            JSONObject me = req.me();
            String mobile = req.need("mobile", "手机号");
            if (me.getString("mobile") != null && !me.getBooleanValue("mobile_checked"))
            {
                return State.error("请先验证原手机号");
            }
            if (!req.need("verify_code", "验证码").equals(s.codes.get(mobile)))
            {
                return State.error("验证码错误");
            }
            JSONObject other = s.userByMobile(mobile);
            if (other != null && other != me)
            {
                return State.error("该手机号已绑定其他账号");
            }
            s.codes.remove(mobile);
            me.put("mobile", mobile);
            me.remove("mobile_checked");
            return State.ok();
        });
        server.on("user", "agree", req -> {
            req.me().put("is_agree", 1);
            return State.ok();
        });

        server.on("user_center", "cash_record", req -> {
            JSONArray records = req.me().getJSONArray("cash_records");
            List<JSONObject> list = new ArrayList<>();
            long total = 0;
            if (records != null)
            {
                for (Object o : records)
                {
                    JSONObject record = (JSONObject) o;
                    total += record.getLongValue("money");
                    list.add(0, State.of("money", String.valueOf(record.getLongValue("money")), "type", "bank".equals(record.getString("type")) ? "银行卡" : record.getString("type"),
                            "create_time", State.time(record.getLongValue("create_time")), "status", "审核中"));
                }
            }
            JSONObject reply = State.page(State.ok(), list, req.page());
            reply.put("total_money", String.valueOf(total));
            return reply;
        });

        server.on("video", "add_video", req -> {
            JSONObject me = req.me();
            if (me.getIntValue("is_agree") != 1)
            {
                return State.error("请先同意主播协议");
            }
            JSONObject old = s.roomOf(me.getString("user_id"));
            if (old != null)
            {
                RoomApi.endLive(s, old);
            }
            int id = 2001;
            for (int roomId : s.rooms.keySet())
            {
                id = Math.max(id, roomId + 1);
            }
            int isAudio = req.i("is_audio") == 1 ? 1 : 0;
            JSONObject room = State.of("room_id", id, "user_id", me.getString("user_id"), "group_id", "room_" + id, "title",
                    req.str("title") == null ? "" : req.str("title"), "live_image", me.getString("head_image"), "room_icon", "", "is_audio", isAudio,
                    "live_in", 0, "watch_number", 0, "today_create", 1, "break_rule", 0, "play_url", s.base + "live/" + id + ".flv", "push_rtc",
                    "rtmp://127.0.0.1/live/" + id, "audio_image", isAudio == 1 && req.str("audio_image") != null ? req.str("audio_image") : "",
                    "is_private", req.i("is_private") == 1 ? 1 : 0, "city", req.str("city") == null ? "" : req.str("city"), "is_gift",
                    "0".equals(req.str("is_gift")) ? 0 : 1);
            room.put("linkmic", new JSONArray());
            room.put("joined", new JSONObject());
            room.put("forbid", new JSONObject());
            s.rooms.put(id, room);
            JSONObject reply = State.ok();
            reply.put("room_id", id);
            reply.put("share", RoomApi.share(s, room));
            return reply;
        });
        server.on("video", "check_status", req -> {
            JSONObject room = s.roomOf(req.me().getString("user_id"));
            JSONObject reply = State.ok();
            reply.put("has_video", room == null ? 0 : 1);
            if (room != null)
            {
                reply.put("room_id", room.getIntValue("room_id"));
                reply.put("is_audio", room.getIntValue("is_audio"));
            }
            return reply;
        });

        server.on("moment", "list", req -> {
            String meId = req.me().getString("user_id");
            Set<String> follows = s.followsOf(meId);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject moment : s.moments.values())
            {
                if (req.i("type") != 1 || follows.contains(moment.getString("user_id")))
                {
                    addMoment(s, list, moment, meId);
                }
            }
            return feed(list, req, false);
        });
        server.on("moment", "topic_list", req -> {
            String meId = req.meId();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject moment : s.moments.values())
            {
                if (moment.getIntValue("topic_id") == req.i("topic_id"))
                {
                    addMoment(s, list, moment, meId);
                }
            }
            return feed(list, req, "hot".equals(req.str("sort")));
        });
    }

    private static void addMoment(State s, List<JSONObject> list, JSONObject moment, String meId)
    {
        JSONObject author = s.users.get(moment.getString("user_id"));
        if (author != null && !author.getBooleanValue("cancelled") && MomentApi.visible(moment, meId))
        {
            JSONObject item = MomentApi.dynamic(s, moment, meId);
            item.put("create_millis", moment.getLongValue("create_time"));
            list.add(item);
        }
    }

    /**
     * Newest first, or most liked first; one page with totalnum.
     */
    private static JSONObject feed(List<JSONObject> list, Req req, boolean hot)
    {
        list.sort((a, b) -> hot && a.getIntValue("like_count") != b.getIntValue("like_count") ? b.getIntValue("like_count") - a.getIntValue("like_count")
                : Long.compare(b.getLongValue("create_millis"), a.getLongValue("create_millis")));
        for (JSONObject item : list)
        {
            item.remove("create_millis");
        }
        JSONObject reply = State.page(State.ok(), list, req.page());
        reply.put("totalnum", list.size());
        return reply;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2)
    {
        double r = 6371;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }
}
