package com.raltedex.live.social;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.live.TestSupport.RawClient;
import com.raltedex.stubserver.StubServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * What another user's client does on the server: publish a video post (upload, then publish) and
 * delete its posts; and what a test reads back from it.
 */
public class Backend
{
    private static int sUploads;

    public static void publishVideo(RawClient client, String title) throws Exception
    {
        String key = "moments/test_" + (++sUploads) + "_" + System.nanoTime() + ".jpg";
        HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/oss/" + key).openConnection();
        conn.setRequestMethod("PUT");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream())
        {
            out.write("\0\0\0\u0018ftypmp42 stand-in video".getBytes(StandardCharsets.ISO_8859_1));
        }
        conn.getInputStream().close();
        JSONObject reply = RawClient.post("moment", "publish", client.token, "content", title, "images", "[\"./" + key + "\"]");
        if (reply.getIntValue("status") != 1)
        {
            throw new AssertionError(reply.toJSONString());
        }
    }

    /** The user's posts, newest first (as anyone sees them). */
    public static JSONArray posts(String userId) throws Exception
    {
        return RawClient.post("moment", "user_list", null, "to_user_id", userId).getJSONArray("list");
    }

    public static void deletePosts(RawClient client, int newest) throws Exception
    {
        JSONArray list = posts(client.userId);
        for (int i = 0; i < newest; i++)
        {
            RawClient.post("moment", "del", client.token, "id", list.getJSONObject(i).getString("id"));
        }
    }

    /** A post or video as the user with the token sees it (null token: anyone). */
    public static JSONObject post(long id, String token)
    {
        try
        {
            return RawClient.post("moment", "detail", token, "id", String.valueOf(id)).getJSONObject("data");
        } catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** A post's comments, newest first (first page). */
    public static JSONArray comments(long id) throws Exception
    {
        return RawClient.post("moment", "comments", null, "id", String.valueOf(id)).getJSONArray("list");
    }

    public static int commentTotal(long id) throws Exception
    {
        return RawClient.post("moment", "comments", null, "id", String.valueOf(id)).getIntValue("totalnum");
    }

    /** Whom the user follows. */
    public static java.util.List<String> follows(String userId)
    {
        try
        {
            java.util.List<String> ids = new java.util.ArrayList<>();
            for (Object o : RawClient.post("user", "focus_list", null, "to_user_id", userId).getJSONArray("list"))
            {
                ids.add(((JSONObject) o).getString("user_id"));
            }
            return ids;
        } catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** A C2C custom message (the JSON of a CustomMsg) from the client to the peer, through the IM relay. */
    public static void sendC2C(RawClient client, String peer, String json) throws Exception
    {
        JSONObject elem = new JSONObject();
        elem.put("type", "Custom");
        elem.put("data", json);
        JSONArray elems = new JSONArray();
        elems.add(elem);
        JSONObject reply = RawClient.post("im", "send", null, "sid", client.sid, "conv_type", "C2C", "peer", peer, "elems", elems.toJSONString());
        if (reply.getIntValue("status") != 1)
        {
            throw new AssertionError(reply.toJSONString());
        }
    }
}
