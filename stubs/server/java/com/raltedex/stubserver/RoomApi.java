// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Live rooms (lists, room info, ending, kicking, muting, fouls), viewers' link-mic, gifts (which
 * move diamonds to the anchor's tickets), red envelopes, the egg game, effects, stickers, tricks
 * and intimate relations. What a room must know is sent to its IM group.
 */
class RoomApi
{
    static void register(StubServer server)
    {
        final State s = server.state;

        server.on("index", "recommend", req -> rooms(s, req, 0));
        server.on("index", "audio", req -> rooms(s, req, 1));
        server.on("video", "get_video", req -> {
            JSONObject room = req.room();
            JSONObject me = req.me();
            String meId = me.getString("user_id");
            if (room.getJSONArray("kicked") != null && room.getJSONArray("kicked").contains(meId))
            {
                return State.error("你已被主播请出直播间");
            }
            boolean creator = room.getString("user_id").equals(meId);
            if (room.getIntValue("live_in") != 1 && req.i("is_vod") != 1 && !creator)
            {
                JSONObject reply = State.error("直播已结束");
                reply.put("room_id", room.getIntValue("room_id"));
                reply.put("live_in", 0);
                return reply;
            }
            if (!creator)
            {
                State.add(room, "watch_number", 1);
                s.tracks.computeIfAbsent(meId, k -> new java.util.LinkedHashMap<>()).remove(room.getString("user_id"));
                s.tracks.get(meId).put(room.getString("user_id"), System.currentTimeMillis());
                room.getJSONObject("joined") .put(meId, System.currentTimeMillis());
            }
            JSONObject reply = State.ok();
            for (String key : new String[]{"room_id", "group_id", "user_id", "audio_image", "play_url", "live_in", "break_rule"})
            {
                reply.put(key, room.get(key));
            }
            if (creator)
            {
                reply.put("push_rtc", room.getString("push_rtc"));
            }
            // whether the user's level allows link-mic
            reply.put("has_lianmai", me.getIntValue("user_level") >= s.config.getIntValue("link_mic_level") ? 1 : 0);
            reply.put("lianmai_data", room.getJSONArray("linkmic"));
            reply.put("podcast", State.of("user", s.userPublic(s.users.get(room.getString("user_id")))));
            reply.put("share", share(s, room));
            reply.put("event_info", s.seedList("room_events"));
            reply.put("user", s.userSelf(me));
            if (room.containsKey("sticker"))
            {
                reply.put("sticker", room.getJSONObject("sticker"));
            }
            return reply;
        });
        server.on("video", "end_video", req -> {
            endLive(s, req.myRoom());
            return State.ok();
        });
        server.on("video", "live_state", req -> {
            JSONObject room = req.myRoom();
            switch (req.i("state"))
            {
                case 0:
                    endLive(s, room);
                    break;
                case 1:
                    room.put("live_in", 1);
                    room.put("leave", 0);
                    break;
                case 2:
                    room.put("leave", 1);
                    break;
                case 3:
                    room.put("live_in", 1);
                    room.put("leave", 0);
                    break;
                default:
                    return State.error("状态错误");
            }
            return State.ok();
        });
        server.on("games", "list", req -> {
            req.room();
            JSONArray eggs = new JSONArray();
            for (Object o : s.seedList("eggs"))
            {
                JSONObject egg = (JSONObject) o;
                eggs.add(State.of("name", egg.getString("name"), "price", String.valueOf(egg.getIntValue("price"))));
            }
            JSONArray list = new JSONArray();
            list.add(State.of("name", "砸金蛋", "option", State.of("heightType", 1, "desc", "砸蛋赢钻石", "egg", eggs)));
            list.addAll(s.seedList("web_games"));
            JSONObject reply = State.ok();
            reply.put("list", list);
            return reply;
        });
        server.on("video", "more_rooms", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject room : s.liveRooms(-1))
            {
                if (!room.getString("user_id").equals(req.str("podcast_id")))
                {
                    list.add(s.liveRoomModel(room));
                }
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("video", "audit", req -> {
            JSONObject room = req.myRoom();
            if (room.getIntValue("break_rule") == 0)
            {
                return State.error("直播间没有违规");
            }
            room.put("break_rule", 0);
            s.tellRoom(room, null, 69, State.of("user_id", room.getString("user_id"), "break_rule", 0, "msg", "整改已通过审核"));
            return State.ok();
        });
        server.on("admin", "foul", req -> {
            JSONObject room = req.room();
            int rule = req.i("break_rule") == 0 ? 1 : req.i("break_rule");
            room.put("break_rule", rule);
            s.tellRoom(room, null, 69, State.of("user_id", room.getString("user_id"), "break_rule", rule, "msg", "直播间内容违规，请立即整改"));
            return State.ok();
        });
        server.on("admin", "stop_live", req -> {
            JSONObject room = req.room();
            s.tellRoom(room, null, 7, State.of("drop_userid", room.getString("user_id"), "desc", req.need("desc", "原因")));
            endLive(s, room);
            return State.ok();
        });
        server.on("video", "drop_user", req -> {
            JSONObject room = req.room();
            if (!canManage(s, room, req.me().getString("user_id")))
            {
                return State.error("只有主播和管理员可以踢人");
            }
            String toId = req.user("to_user_id").getString("user_id");
            JSONArray kicked = room.getJSONArray("kicked");
            if (kicked == null)
            {
                kicked = new JSONArray();
                room.put("kicked", kicked);
            }
            kicked.add(toId);
            s.tellRoom(room, req.me(), 7, State.of("drop_userid", toId, "desc", "你已被主播请出直播间"));
            return State.ok();
        });
        server.on("video", "forbid_msg", req -> {
            JSONObject room = s.roomByGroup(req.need("group_id", "群组"));
            if (room == null)
            {
                return State.error("直播间不存在");
            }
            if (!canManage(s, room, req.me().getString("user_id")))
            {
                return State.error("只有主播和管理员可以禁言");
            }
            String toId = req.user("to_user_id").getString("user_id");
            JSONObject forbid = room.getJSONObject("forbid");
            boolean forbidden = isForbidden(room, toId);
            if (forbidden)
            {
                forbid.remove(toId);
            } else
            {
                forbid.put(toId, System.currentTimeMillis() + Math.max(1, req.i("second")) * 1000L);
            }
            JSONObject reply = State.ok();
            reply.put("is_forbid", forbidden ? 0 : 1);
            return reply;
        });
        server.on("video", "accompany", req -> {
            JSONObject room = req.room();
            Long joined = room.getJSONObject("joined").getLong(req.me().getString("user_id"));
            JSONObject task = s.config.getJSONObject("accompany");
            int online = joined == null ? 0 : (int) ((System.currentTimeMillis() - joined) / 1000);
            int finish = task.getIntValue("finsh_time");
            JSONObject reply = State.ok();
            reply.putAll(task);
            reply.put("room_id", room.getIntValue("room_id"));
            reply.put("user_id", Integer.parseInt(room.getString("user_id")));
            reply.put("online_time", online);
            reply.put("countdown_time", Math.max(0, finish - online));
            reply.put("is_finish", online >= finish ? 1 : 0);
            reply.put("is_open", joined == null ? 0 : 1);
            return reply;
        });

        server.on("link", "mic_accept", req -> {
            JSONObject room = req.myRoom();
            JSONObject user = req.user("to_user_id");
            JSONArray list = room.getJSONArray("linkmic");
            if (micItem(room, user.getString("user_id")) != null)
            {
                return State.error("已在连麦中");
            }
            if (list.size() >= (room.getIntValue("is_audio") == 1 ? 8 : 3))
            {
                return State.error("连麦人数已满");
            }
            // the seat the viewer asked for, else the lowest free one
            int position = req.i("position") > 0 ? req.i("position") : freePosition(list);
            for (Object o : list)
            {
                if (((JSONObject) o).getIntValue("position") == position)
                {
                    return State.error("该麦位已有人");
                }
            }
            JSONObject item = State.of("user_id", user.getString("user_id"), "nick_name", user.getString("nick_name"), "head_image",
                    user.getString("head_image"), "user_level", user.getIntValue("user_level"), "mystery_status",
                    req.str("mystery_status") != null ? req.i("mystery_status") : user.getIntValue("mystery_status"),
                    "room_id", room.getIntValue("room_id"), "position", position, "is_linking", 1, "is_mute", 0, "stream_id",
                    room.getString("push_rtc") + "_" + user.getString("user_id"), "stream_type",
                    room.getIntValue("is_audio") == 1 ? 2 : 1, "push_rtc", room.getString("push_rtc") + "_" + user.getString("user_id"),
                    "play_rtc", room.getString("play_url") + "?mic=" + user.getString("user_id"));
            list.add(item);
            tellLinkMic(s, room);
            return State.ok();
        });
        server.on("link", "mic_success", req -> {
            JSONObject room = req.myRoom();
            JSONObject item = micItem(room, req.str("to_user_id"));
            if (item == null)
            {
                return State.error("对方不在连麦中");
            }
            item.put("is_linking", 0);
            tellLinkMic(s, room);
            return State.ok();
        });
        server.on("link", "mic_stop", req -> {
            JSONObject room = req.room();
            String meId = req.me().getString("user_id");
            String toId = req.str("to_user_id");
            if (!meId.equals(toId) && !meId.equals(room.getString("user_id")))
            {
                return State.error("只有主播可以操作");
            }
            JSONObject item = micItem(room, toId);
            if (item == null)
            {
                return State.error("对方不在连麦中");
            }
            room.getJSONArray("linkmic").remove(item);
            s.tellRoom(room, req.me(), 5, State.of("user_id", toId));
            tellLinkMic(s, room);
            return State.ok();
        });
        server.on("link", "mic_mute", req -> {
            JSONObject room = s.roomOf(req.me().getString("user_id"));
            JSONObject item = room == null ? null : micItem(room, req.str("to_user_id"));
            if (item == null)
            {
                return State.error("对方不在连麦中");
            }
            // is_mute is the guest's state as the anchor sees it; it is switched
            item.put("is_mute", req.i("is_mute") == 1 ? 0 : 1);
            tellLinkMic(s, room);
            return State.ok();
        });

        server.on("gift", "list", req -> {
            JSONObject reply = State.ok();
            JSONArray list = new JSONArray();
            for (Object o : s.giftCates)
            {
                JSONObject cate = (JSONObject) o;
                if (cate.getIntValue("cate_type") != 9 && (req.i("luck") == 1 || cate.getIntValue("cate_type") != 3))
                {
                    list.add(cate);
                }
            }
            reply.put("list", list);
            return reply;
        });
        server.on("gift", "prop_res", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.seedList("props"))
            {
                String type = ((JSONObject) o).getString("anim_type");
                list.add(State.of("anim_type", type, "download_url", s.base + "files/prop/" + type + ".zip"));
            }
            JSONObject reply = State.ok();
            reply.put("list", list);
            return reply;
        });
        server.on("gift", "send", req -> {
            JSONObject me = req.me();
            JSONObject room = giftRoom(req);
            JSONObject gift = gift(s, req.i("prop_id"));
            int num = Math.max(1, req.i("num"));
            long cost = gift.getLongValue("diamonds") * num;
            if (!s.pay(me, cost))
            {
                return State.error("钻石不足");
            }
            tellGift(s, room, me, cost, req.i("is_public"), State.of("prop_id", gift.getIntValue("id"), "prop_name", gift.getString("name"),
                    "prop_icon", gift.getString("icon"), "anim_type", gift.getString("anim_type"), "num", num));
            if (gift.getIntValue("is_red_envelope") == 1)
            {
                int id = (int) s.nextId();
                s.redEnvelopes.put(id, State.of("user_prop_id", id, "room_id", room.getIntValue("room_id"), "left", cost / 2,
                        "count", Math.max(1, num * 5), "opened", new JSONArray()));
                s.tellRoom(room, me, 3, State.of("user_prop_id", id, "red_info", me.getString("nick_name") + "发了一个红包"));
            }
            JSONObject reply = sendReply(gift, num, cost);
            reply.put("diamonds", me.getLongValue("diamonds"));
            return reply;
        });
        server.on("gift", "send_draw", req -> {
            JSONObject me = req.me();
            JSONObject room = giftRoom(req);
            JSONObject numMap = JSON.parseObject(req.need("num_map", "礼物"));
            JSONArray points = JSON.parseArray(req.need("points", "礼物"));
            long cost = 0;
            int num = 0;
            JSONArray icons = new JSONArray();
            for (String id : numMap.keySet())
            {
                JSONObject gift = gift(s, Integer.parseInt(id));
                cost += gift.getLongValue("diamonds") * numMap.getIntValue(id);
                num += numMap.getIntValue(id);
                icons.add(State.of("prop_id", gift.getIntValue("id"), "icon", gift.getString("icon")));
            }
            if (num < 10 || num != points.size())
            {
                return State.error("至少画10个才能发送哦~");
            }
            if (!s.pay(me, cost))
            {
                return State.error("钻石不足");
            }
            tellGift(s, room, me, cost, req.i("is_public"), State.of("prop_name", "绘图礼物", "num", num, "screen_w", req.i("screen_w"),
                    "points", points, "icons", icons));
            JSONObject reply = State.ok();
            reply.put("diamonds", me.getLongValue("diamonds"));
            return reply;
        });
        server.on("gift", "send_private", req -> {
            JSONObject me = req.me();
            JSONObject to = req.user("to_user_id");
            if (to == me)
            {
                return State.error("不能给自己送礼物");
            }
            JSONObject gift = gift(s, req.i("prop_id"));
            int num = Math.max(1, req.i("num"));
            long cost = gift.getLongValue("diamonds") * num;
            if (!s.pay(me, cost))
            {
                return State.error("钻石不足");
            }
            State.add(to, "ticket", cost);
            JSONObject reply = sendReply(gift, num, cost);
            reply.put("top_title", "视频礼物");
            reply.put("diamonds", me.getLongValue("diamonds"));
            return reply;
        });
        server.on("red_envelope", "open", req -> {
            JSONObject me = req.me();
            JSONObject envelope = s.redEnvelopes.get(req.i("user_prop_id"));
            if (envelope == null)
            {
                return State.error("红包不存在");
            }
            JSONArray opened = envelope.getJSONArray("opened");
            if (opened.contains(me.getString("user_id")))
            {
                return State.error("你已经领过这个红包了");
            }
            long left = envelope.getLongValue("left");
            int count = envelope.getIntValue("count") - opened.size();
            if (left <= 0 || count <= 0)
            {
                return State.error("红包已被抢完");
            }
            long got = count == 1 ? left : 1 + (left > 1 ? s.random.nextInt((int) Math.min(Integer.MAX_VALUE, Math.max(1, 2 * left / count))) : 0);
            got = Math.min(got, left);
            envelope.put("left", left - got);
            opened.add(me.getString("user_id"));
            State.add(me, "diamonds", got);
            JSONObject reply = State.ok();
            reply.put("diamonds", got);
            return reply;
        });
        server.on("game", "knock_egg", req -> {
            JSONObject me = req.me();
            JSONObject room = req.room();
            JSONObject egg = null;
            for (Object o : s.seedList("eggs"))
            {
                if (((JSONObject) o).getString("name").equals(req.str("name")))
                {
                    egg = (JSONObject) o;
                }
            }
            if (egg == null)
            {
                return State.error("没有这种蛋");
            }
            int count = Math.max(1, req.i("count"));
            boolean diamonds = req.i("is_diamonds") == 1;
            String balance = diamonds ? "diamonds" : "coin";
            long cost = egg.getLongValue("price") * count;
            if (me.getLongValue(balance) < cost)
            {
                return State.error(diamonds ? "钻石不足" : "金币不足");
            }
            long prize = 0;
            JSONArray prizes = egg.getJSONArray("prizes");
            for (int i = 0; i < count; i++)
            {
                prize += prizes.getLongValue(s.random.nextInt(prizes.size()));
            }
            State.add(me, balance, prize - cost);
            String desc = prize > 0 ? "砸中了" + prize + (diamonds ? "钻石" : "金币") : "很遗憾，没有砸中";
            if (prize >= egg.getLongValue("price") * 10)
            {
                s.tellRoom(room, me, 56, State.of("desc", me.getString("nick_name") + "在" + egg.getString("name") + desc, "fonts_color", "#FFD700"));
            }
            JSONObject reply = State.ok();
            reply.put("prize", prize);
            reply.put("desc", desc);
            reply.put("sender", s.userSelf(me));
            return reply;
        });
        server.on("beauty", "motions", req -> {
            JSONObject reply = State.ok();
            reply.put("list", s.seedList("motions"));
            return reply;
        });

