// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Links between anchors and the PKs over them. A PK runs pk_time seconds, then a punishment time,
 * then ends; gifts to either side count. Every change is sent to each linked room (MsgLinkInfo,
 * HCustomMsgPKStateChange, HCustomMsgPKNewInfo).
 */
class PkApi
{
    static void register(StubServer server)
    {
        final State s = server.state;

        server.on("link", "invite_list", req -> {
            String meId = req.me().getString("user_id");
            String keyword = req.str("keyword");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject room : s.liveRooms(0))
            {
                String id = room.getString("user_id");
                if (!id.equals(meId) && (req.i("type") != 1 || s.isFollowing(meId, id)) && (keyword == null || id.contains(keyword)))
                {
                    list.add(roomInfo(s, room));
                }
            }
            JSONObject reply = State.page(State.ok(), list, req.page());
            reply.put("empty_info", req.i("type") == 1 ? "你关注的主播都不在直播" : "暂时没有其他主播在直播");
            reply.put("max_num", s.config.getJSONObject("pk").getIntValue("max_link"));
            reply.put("help_desc", s.config.getJSONObject("pk").getString("link_help"));
            return reply;
        });
        server.on("link", "mask", req -> {
            JSONObject room = req.myRoom();
            room.put("mask_link", req.i("close") == 1 ? 1 : 0);
            return State.ok();
        });
        server.on("link", "link_accept", req -> {
            JSONObject room = req.myRoom();
            JSONObject host = s.roomOf(req.user("to_user_id").getString("user_id"));
            String error = link(s, host, room);
            return error == null ? State.ok() : State.error(error);
        });
        server.on("link", "link_success", req -> {
            JSONObject room = req.myRoom();
            Link link = s.links.get(room.getIntValue("room_id"));
            if (link == null || link.member(req.str("to_user_id")) == null)
            {
                return State.error("对方不在连线中");
            }
            if (link.mixed.add(room.getIntValue("room_id") + ":" + req.str("to_user_id")))
            {
                tellLink(s, link);
            }
            return State.ok();
        });
        server.on("link", "link_stop", req -> {
            JSONObject room = req.room();
            Link link = s.links.get(room.getIntValue("room_id"));
            String meId = req.me().getString("user_id");
            String toId = req.str("to_user_id") == null ? meId : req.str("to_user_id");
            JSONObject member = link == null ? null : link.member(toId);
            if (member == null)
            {
                return State.error("对方不在连线中");
            }
            if (!toId.equals(meId) && link.members.get(0) != link.member(meId))
            {
                return State.error("只有发起连线的主播可以操作");
            }
            leaveLink(s, s.rooms.get(member.getIntValue("room_id")));
            return State.ok();
        });
        server.on("link", "link_mute", req -> {
            JSONObject me = req.me();
            JSONObject room = s.roomOf(me.getString("user_id"));
            Link link = room == null ? null : s.links.get(room.getIntValue("room_id"));
            JSONObject member = link == null ? null : link.member(req.str("to_user_id"));
            if (member == null)
            {
                return State.error("对方不在连线中");
            }
            member.put("is_mute", req.i("is_mute") == 1 ? 1 : 0);
            s.tellRoom(room, me, 68, State.of("is_muted", member.getIntValue("is_mute")));
            tellLink(s, link);
            return State.ok();
        });
        server.on("link", "info", req -> {
            JSONObject room = req.room();
            if (!room.getJSONArray("linkmic").isEmpty())
            {
                RoomApi.tellLinkMic(s, room);
            }
            Link link = s.links.get(room.getIntValue("room_id"));
            if (link != null)
            {
                tellLink(s, link);
                if (link.pk != null)
                {
                    tellPkInfo(s, link, null);
                }
            }
            return State.ok();
        });

