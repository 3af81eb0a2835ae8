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
 * Posts ("moments") and short videos, which are video posts (type 0; type 1 has images): likes,
 * comments with replies, shares, plays, topics; the author gets an interaction notice from 1001.
 */
class MomentApi
{
    static final String NOTICE_USER = "1001";

    static void register(StubServer server)
    {
        final State s = server.state;

        server.on("svideo", "config", req -> {
            JSONObject reply = State.ok();
            reply.put("second", s.config.getIntValue("video_second"));
            return reply;
        });
        server.on("svideo", "list", req -> {
            String meId = req.meId();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject moment : newestFirst(s, null, 0, meId))
            {
                list.add(videoInfo(s, moment, meId));
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("svideo", "user_list", req -> {
            String meId = req.meId();
            String userId = req.str("to_user_id") != null ? req.user("to_user_id").getString("user_id") : req.me().getString("user_id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject moment : newestFirst(s, userId, 0, meId))
            {
                list.add(videoInfo(s, moment, meId));
            }
            JSONObject reply = State.page(State.ok(), list, req.page());
            reply.put("totalnum", list.size());
            return reply;
        });
        server.on("svideo", "publish", req -> {
            JSONObject me = req.me();
            String path = "/oss/" + req.need("video", "视频").replaceFirst("^\\./", "");
            if (!server.files.isVideo(path))
            {
                return State.error("视频上传失败");
            }
            String declare = "";
            for (Object o : s.seedList("declares"))
            {
                if (((JSONObject) o).getIntValue("declare_id") == req.i("declare_id"))
                {
                    declare = ((JSONObject) o).getString("declare_content");
                }
            }
            long id = s.nextId();
            s.moments.put(id, State.of("id", id, "user_id", me.getString("user_id"), "type", 0, "title", req.str("title") == null ? "" : req.str("title"),
                    "topic_id", req.i("topic_id"), "vodurl", s.base + path.substring(1), "vodcover", "", "city", req.str("city") == null ? "" : req.str("city"),
                    "declare_content", declare, "create_time", System.currentTimeMillis(), "likes", new JSONArray(), "vodstatus", 0));
            return State.ok();
        });
        // the operator's review of a video: vodstatus 1 passed, 2 refused
        server.on("admin", "video_review", req -> {
            moment(req).put("vodstatus", req.i("vodstatus"));
            return State.ok();
        });
        server.on("svideo", "is_live", req -> {
            JSONObject room = s.roomOf(req.user("to_user_id").getString("user_id"));
            JSONObject reply = State.ok();
            reply.put("has_video", room != null ? 1 : 0);
            if (room != null)
            {
                reply.put("video", s.liveRoomModel(room));
            }
            return reply;
        });
        server.on("svideo", "watch", req -> {
            JSONObject moment = moment(req);
            if ("start".equals(req.str("action")))
            {
                State.add(moment, "play_count", 1);
            } else if (!"finish".equals(req.str("action")))
            {
                return State.error("未知操作");
            }
            return State.ok();
        });

        server.on("moment", "config", req -> {
            req.me();
            return State.ok();
        });
        server.on("moment", "del", req -> {
            JSONObject moment = moment(req);
            if (!moment.getString("user_id").equals(req.me().getString("user_id")))
            {
                return State.error("只能删除自己的作品");
            }
            s.moments.remove(moment.getLongValue("id"));
            s.comments.values().removeIf(c -> c.getLongValue("moment_id") == moment.getLongValue("id"));
            return State.ok();
        });
        server.on("moment", "share", req -> {
            JSONObject moment = moment(req);
            State.add(moment, "share_count", 1);
            StubServer.log("moment " + moment.getLongValue("id") + " shared to " + req.str("platform"));
            return State.ok();
        });
        server.on("moment", "like", req -> {
            JSONObject me = req.me();
            JSONObject moment = moment(req);
            JSONArray likes = likes(moment);
            String meId = me.getString("user_id");
            if ("add".equals(req.str("action")))
            {
                if (likes.contains(meId))
                {
                    return State.error("已经点过赞了");
                }
                likes.add(meId);
                notice(s, moment, me, 1, "赞了你的作品");
            } else if ("del".equals(req.str("action")))
            {
                likes.remove(meId);
            } else
            {
                return State.error("未知操作");
            }
            return State.ok();
        });
        server.on("moment", "comment", req -> {
            JSONObject me = req.me();
            JSONObject moment = moment(req);
            String content = req.need("content", "评论内容");
            JSONObject to = s.comments.get(req.l("to_comment_id"));
            long id = s.nextId();
            JSONObject comment = State.of("commentid", id, "moment_id", moment.getLongValue("id"), "user_id", me.getString("user_id"),
                    "content", content, "create_time", System.currentTimeMillis());
            if (to != null)
            {
                comment.put("to_user_id", to.getString("user_id"));
                comment.put("to_comment_id", to.getLongValue("commentid"));
            }
            s.comments.put(id, comment);
            notice(s, moment, me, 2, content);
            JSONObject reply = State.ok();
            reply.put("comment", comment(s, comment));
            return reply;
        });
        server.on("moment", "del_comment", req -> {
            String meId = req.me().getString("user_id");
            JSONObject comment = s.comments.get(req.l("comment_id"));
            if (comment == null)
            {
                return State.error("评论不存在");
            }
            JSONObject moment = s.moments.get(comment.getLongValue("moment_id"));
            if (!meId.equals(comment.getString("user_id")) && (moment == null || !meId.equals(moment.getString("user_id"))))
            {
                return State.error("只能删除自己的评论");
            }
            s.comments.remove(comment.getLongValue("commentid"));
            return State.ok();
        });
        server.on("moment", "comments", req -> {
            JSONObject moment = moment(req);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject comment : s.comments.values())
            {
                if (comment.getLongValue("moment_id") == moment.getLongValue("id"))
                {
                    list.add(0, comment(s, comment));
                }
            }
            JSONObject reply = State.page(State.ok(), list, req.page());
            reply.put("totalnum", list.size());
            return reply;
        });
        server.on("moment", "user_list", req -> {
            String meId = req.meId();
            String userId = req.user("to_user_id").getString("user_id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject moment : newestFirst(s, userId, -1, meId))
            {
                list.add(dynamic(s, moment, meId));
            }
            JSONObject reply = State.page(State.ok(), list, req.page());
            reply.put("totalnum", list.size());
            return reply;
        });
        server.on("moment", "detail", req -> {
            JSONObject reply = State.ok();
            reply.put("data", dynamic(s, moment(req), req.meId()));
            return reply;
        });
        server.on("moment", "like_list", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object id : likes(moment(req)))
            {
                JSONObject user = s.users.get(id);
                if (user != null)
                {
                    list.add(0, State.of("user_id", user.getString("user_id"), "nick_name", user.getString("nick_name"), "head_image",
                            user.getString("head_image"), "v_icon", user.getString("v_icon"), "sex", user.getIntValue("sex"), "user_level",
                            user.getIntValue("user_level")));
                }
            }
            return State.page(State.ok(), list, req.page());
        });
        server.on("moment", "interaction", req -> {
            List<JSONObject> list = new ArrayList<>(s.interactions.getOrDefault(req.me().getString("user_id"), new ArrayList<>()));
            java.util.Collections.reverse(list);
            return State.page(State.ok(), list, req.page());
        });
        server.on("moment", "topics", req -> State.page(State.ok(), new ArrayList<>(s.topics.values()), req.page()));
        server.on("moment", "declares", req -> State.page(State.ok(), s.seedList("declares"), 1, 100));
        server.on("moment", "publish", req -> {
            JSONObject me = req.me();
            String content = req.str("content");
            JSONArray keys = req.str("images") == null ? new JSONArray() : JSON.parseArray(req.str("images"));
            if ((content == null || content.trim().isEmpty()) && keys.isEmpty())
            {
                return State.error("请输入内容");
            }
            if (content != null && content.length() > 140)
            {
                return State.error("内容不能超过140字");
            }
            if (keys.size() > 9)
            {
                return State.error("最多9张图片");
            }
            JSONArray imgs = new JSONArray();
            for (Object key : keys)
            {
                imgs.add(s.base + "oss/" + ((String) key).replaceFirst("^\\./", ""));
            }
            long id = s.nextId();
            JSONObject moment = State.of("id", id, "user_id", me.getString("user_id"), "type", 1, "title", content == null ? "" : content,
                    "topic_id", req.i("topic_id"), "imgs", imgs, "city", req.str("city") == null ? "" : req.str("city"),
                    "create_time", System.currentTimeMillis(), "likes", new JSONArray());
            if (imgs.size() == 1 && server.files.isVideo(imgs.getString(0).substring(s.base.length() - 1)))
            {
                moment.put("type", 0);
                moment.remove("imgs");
                moment.put("vodurl", imgs.getString(0));
                moment.put("vodcover", "");
            }
            s.moments.put(id, moment);
            return State.ok();
        });
    }

    private static JSONObject moment(Req req)
    {
        JSONObject moment = req.state.moments.get(req.l("id"));
        if (moment == null)
        {
            throw new Req.ApiError("作品不存在或已删除");
        }
        return moment;
    }

    private static JSONArray likes(JSONObject moment)
    {
        JSONArray likes = moment.getJSONArray("likes");
        if (likes == null)
        {
            likes = new JSONArray();
            moment.put("likes", likes);
        }
        return likes;
    }

    /**
     * type 0 videos, 1 image posts, -1 both; userId null for everyone's.
     */
    private static List<JSONObject> newestFirst(State s, String userId, int type, String meId)
    {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject moment : s.moments.values())
        {
            if ((userId == null || userId.equals(moment.getString("user_id"))) && (type < 0 || moment.getIntValue("type") == type)
                    && !s.users.get(moment.getString("user_id")).getBooleanValue("cancelled") && visible(moment, meId))
            {
                list.add(moment);
            }
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return list;
    }

    /**
     * A video not (yet) passed by review (vodstatus 0 pending, 2 refused) is shown to its author only.
     */
    static boolean visible(JSONObject moment, String meId)
    {
        return reviewStatus(moment) == 1 || moment.getString("user_id").equals(meId);
    }

    private static int reviewStatus(JSONObject moment)
    {
        return moment.containsKey("vodstatus") ? moment.getIntValue("vodstatus") : 1;
    }

    private static long commentCount(State s, JSONObject moment)
    {
        return s.comments.values().stream().filter(c -> c.getLongValue("moment_id") == moment.getLongValue("id")).count();
    }

    private static String cover(JSONObject moment)
    {
        JSONArray imgs = moment.getJSONArray("imgs");
        return moment.getIntValue("type") == 0 ? moment.getString("vodcover") : imgs != null && !imgs.isEmpty() ? imgs.getString(0) : "";
    }

    /**
     * HVideoInfoModel.
     */
    static JSONObject videoInfo(State s, JSONObject moment, String meId)
    {
        JSONObject author = s.users.get(moment.getString("user_id"));
        JSONObject topic = s.topics.get(moment.getIntValue("topic_id"));
        JSONObject json = State.of("id", moment.getLongValue("id"), "topic_id", moment.getIntValue("topic_id"), "topic_name",
                topic == null ? "" : topic.getString("name"), "title", moment.getString("title"), "vodcover", moment.getString("vodcover"),
                "vodurl", moment.getString("vodurl"), "hlsPlayUrl", moment.getString("vodurl"), "create_time", State.time(moment.getLongValue("create_time")),
                "user_id", author.getString("user_id"), "nick_name", author.getString("nick_name"), "head_image", author.getString("head_image"),
                "head_box", author.getString("head_box"), "vodstatus", reviewStatus(moment), "review_status", reviewStatus(moment), "like_count", likes(moment).size(),
                "is_like", likes(moment).contains(meId) ? 1 : 0, "has_focus", s.isFollowing(meId, author.getString("user_id")) ? 1 : 0,
                "comment_count", commentCount(s, moment), "share_count", moment.getLongValue("share_count"), "share_url",
                s.base + "files/page/share.html", "play_count", moment.getLongValue("play_count"), "declare_content", moment.getString("declare_content"));
        JSONObject room = s.roomOf(author.getString("user_id"));
        if (room != null)
        {
            json.put("liveRoomModel", s.liveRoomModel(room));
        }
        return json;
    }

    /**
     * HDynamicModel.
     */
    static JSONObject dynamic(State s, JSONObject moment, String meId)
    {
        JSONObject json = videoInfo(s, moment, meId);
        JSONObject author = s.users.get(moment.getString("user_id"));
        JSONObject room = s.roomOf(author.getString("user_id"));
        json.remove("liveRoomModel");
        json.put("type", moment.getIntValue("type"));
        json.put("city", moment.getString("city"));
        json.put("location", moment.getString("city"));
        json.put("gender", author.getIntValue("sex"));
        json.put("has_video", room != null ? 1 : 0);
        json.put("room_id", room != null ? room.getIntValue("room_id") : 0);
        JSONArray imgs = moment.getJSONArray("imgs") == null ? new JSONArray() : moment.getJSONArray("imgs");
        json.put("imgs", imgs);
        json.put("mini_imgs", imgs);
        JSONArray likeList = new JSONArray();
        for (Object id : likes(moment))
        {
            JSONObject user = s.users.get(id);
            if (user != null)
            {
                likeList.add(State.of("user_id", id, "head_image", user.getString("head_image")));
            }
        }
        json.put("like_list", likeList);
        return json;
    }

    /**
     * HVideoComment (user ids as numbers).
     */
    private static JSONObject comment(State s, JSONObject comment)
    {
        JSONObject user = s.users.get(comment.getString("user_id"));
        JSONObject json = State.of("commentid", comment.getLongValue("commentid"), "user_id", Integer.parseInt(comment.getString("user_id")),
                "nick_name", user.getString("nick_name"), "head_image", user.getString("head_image"), "content", comment.getString("content"),
                "create_time", State.time(comment.getLongValue("create_time")));
        JSONObject to = comment.getString("to_user_id") == null ? null : s.users.get(comment.getString("to_user_id"));
        if (to != null)
        {
            json.put("to_user_id", Integer.parseInt(to.getString("user_id")));
            json.put("to_nick_name", to.getString("nick_name"));
        }
        return json;
    }

    /**
     * Tells the author (C2C from 1001, HC2CMsgDynamicChange) and keeps it for the interaction list.
     */
    private static void notice(State s, JSONObject moment, JSONObject actor, int action, String content)
    {
        String authorId = moment.getString("user_id");
        if (authorId.equals(actor.getString("user_id")))
        {
            return;
        }
        s.tellUser(NOTICE_USER, authorId, actor, 64, State.of("user_action", action, "moment_id", String.valueOf(moment.getLongValue("id")),
                "desc", action == 1 ? "赞了你的作品" : "评论了你的作品：" + content, "from_image", cover(moment)));
        s.interactions.computeIfAbsent(authorId, k -> new ArrayList<>()).add(State.of("commentid", moment.getLongValue("id"),
                "head_image", actor.getString("head_image"), "nick_name", actor.getString("nick_name"), "content", content,
                "create_time", State.time(System.currentTimeMillis()), "commentimg", cover(moment), "title", moment.getString("title")));
    }
}