        server.on("sticker", "list", req -> State.page(State.ok(), s.seedList("stickers"), 1, 100));
        server.on("sticker", "add", req -> {
            JSONObject room = s.roomOf(req.me().getString("user_id"));
            if (room == null)
            {
                return State.error("请先开播");
            }
            JSONObject sticker = null;
            for (Object cate : s.seedList("stickers"))
            {
                for (Object o : ((JSONObject) cate).getJSONArray("images"))
                {
                    if (((JSONObject) o).getIntValue("id") == req.i("id"))
                    {
                        sticker = new JSONObject(true);
                        sticker.putAll((JSONObject) o);
                    }
                }
            }
            if (sticker == null)
            {
                return State.error("贴纸不存在");
            }
            sticker.put("txt", req.str("txt") == null ? "" : req.str("txt"));
            sticker.put("x_point", req.d("x_point"));
            sticker.put("y_point", req.d("y_point"));
            room.put("sticker", sticker);
            return State.ok();
        });
        server.on("sticker", "del", req -> {
            JSONObject room = s.roomOf(req.me().getString("user_id"));
            if (room == null || room.remove("sticker") == null)
            {
                return State.error("没有贴纸");
            }
            return State.ok();
        });

        server.on("trick", "gifts", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.giftCates)
            {
                if (((JSONObject) o).getIntValue("cate_type") == 9)
                {
                    list.add(o);
                }
            }
            JSONObject reply = State.ok();
            reply.put("list", list);
            return reply;
        });
        server.on("trick", "list", req -> {
            JSONObject room = req.room();
            JSONObject reply = State.ok();
            reply.put("help", s.config.getString("trick_help"));
            JSONArray set = room.getJSONArray("tricks");
            reply.put("is_show", set == null ? 0 : 1);
            reply.put("is_start", set == null ? 0 : 1);
            reply.put("list", set == null ? s.seedList("tricks") : set);
            return reply;
        });
        server.on("trick", "start", req -> {
            JSONObject room = req.myRoom();
            JSONArray set = JSON.parseArray(req.str("list"));
            if (set == null || set.isEmpty())
            {
                return State.error("请添加整蛊");
            }
            room.put("tricks", set);
            return State.ok();
        });
        server.on("trick", "show", req -> {
            JSONObject room = req.myRoom();
            if (req.i("show") == 2)
            {
                room.remove("tricks");
            }
            return told(State.ok(), req.i("show") == 2 ? "整蛊已关闭" : "");
        });
        server.on("trick", "send", req -> {
            JSONObject me = req.me();
            JSONObject room = req.room();
            JSONObject trick = null;
            if (room.getJSONArray("tricks") == null)
            {
                return told(State.error("主播未开启整蛊"), "主播未开启整蛊");
            }
            for (Object o : room.getJSONArray("tricks"))
            {
                if (((JSONObject) o).getIntValue("gift_id") == req.i("gift_id"))
                {
                    trick = new JSONObject(true);
                    trick.putAll((JSONObject) o);
                }
            }
            if (trick == null)
            {
                return told(State.error("整蛊不存在"), "整蛊不存在");
            }
            int num = Math.max(1, req.i("num"));
            long cost = trick.getLongValue("gift_diamonds") * num;
            if (!s.pay(me, cost))
            {
                return told(State.error("钻石不足"), "钻石不足");
            }
            State.add(s.users.get(room.getString("user_id")), "ticket", cost);
            State.add(room, "ticket", cost);
            trick.put("gift_num", num);
            s.tellRoom(room, me, 90006, State.of("data", trick));
            return told(State.ok(), "已送出");
        });

        server.on("relation", "invite_info", req -> {
            JSONObject relation = relation(s, req);
            JSONObject from = s.users.get(relation.getString("from"));
            JSONObject data = State.of("head_image", from.getString("head_image"), "nick_name", from.getString("nick_name"));
            for (String key : new String[]{"prop_icon", "prop_name", "prop_num", "relation_name", "relation_icon"})
            {
                data.put(key, relation.get(key));
            }
            data.put("expire_time", State.time(relation.getLongValue("create_time") + 7 * 24 * 3600 * 1000L));
            data.put("state", relationState(relation));
            JSONObject reply = State.ok();
            reply.put("data", data);
            return reply;
        });
        server.on("relation", "accept", req -> {
            JSONObject me = req.me();
            JSONObject relation = relation(s, req);
            JSONObject reply;
            if (!relation.getString("to").equals(me.getString("user_id")))
            {
                reply = State.error("这不是给你的邀请");
            } else if (relationState(relation) != 0)
            {
                reply = State.error(relationState(relation) == 1 ? "已经组建过了" : "邀请已过期");
            } else
            {
                relation.put("state", 1);
                s.tellUser(me.getString("user_id"), relation.getString("from"), me, 67, State.of("relation_name", relation.getString("relation_name")));
                reply = State.ok();
                reply.put("error", "已组建" + relation.getString("relation_name") + "关系");
            }
            reply.put("msg", reply.getString("error"));
            return reply;
        });
        server.on("relation", "invite_history", req -> {
            String meId = req.me().getString("user_id");
            boolean receive = !"send".equals(req.str("type"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject relation : s.relations)
            {
                if (meId.equals(relation.getString(receive ? "to" : "from")))
                {
                    addHistory(s, list, relation, relation.getString(receive ? "from" : "to"), req.str("keyword"), meId);
                }
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("relation", "remove_history", req -> {
            String meId = req.me().getString("user_id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject relation : s.relations)
            {
                if (relation.containsKey("remove_time") && (meId.equals(relation.getString("from")) || meId.equals(relation.getString("to"))))
                {
                    addHistory(s, list, relation, meId.equals(relation.getString("from")) ? relation.getString("to") : relation.getString("from"),
                            req.str("keyword"), meId);
                }
            }
            return State.page(State.ok(), list, req.page());
        });
    }

    static boolean isAdmin(State s, String anchorId, String userId)
    {
        JSONObject anchor = anchorId == null ? null : s.users.get(anchorId);
        JSONArray admins = anchor == null ? null : anchor.getJSONArray("admins");
        return admins != null && admins.contains(userId);
    }

    /**
     * The room's anchor and the anchor's admins.
     */
    static boolean canManage(State s, JSONObject room, String userId)
    {
        return room.getString("user_id").equals(userId) || isAdmin(s, room.getString("user_id"), userId);
    }

    static boolean isForbidden(JSONObject room, String userId)
    {
        JSONObject forbid = room.getJSONObject("forbid");
        if (forbid == null)
        {
            forbid = new JSONObject();
            room.put("forbid", forbid);
        }
        return forbid.getLongValue(userId) > System.currentTimeMillis();
    }

    /**
     * Ends the live: link-mic and anchor links stop and the room is told (CustomMsgEndVideo).
     */
    static void endLive(State s, JSONObject room)
    {
        room.put("live_in", 0);
        room.put("linkmic", new JSONArray());
        PkApi.leaveLink(s, room);
        s.tellRoom(room, null, 6, null);
    }

    private static JSONObject rooms(State s, Req req, int isAudio)
    {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject room : s.liveRooms(isAudio))
        {
            list.add(s.liveRoomModel(room));
        }
        JSONObject reply = State.page(State.ok(), list, req.page());
        reply.put("banner", s.seedList("banners"));
        reply.put("fixed_banner", new JSONArray());
        return reply;
    }

    /**
     * The lowest seat (from 1) nobody holds.
     */
    private static int freePosition(JSONArray list)
    {
        int position = 1;
        for (boolean taken = true; taken; position++)
        {
            taken = false;
            for (Object o : list)
            {
                taken |= ((JSONObject) o).getIntValue("position") == position;
            }
            if (!taken)
            {
                return position;
            }
        }
        return position;
    }

    private static JSONObject micItem(JSONObject room, String userId)
    {
        for (Object o : room.getJSONArray("linkmic"))
        {
            if (((JSONObject) o).getString("user_id").equals(userId))
            {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /**
     * MsgLinkMicInfo to the room: the linked viewers with their places in a 720x1280 picture.
     */
    static void tellLinkMic(State s, JSONObject room)
    {
        JSONArray list = room.getJSONArray("linkmic");
        int i = 0;
        for (Object o : list)
        {
            ((JSONObject) o).put("layout_params", State.of("location_x", 500, "location_y", 600 + 260 * i++, "image_width", 200, "image_height", 240));
        }
        JSONObject anchor = s.users.get(room.getString("user_id"));
        JSONObject podcast = State.of("user_id", anchor.getString("user_id"), "nick_name", anchor.getString("nick_name"), "head_image",
                anchor.getString("head_image"), "room_id", room.getIntValue("room_id"), "is_room_host", 1, "play_rtc", room.getString("play_url"),
                "layout_params", State.of("location_x", 0, "location_y", 0, "image_width", 720, "image_height", 1280));
        s.tellRoom(room, anchor, 90001, State.of("data", State.of("list_lianmai", list, "podcast", podcast, "video_layout",
                State.of("layout_type", 1, "video_width", 720, "video_height", 1280))));
    }

    /**
     * The anchor gets the diamonds as tickets and the room is told (CustomMsgGift, type 11); a
     * private gift (is_public 1) is told to the anchor alone.
     */
    private static void tellGift(State s, JSONObject room, JSONObject me, long cost, int isPrivate, JSONObject fields)
    {
        JSONObject anchor = s.users.get(room.getString("user_id"));
        State.add(anchor, "ticket", cost);
        State.add(room, "ticket", cost);
        PkApi.addPkValue(s, room, me, cost);
        fields.put("total_ticket", room.getLongValue("ticket"));
        if (isPrivate == 1)
        {
            s.tellUser(me.getString("user_id"), anchor.getString("user_id"), me, 11, fields);
        } else
        {
            s.tellRoom(room, me, 11, fields);
        }
    }

    static JSONObject share(State s, JSONObject room)
    {
        return State.of("share_title", s.users.get(room.getString("user_id")).getString("nick_name"), "share_content", room.getString("title"),
                "share_imageUrl", room.getString("live_image"), "share_url", s.base + "files/page/share.html?room_id=" + room.getIntValue("room_id"));
    }

    /**
     * A room gifts can be sent to: live, and its anchor has not turned gifts off.
     */
    private static JSONObject giftRoom(Req req)
    {
        JSONObject room = req.room();
        if (room.getIntValue("live_in") != 1)
        {
            throw new Req.ApiError("直播已结束");
        }
        if (room.containsKey("is_gift") && room.getIntValue("is_gift") == 0)
        {
            throw new Req.ApiError("主播已关闭房间收礼功能");
        }
        return room;
    }

    private static JSONObject gift(State s, int id)
    {
        JSONObject gift = s.gifts.get(id);
        if (gift == null)
        {
            throw new Req.ApiError("礼物不存在");
        }
        return gift;
    }

    private static JSONObject sendReply(JSONObject gift, int num, long cost)
    {
        JSONObject reply = State.ok();
        reply.put("prop_icon", gift.getString("icon"));
        reply.put("from_msg", "送出" + num + "个" + gift.getString("name"));
        reply.put("from_score", "+" + cost);
        reply.put("top_title", gift.getString("name"));
        return reply;
    }

    /**
     * The reply with the text the trick popups show (msg).
     */
    private static JSONObject told(JSONObject reply, String msg)
    {
        reply.put("msg", msg);
        return reply;
    }

    private static JSONObject relation(State s, Req req)
    {
        for (JSONObject relation : s.relations)
        {
            if (relation.getIntValue("id") == req.i("id"))
            {
                return relation;
            }
        }
        throw new Req.ApiError("邀请不存在");
    }

    /**
     * 0 waiting, 1 formed, 2 expired (after 7 days).
     */
    private static int relationState(JSONObject relation)
    {
        if (relation.getIntValue("state") == 1)
        {
            return 1;
        }
        return System.currentTimeMillis() - relation.getLongValue("create_time") > 7 * 24 * 3600 * 1000L ? 2 : 0;
    }

    private static void addHistory(State s, List<JSONObject> list, JSONObject relation, String otherId, String keyword, String meId)
    {
        JSONObject other = s.users.get(otherId);
        if (other == null || keyword != null && !otherId.contains(keyword))
        {
            return;
        }
        list.add(0, State.of("id", relation.getIntValue("id"), "head_image", other.getString("head_image"), "nick_name", other.getString("nick_name"),
                "relation_name", relation.getString("relation_name"), "relation_icon", relation.getString("relation_icon"), "create_time",
                State.time(relation.getLongValue("create_time")), "remove_time", relation.containsKey("remove_time") ? State.time(relation.getLongValue("remove_time")) : "",
                "is_me", meId.equals(relation.getString("removed_by")) ? 1 : 0));
    }
}