        server.on("pk", "config", req -> {
            JSONObject reply = State.ok();
            reply.putAll(s.config.getJSONObject("pk").getJSONObject("config"));
            return reply;
        });
        server.on("pk", "conf", req -> {
            JSONObject reply = State.ok();
            reply.put("time_list", s.config.getJSONObject("pk").getJSONArray("time_list"));
            reply.put("help_desc", s.config.getJSONObject("pk").getString("pk_help"));
            return reply;
        });
        server.on("pk", "record", req -> {
            List<JSONObject> logs = new ArrayList<>(s.pkLogs.getOrDefault(req.me().getString("user_id"), new ArrayList<>()));
            Collections.reverse(logs);
            int wins = 0;
            long ticket = 0;
            for (JSONObject log : logs)
            {
                wins += log.getIntValue("win") == 1 ? 1 : 0;
                ticket += log.getLongValue("ticket");
            }
            JSONObject reply = State.page(State.ok(), logs, req.page());
            reply.put("pkinfo", State.of("num", logs.size(), "win", wins + "胜" + (logs.size() - wins) + "负", "ticket", ticket));
            return reply;
        });
        server.on("pk", "online_rooms", req -> pkRooms(s, req, false));
        server.on("pk", "random_rooms", req -> pkRooms(s, req, true));
        server.on("pk", "start", req -> {
            JSONObject room = req.myRoom();
            Link link = s.links.get(room.getIntValue("room_id"));
            if (link == null && req.str("to_user_id") != null)
            {
                String error = link(s, s.roomOf(req.user("to_user_id").getString("user_id")), room);
                if (error != null)
                {
                    return State.error(error);
                }
                link = s.links.get(room.getIntValue("room_id"));
            }
            if (link == null)
            {
                return State.error("请先连线");
            }
            if (link.pk != null)
            {
                return State.error("PK进行中");
            }
            if (req.str("camps") != null)
            {
                for (String camp : req.str("camps").split(","))
                {
                    JSONObject member = link.member(camp.split(":")[0]);
                    if (member != null)
                    {
                        member.put("which_camp", Integer.parseInt(camp.split(":")[1]));
                    }
                }
            }
            startPk(s, link, seconds(req.str("time"), s.config.getJSONObject("pk").getIntValue("pk_time")), req.str("camps") != null ? 2 : 1);
            JSONObject pkConf = s.config.getJSONObject("pk");
            JSONObject reply = State.ok();
            reply.put("show_time", pkConf.getIntValue("show_time"));
            reply.put("pm_time", pkConf.getIntValue("pk_time"));
            reply.put("video1", video(link.members.get(0)));
            reply.put("video2", video(link.members.get(1)));
            return reply;
        });
        server.on("pk", "stop", req -> {
            JSONObject room = req.myRoom();
            Link link = s.links.get(room.getIntValue("room_id"));
            if (link == null || link.pk == null)
            {
                return State.error("没有进行中的PK");
            }
            endPk(s, link);
            return State.ok();
        });
        server.on("pk", "info", req -> {
            JSONObject room = req.room();
            Link link = s.links.get(room.getIntValue("room_id"));
            JSONObject reply = State.ok();
            if (link == null || link.pk == null || link.members.size() < 2)
            {
                reply.put("pk_status", 1);
                return reply;
            }
            JSONObject pk = pkSides(s, link);
            reply.putAll(pk);
            JSONObject left = link.members.get(0);
            JSONObject right = other(link, left);
            JSONObject leftUser = s.users.get(left.getString("user_id"));
            JSONObject rightUser = s.users.get(right.getString("user_id"));
            reply.put("pk_headimage", leftUser.getString("head_image"));
            reply.put("pk_nickname", leftUser.getString("nick_name"));
            reply.put("jieshou_headimage", rightUser.getString("head_image"));
            reply.put("jieshou_nickname", rightUser.getString("nick_name"));
            reply.put("pk_position", left.getIntValue("room_id") == room.getIntValue("room_id") ? 1 : 2);
            reply.put("pk_status", link.pk.state == 1 ? 2 : 3);
            reply.put("show_time", s.config.getJSONObject("pk").getIntValue("show_time"));
            reply.put("pm_time", link.pk.secondsLeft());
            reply.put("pk_roomid", left.getIntValue("room_id"));
            reply.put("jieshou_roomid", right.getIntValue("room_id"));
            reply.put("pk_break_rule", 0);
            reply.put("jieshou_break_rule", 0);
            reply.put("pk_muted", right.getIntValue("is_mute"));
            return reply;
        });
        server.on("pk", "new_info", req -> {
            Link link = s.links.get(req.room().getIntValue("room_id"));
            if (link == null || link.pk == null)
            {
                return State.error("没有进行中的PK");
            }
            tellPkInfo(s, link, null);
            return State.ok();
        });
        server.on("pk", "rank", req -> {
            Link link = s.links.get(req.room().getIntValue("room_id"));
            JSONObject reply = State.ok();
            if (link == null || link.pk == null)
            {
                reply.put("list", new JSONArray());
                return reply;
            }
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject member : link.members)
            {
                List<JSONObject> side = rank(s, link.pk.contributions.get(member.getIntValue("room_id")));
                all.addAll(side);
                reply.put(member == link.members.get(0) ? "pk_list" : "jieshou_list", side);
            }
            all.sort((a, b) -> b.getIntValue("num") - a.getIntValue("num"));
            reply.put("list", all);
            return reply;
        });
        server.on("pk", "motion", req -> {
            JSONObject room = req.myRoom();
            Link link = s.links.get(room.getIntValue("room_id"));
            if (link == null || link.pk == null || link.pk.state != 2)
            {
                return State.error("惩罚时间才能使用互动特效");
            }
            link.pk.videoEffect = req.need("video_effect", "特效");
            JSONObject msg = pkSides(s, link);
            msg.put("state", 1);
            msg.put("show_time", s.config.getJSONObject("pk").getIntValue("show_time"));
            msg.put("video_effect", link.pk.videoEffect);
            msg.put("video_effect_time", s.config.getJSONObject("pk").getIntValue("effect_time"));
            for (JSONObject member : link.members)
            {
                s.tellRoom(s.rooms.get(member.getIntValue("room_id")), req.me(), 62, msg);
            }
            return State.ok();
        });
    }

    /**
     * The running PK's current phase (PK time, then punishment time) is over now, as when its
     * timer fires.
     */
    static void endPhase(State s, int roomId)
    {
        Link link = s.links.get(roomId);
        if (link != null && link.pk != null)
        {
            link.pk.timer.cancel(false);
            if (link.pk.state == 1)
            {
                punish(s, link);
            } else
            {
                endPk(s, link);
            }
        }
    }

    /**
     * Adds the room to the host room's link (made when there is none); null or why not.
     */
    static String link(State s, JSONObject host, JSONObject room)
    {
        if (host == null || host == room)
        {
            return "对方不在直播";
        }
        if (host.getIntValue("mask_link") == 1)
        {
            return "对方已关闭连线";
        }
        if (s.links.containsKey(room.getIntValue("room_id")))
        {
            return "你已在连线中";
        }
        Link link = s.links.get(host.getIntValue("room_id"));
        if (link == null)
        {
            link = new Link();
            link.members.add(member(s, host, 1));
            s.links.put(host.getIntValue("room_id"), link);
        }
        if (link.members.size() >= s.config.getJSONObject("pk").getIntValue("max_link"))
        {
            return "连线人数已满";
        }
        if (link.pk != null)
        {
            return "对方正在PK";
        }
        link.members.add(member(s, room, link.members.size() % 2 + 1));
        s.links.put(room.getIntValue("room_id"), link);
        tellLink(s, link);
        return null;
    }

    /**
     * The room leaves its link (a host leaving ends it); a PK over it ends.
     */
    static void leaveLink(State s, JSONObject room)
    {
        Link link = s.links.get(room.getIntValue("room_id"));
        if (link == null)
        {
            return;
        }
        if (link.pk != null)
        {
            endPk(s, link);
        }
        List<JSONObject> leaving = link.members.get(0).getIntValue("room_id") == room.getIntValue("room_id") || link.members.size() <= 2
                ? new ArrayList<>(link.members) : Collections.singletonList(link.memberOfRoom(room.getIntValue("room_id")));
        for (JSONObject member : leaving)
        {
            link.members.remove(member);
            s.links.remove(member.getIntValue("room_id"));
            tellLinkTo(s, link, s.rooms.get(member.getIntValue("room_id")), true);
        }
        tellLink(s, link);
    }

    /**
     * During a PK, a gift in the room counts for its side.
     */
    static void addPkValue(State s, JSONObject room, JSONObject sender, long value)
    {
        Link link = s.links.get(room.getIntValue("room_id"));
        if (link == null || link.pk == null || link.pk.state != 1)
        {
            return;
        }
        JSONObject member = link.memberOfRoom(room.getIntValue("room_id"));
        State.add(member, "pk_value", value);
        link.pk.contributions.computeIfAbsent(room.getIntValue("room_id"), k -> new HashMap<>()).merge(sender.getString("user_id"), value, Long::sum);
        tellPkInfo(s, link, null);
        tellLink(s, link);
    }

    private static JSONObject member(State s, JSONObject room, int camp)
    {
        JSONObject anchor = s.users.get(room.getString("user_id"));
        return State.of("user_id", anchor.getString("user_id"), "nick_name", anchor.getString("nick_name"), "head_image",
                anchor.getString("head_image"), "user_level", anchor.getIntValue("user_level"), "room_id", room.getIntValue("room_id"),
                "play_rtc", room.getString("play_url"), "push_rtc", room.getString("push_rtc"), "which_camp", camp, "pk_value", 0L,
                "is_mute", 0, "stream_type", 1);
    }

    /**
     * A PK time as the setup offers it ("5分钟", "30秒"), in seconds; the default without one.
     */
    private static int seconds(String time, int orElse)
    {
        if (time == null || !time.matches("\\d+(分钟|秒)"))
        {
            return orElse;
        }
        int n = Integer.parseInt(time.replaceAll("\\D", ""));
        return time.endsWith("分钟") ? n * 60 : n;
    }

    /**
     * @param type 1 each anchor for themselves, 2 two camps
     */
    private static void startPk(final State s, final Link link, int seconds, int type)
    {
        link.pk = new Link.Pk();
        link.pk.type = type;
        link.pk.phaseEnd = System.currentTimeMillis() + seconds * 1000L;
        for (JSONObject member : link.members)
        {
            member.put("pk_value", 0L);
        }
        link.pk.timer = s.timer.schedule(() -> {
            synchronized (s)
            {
                if (link.pk != null && link.pk.state == 1)
                {
                    punish(s, link);
                }
            }
        }, seconds, TimeUnit.SECONDS);
        tellState(s, link, 2);
        tellLink(s, link);
        tellPkInfo(s, link, null);
    }

    /**
     * The PK time is up: the result is told and kept, the punishment time starts.
     */
    private static void punish(final State s, final Link link)
    {
        JSONObject conf = s.config.getJSONObject("pk");
        link.pk.state = 2;
        link.pk.phaseEnd = System.currentTimeMillis() + conf.getIntValue("punish_time") * 1000L;
        long blue = link.pk.value(1, link);
        long red = link.pk.value(2, link);
        int winner = blue == red ? 0 : blue > red ? 1 : 2;
        for (JSONObject member : link.members)
        {
            JSONObject user = s.users.get(member.getString("user_id"));
            int win = winner == 0 ? 2 : member.getIntValue("which_camp") == winner ? 1 : 0;
            if (win == 1)
            {
                State.add(user, "pk_win_num", 1);
            }
            JSONObject opponent = s.users.get(other(link, member).getString("user_id"));
            s.pkLogs.computeIfAbsent(user.getString("user_id"), k -> new ArrayList<>()).add(State.of("win", win, "head_image",
                    opponent.getString("head_image"), "nick_name", opponent.getString("nick_name"), "ticket", member.getLongValue("pk_value")));
        }
        String tip = winner == 0 ? "平局" : winnerName(s, link, winner) + "获胜";
        tellPkInfo(s, link, tip);
        tellState(s, link, 3);
        tellLink(s, link);
        link.pk.timer = s.timer.schedule(() -> {
            synchronized (s)
            {
                if (link.pk != null && link.pk.state == 2)
                {
                    endPk(s, link);
                }
            }
        }, conf.getIntValue("punish_time"), TimeUnit.SECONDS);
    }

    static void endPk(State s, Link link)
    {
        if (link.pk.timer != null)
        {
            link.pk.timer.cancel(false);
        }
        link.pk = null;
        tellState(s, link, 1);
        tellLink(s, link);
    }

    private static String winnerName(State s, Link link, int camp)
    {
        for (JSONObject member : link.members)
        {
            if (member.getIntValue("which_camp") == camp)
            {
                return s.users.get(member.getString("user_id")).getString("nick_name");
            }
        }
        return "";
    }

    private static JSONObject other(Link link, JSONObject member)
    {
        for (JSONObject item : link.members)
        {
            if (item.getIntValue("which_camp") != member.getIntValue("which_camp"))
            {
                return item;
            }
        }
        return member;
    }

    private static JSONObject video(JSONObject member)
    {
        return State.of("user_id", member.getString("user_id"), "room_id", member.getIntValue("room_id"), "play_rtc", member.getString("play_rtc"));
    }

    /**
     * The two sides' ids and values, their win counts and top contributors' avatars.
     */
    private static JSONObject pkSides(State s, Link link)
    {
        JSONObject left = link.members.get(0);
        JSONObject right = other(link, left);
        JSONObject json = new JSONObject(true);
        json.put("pk_userid", Integer.parseInt(left.getString("user_id")));
        json.put("pk_value", link.pk.value(1, link));
        json.put("jieshou_userid", Integer.parseInt(right.getString("user_id")));
        json.put("jieshou_value", link.pk.value(2, link));
        json.put("pk_win_num", s.users.get(left.getString("user_id")).getIntValue("pk_win_num"));
        json.put("jieshou_win_num", s.users.get(right.getString("user_id")).getIntValue("pk_win_num"));
        json.put("pk_list", avatars(rank(s, link.pk.contributions.get(left.getIntValue("room_id")))));
        json.put("jieshou_list", avatars(rank(s, link.pk.contributions.get(right.getIntValue("room_id")))));
        return json;
    }

    private static List<JSONObject> rank(State s, Map<String, Long> contributions)
    {
        List<JSONObject> list = new ArrayList<>();
        if (contributions != null)
        {
            for (Map.Entry<String, Long> item : contributions.entrySet())
            {
                JSONObject user = s.users.get(item.getKey());
                list.add(State.of("user_id", item.getKey(), "head_image", user.getString("head_image"), "nick_name", user.getString("nick_name"),
                        "num", item.getValue().intValue()));
            }
        }
        list.sort((a, b) -> b.getIntValue("num") - a.getIntValue("num"));
        return list;
    }

    private static List<String> avatars(List<JSONObject> rank)
    {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rank.size() && i < 3; i++)
        {
            list.add(rank.get(i).getString("head_image"));
        }
        return list;
    }

    private static void tellPkInfo(State s, Link link, String winTip)
    {
        JSONObject msg = pkSides(s, link);
        msg.put("state", 0);
        msg.put("show_time", link.pk.secondsLeft());
        msg.put("win_tip", winTip);
        for (JSONObject member : link.members)
        {
            s.tellRoom(s.rooms.get(member.getIntValue("room_id")), null, 62, msg);
        }
    }

    private static void tellState(State s, Link link, int pkStatus)
    {
        JSONObject conf = s.config.getJSONObject("pk");
        for (JSONObject member : link.members)
        {
            JSONObject data = State.of("pkstatus", pkStatus, "pk_position", member == link.members.get(0) ? 1 : 2, "show_time",
                    conf.getIntValue("show_time"), "pm_time", link.pk == null ? 0 : link.pk.secondsLeft(), "choose_effect_time",
                    conf.getIntValue("effect_time"), "video", video(other(link, member)));
            s.tellRoom(s.rooms.get(member.getIntValue("room_id")), null, 61, State.of("data", data));
        }
    }

    static void tellLink(State s, Link link)
    {
        for (JSONObject member : link.members)
        {
            tellLinkTo(s, link, s.rooms.get(member.getIntValue("room_id")), false);
        }
    }

    /**
     * MsgLinkInfo for one room: podcast is its anchor, list_lianxian the others (an empty list
     * when it left), laid out side by side in a 720x640 picture.
     */
    private static void tellLinkTo(State s, Link link, JSONObject room, boolean left)
    {
        int roomId = room.getIntValue("room_id");
        JSONArray others = new JSONArray();
        JSONObject podcast = null;
        int width = 720 / Math.max(1, Math.min(2, link.members.size()));
        int height = link.members.size() > 2 ? 320 : 640;
        int i = 0;
        long best = -1;
        for (JSONObject member : link.members)
        {
            JSONObject item = new JSONObject(true);
            item.putAll(member);
            item.put("is_room_host", member == link.members.get(0) ? 1 : 0);
            item.put("is_linking", link.mixed.contains(roomId + ":" + member.getString("user_id")) ? 0 : 1);
            item.put("position", i + 1);
            item.put("layout_params", State.of("location_x", (i % 2) * width, "location_y", (i / 2) * height, "image_width", width, "image_height", height));
            best = Math.max(best, member.getLongValue("pk_value"));
            i++;
            if (member.getIntValue("room_id") == roomId)
            {
                podcast = item;
            } else if (!left)
            {
                others.add(item);
            }
        }
        for (Object o : others)
        {
            ((JSONObject) o).put("pk_rank", link.pk != null && best > 0 && ((JSONObject) o).getLongValue("pk_value") == best ? 1 : 0);
        }
        JSONObject data = State.of("list_lianxian", others, "podcast", podcast, "video_layout", State.of("layout_type", 1, "video_width", 720,
                "video_height", link.members.size() > 2 ? 640 : 640));
        data.put("is_pk", link.pk != null && !left ? 1 : 0);
        if (link.pk != null && !left)
        {
            JSONObject conf = s.config.getJSONObject("pk");
            data.put("pk_info", State.of("state", link.pk.state, "pk_type", link.pk.type, "pk_time", link.pk.state == 1 ? link.pk.secondsLeft() : 0,
                    "punish_time", link.pk.state == 1 ? conf.getIntValue("punish_time") : link.pk.secondsLeft(), "blue_value", link.pk.value(1, link),
                    "red_value", link.pk.value(2, link), "video_effect", link.pk.videoEffect, "video_effect_time", conf.getIntValue("effect_time")));
        }
        s.tellRoom(room, s.users.get(room.getString("user_id")), 90002, State.of("data", data));
    }

    private static JSONObject roomInfo(State s, JSONObject room)
    {
        JSONObject anchor = s.users.get(room.getString("user_id"));
        return State.of("user_id", anchor.getString("user_id"), "nick_name", anchor.getString("nick_name"), "head_image",
                anchor.getString("head_image"), "user_level", anchor.getIntValue("user_level"), "lianxian_status",
                s.links.containsKey(room.getIntValue("room_id")) ? 1 : 0, "room_id", room.getIntValue("room_id"));
    }

    private static JSONObject pkRooms(State s, Req req, boolean random)
    {
        String meId = req.me().getString("user_id");
        String keyword = req.str("keyword");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject room : s.liveRooms(0))
        {
            String id = room.getString("user_id");
            if (!id.equals(meId) && (random || s.isFollowing(meId, id)) && (keyword == null || id.contains(keyword)))
            {
                list.add(roomInfo(s, room));
            }
        }
        if (random)
        {
            Collections.shuffle(list, s.random);
        }
        JSONObject reply = State.page(State.ok(), list, 1);
        reply.put("empty_info", random ? "暂时没有可以PK的主播" : "你关注的主播都不在直播");
        return reply;
    }
}
