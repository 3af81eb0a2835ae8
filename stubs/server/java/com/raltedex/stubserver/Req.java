// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * One request: its parameters (query and form), uploaded files and the caller's session token.
 */
class Req
{
    static class ApiError extends RuntimeException
    {
        final boolean notLoggedIn;

        ApiError(String msg)
        {
            this(msg, false);
        }

        ApiError(String msg, boolean notLoggedIn)
        {
            super(msg);
            this.notLoggedIn = notLoggedIn;
        }
    }

    final State state;
    final Map<String, String> params;
    final Map<String, byte[]> uploads;
    final String token;

    Req(StubServer server, Map<String, String> params, Map<String, byte[]> uploads, String token)
    {
        this.state = server.state;
        this.params = params;
        this.uploads = uploads;
        this.token = token;
    }

    String str(String key)
    {
        String value = params.get(key);
        return value == null || value.isEmpty() ? null : value;
    }

    String need(String key, String what)
    {
        String value = str(key);
        if (value == null)
        {
            throw new ApiError("请输入" + what);
        }
        return value;
    }

    int i(String key)
    {
        return (int) d(key);
    }

    long l(String key)
    {
        String value = str(key);
        try
        {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e)
        {
            return (long) d(key);
        }
    }

    double d(String key)
    {
        String value = str(key);
        try
        {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e)
        {
            throw new ApiError("参数错误：" + key);
        }
    }

    int page()
    {
        return Math.max(1, i("page"));
    }

    /**
     * The signed-in caller; a request without a valid token fails with "请先登录".
     */
    JSONObject me()
    {
        JSONObject user = state.userByToken(token);
        if (user == null)
        {
            throw new ApiError("请先登录", true);
        }
        return user;
    }

    String meId()
    {
        JSONObject user = state.userByToken(token);
        return user == null ? null : user.getString("user_id");
    }

    JSONObject user(String key)
    {
        String id = str(key);
        JSONObject user = id == null ? null : state.users.get(id);
        if (user == null || user.getBooleanValue("cancelled"))
        {
            throw new ApiError("用户不存在");
        }
        return user;
    }

    JSONObject room()
    {
        JSONObject room = state.rooms.get(i("room_id"));
        if (room == null)
        {
            throw new ApiError("直播间不存在");
        }
        return room;
    }

    /**
     * The room, which the caller must be the anchor of.
     */
    JSONObject myRoom()
    {
        JSONObject room = room();
        if (!room.getString("user_id").equals(me().getString("user_id")))
        {
            throw new ApiError("只有主播可以操作");
        }
        return room;
    }
}
