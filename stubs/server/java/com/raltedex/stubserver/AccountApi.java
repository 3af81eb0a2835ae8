// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * App config, sign-in (phone number + a code the server issues and logs; sessions by token) and
 * the user's own settings, follows, blacklist and watch history.
 */
class AccountApi
{
    private static final long DAY = 24 * 3600 * 1000L;

    static void register(StubServer server)
    {
        final State s = server.state;

        server.on("app", "init", req -> {
            JSONObject reply = State.ok();
            reply.putAll(s.config.getJSONObject("init"));
            reply.put("agreement_link", s.base + "files/page/agreement.html");
            reply.put("privacy_link", s.base + "files/page/privacy.html");
            reply.put("recharge_link", s.base + "files/page/recharge.html");
            return reply;
        });
        server.on("app", "check_version", req -> {
            JSONObject version = s.config.getJSONObject("version");
            JSONObject reply = State.ok();
            reply.put("has_upgrade", req.i("version_code") < version.getIntValue("version_code") ? 1 : 0);
            reply.put("content", version.getString("content"));
            reply.put("url", s.base + "files/page/download.html");
            return reply;
        });
        server.on("app", "ad_upload", req -> {
            String event = req.need("event", "事件");
            if (!"ACTIVATION".equals(event) && !"REGISTER".equals(event))
            {
                return State.error("未知事件");
            }
            StubServer.log("ad " + event + " " + req.str("id_type") + "=" + req.str("oaid") + " channel " + req.str("channel"));
            return State.ok();
        });
        server.on("app", "aliyun_sts", req -> {
            req.me();
            JSONObject reply = State.ok();
            reply.put("bucket", "oss");
            reply.put("dir", req.str("dir") == null ? "" : req.str("dir") + "/");
            reply.put("oss_domain", s.base + "oss/");
            reply.put("accessKeyId", "STS." + s.newToken().substring(0, 16));
            reply.put("accessKeySecret", s.newToken());
            reply.put("securityToken", s.newToken());
            return reply;
        });

        server.on("login", "send_mobile_verify", req -> {
            String mobile = mobile(req);
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.codes.put(mobile, code);
            StubServer.log("verify code for " + mobile + ": " + code);
            JSONObject reply = State.ok();
            reply.put("error", "验证码已发送");
            return reply;
        });
        server.on("login", "do_login", req -> {
            String mobile = mobile(req);
            String code = req.need("verify_code", "验证码");
            if (!code.equals(s.codes.get(mobile)))
            {
                return State.error("验证码错误");
            }
            s.codes.remove(mobile);
            JSONObject user = s.userByMobile(mobile);
            boolean first = user == null;
            if (first)
            {
                String id = String.valueOf(s.nextId());
                user = State.of("user_id", id, "mobile", mobile, "nick_name", "用户" + mobile.substring(7), "head_image",
                        s.base + "files/img/head_" + id + ".png", "sex", 0, "user_level", 1, "signature", "", "diamonds", 0L, "coin", 0L,
                        "ticket", 0L, "is_agree", 0, "is_remind", 1);
                s.users.put(id, user);
            }
            return signIn(s, user, first);
        });
        server.on("login", "auto_login", req -> {
            JSONObject user = req.user("user_id");
            String token = req.str("user_token");
            if (token == null || !token.equals(user.getString("user_token")) || !s.tokens.containsKey(token))
            {
                return State.error("登录已失效，请重新登录");
            }
            return signIn(s, user, false);
        });

        server.on("user", "my_info", req -> {
            JSONObject me = req.me();
            JSONObject reply = State.ok();
            reply.put("user", s.userSelf(me));
            reply.put("mystery_desc", "开通神秘人后，进入直播间和发言时将隐藏你的身份");
            return reply;
        });
        server.on("user", "userinfo", req -> {
            String meId = req.meId();
            JSONObject user = req.user("to_user_id");
            String toId = user.getString("user_id");
            JSONObject room = s.rooms.get(req.i("room_id"));
            JSONObject reply = State.ok();
            reply.put("user", toId.equals(meId) ? s.userSelf(user) : s.userPublic(user));
            // 2 the anchor of the room, 1 one of the anchor's admins (not over the anchor); they manage instead of reporting
            int showAdmin = meId == null || toId.equals(meId) ? 0 : meId.equals(req.str("podcast_id")) ? 2
                    : RoomApi.isAdmin(s, req.str("podcast_id"), meId) && !toId.equals(req.str("podcast_id")) ? 1 : 0;
            reply.put("show_tipoff", meId != null && !toId.equals(meId) && showAdmin == 0 ? 1 : 0);
            reply.put("show_admin", showAdmin);
            reply.put("is_forbid", room != null && RoomApi.isForbidden(room, toId) ? 1 : 0);
            reply.put("has_focus", s.isFollowing(meId, toId) ? 1 : 0);
            return reply;
        });
        server.on("user", "usersig", req -> {
            JSONObject me = req.me();
            me.put("usersig", "sig" + s.newToken());
            JSONObject reply = State.ok();
            reply.put("usersig", me.getString("usersig"));
            return reply;
        });
        server.on("user", "apns", req -> {
            JSONObject me = req.me();
            me.put("apns_time", System.currentTimeMillis());
            JSONObject reply = State.ok();
            reply.put("is_remind", me.getIntValue("is_remind"));
            return reply;
        });
        server.on("user", "set_push", req -> {
            JSONObject me = req.me();
            me.put("is_remind", req.i("is_remind") == 1 ? 1 : 0);
            return State.ok();
        });
        server.on("user", "user_home", req -> {
            String meId = req.meId();
            JSONObject user = req.user("to_user_id");
            String toId = user.getString("user_id");
            JSONObject reply = State.ok();
            reply.put("user", toId.equals(meId) ? s.userSelf(user) : s.userPublic(user));
            JSONObject room = s.roomOf(toId);
            if (room != null)
            {
                reply.put("video", s.liveRoomModel(room));
            }
            reply.put("has_focus", s.isFollowing(meId, toId) ? 1 : 0);
            reply.put("has_black", meId != null && s.blacksOf(meId).contains(toId) ? 1 : 0);
            return reply;
        });
        server.on("user", "follow", req -> {
            String meId = req.me().getString("user_id");
            String toId = req.user("to_user_id").getString("user_id");
            if (toId.equals(meId))
            {
                return State.error("不能关注自己");
            }
            boolean following = s.followsOf(meId).remove(toId);
            if (!following)
            {
                if (s.blacksOf(toId).contains(meId))
                {
                    return State.error("对方已将你拉黑");
                }
                s.followsOf(meId).add(toId);
            }
            JSONObject reply = State.ok();
            reply.put("has_focus", following ? 0 : 1);
            return reply;
        });
        server.on("user", "has_follow", req -> {
            JSONObject reply = State.ok();
            reply.put("has_focus", s.isFollowing(req.me().getString("user_id"), req.user("to_user_id").getString("user_id")) ? 1 : 0);
            return reply;
        });
        server.on("user", "tipoff_type", req -> {
            JSONObject reply = State.ok();
            reply.put("list", s.config.getJSONArray("tipoff_types"));
            return reply;
        });
        server.on("user", "tipoff", req -> {
            String meId = req.me().getString("user_id");
            String toId = req.user("to_user_id").getString("user_id");
            int type = req.i("type");
            boolean known = false;
            for (Object item : s.config.getJSONArray("tipoff_types"))
            {
                known |= ((JSONObject) item).getIntValue("id") == type;
            }
            if (!known)
            {
                return State.error("请选择举报类型");
            }
            JSONObject tipoff = new JSONObject();
            tipoff.put("from_user_id", meId);
            tipoff.put("to_user_id", toId);
            tipoff.put("type", type);
            s.tipoffs.add(tipoff);
            JSONObject reply = State.ok();
            reply.put("error", "举报成功，我们会尽快处理");
            return reply;
        });
        server.on("user", "set_black", req -> {
            String meId = req.me().getString("user_id");
            String toId = req.user("to_user_id").getString("user_id");
            if (toId.equals(meId))
            {
                return State.error("不能拉黑自己");
            }
            boolean black = !s.blacksOf(meId).remove(toId);
            if (black)
            {
                s.blacksOf(meId).add(toId);
                s.followsOf(meId).remove(toId);
                s.followsOf(toId).remove(meId);
            }
            JSONObject reply = State.ok();
            reply.put("has_black", black ? 1 : 0);
            return reply;
        });
        server.on("user", "cancel", req -> {
            JSONObject me = req.me();
            me.put("cancelled", true);
            s.tokens.values().removeIf(id -> id.equals(me.getString("user_id")));
            JSONObject room = s.roomOf(me.getString("user_id"));
            if (room != null)
            {
                RoomApi.endLive(s, room);
            }
            JSONObject reply = State.ok();
            reply.put("msg", "账号已注销");
            return reply;
        });
        server.on("user", "set_inviter", req -> {
            JSONObject me = req.me();
            if (me.containsKey("inviter"))
            {
                return State.error("已填写过邀请码");
            }
            JSONObject inviter = s.users.get(req.need("code", "邀请码"));
            if (inviter == null || inviter == me || inviter.getBooleanValue("cancelled"))
            {
                return State.error("邀请码无效");
            }
            me.put("inviter", inviter.getString("user_id"));
            return State.ok();
        });
        server.on("user", "set_privacy", req -> {
            JSONObject me = req.me();
            String type = req.need("type", "类型");
            if (!type.equals("diamond_privacy") && !type.equals("contribution_privacy") && !type.equals("foucs_privacy") && !type.equals("fans_privacy"))
            {
                return State.error("未知的设置");
            }
            me.put(type, req.i("status") == 1 ? 1 : 0);
            return State.ok();
        });
        server.on("user", "mystery", req -> {
            req.me();
            String keyword = req.str("keyword");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject user : s.users.values())
            {
                if (user.getIntValue("mystery_status") == 1 && !user.getBooleanValue("cancelled")
                        && (keyword == null || user.getString("user_id").contains(keyword) || user.getString("nick_name").contains(keyword)))
                {
                    list.add(s.userPublic(user));
                }
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("user", "track", req -> {
            String meId = req.me().getString("user_id");
            Map<String, Long> history = s.tracks.computeIfAbsent(meId, k -> new java.util.LinkedHashMap<>());
            if ("del".equals(req.str("action")))
            {
                if (history.remove(req.str("to_user_id")) == null)
                {
                    return State.error("记录不存在");
                }
            }
            List<JSONObject> list = new ArrayList<>();
            for (Map.Entry<String, Long> item : history.entrySet())
            {
                JSONObject user = s.users.get(item.getKey());
                list.add(0, State.of("user_id", Integer.parseInt(item.getKey()), "nick_name", user.getString("nick_name"), "head_image",
                        user.getString("head_image"), "signature", user.getString("signature"), "live_in", s.roomOf(item.getKey()) != null ? 1 : 0,
                        "time", State.time(item.getValue())));
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("user", "children_time", req -> {
            JSONObject reply = State.ok();
            reply.put("time", s.config.getLongValue("children_prompt_seconds"));
            return reply;
        });
        server.on("user", "come_back", req -> {
            JSONObject me = req.me();
            long previous = me.getLongValue("previous_login");
            if (previous == 0 || System.currentTimeMillis() - previous < 7 * DAY || me.getBooleanValue("come_back_shown"))
            {
                return State.error("");
            }
            me.put("come_back_shown", true);
            JSONObject reply = State.ok();
            reply.put("web_url", s.base + "files/page/comeback.html");
            return reply;
        });
        server.on("children", "list", req -> {
            int size = req.i("page_size") > 0 ? req.i("page_size") : State.PAGE_SIZE;
            return State.page(State.ok(), s.seedList("children_videos"), req.page(), size);
        });
    }

    private static String mobile(Req req)
    {
        String mobile = req.need("mobile", "手机号");
        if (!mobile.matches("1\\d{10}"))
        {
            throw new Req.ApiError("手机号格式不正确");
        }
        return mobile;
    }

    /**
     * A new session: the user's token (also its auth_token) is replaced.
     */
    private static JSONObject signIn(State s, JSONObject user, boolean first)
    {
        String old = user.getString("user_token");
        if (old != null)
        {
            s.tokens.remove(old);
        }
        String token = s.newToken();
        s.tokens.put(token, user.getString("user_id"));
        user.put("user_token", token);
        user.put("auth_token", token);
        if (user.containsKey("last_login"))
        {
            user.put("previous_login", user.getLongValue("last_login"));
        }
        user.put("last_login", System.currentTimeMillis());
        JSONObject reply = State.ok();
        reply.put("user_info", s.userSelf(user));
        reply.put("first_login", first ? 1 : 0);
        reply.put("new_level", user.containsKey("login_level") && user.getIntValue("user_level") > user.getIntValue("login_level") ? 1 : 0);
        user.put("login_level", user.getIntValue("user_level"));
        return reply;
    }
}
