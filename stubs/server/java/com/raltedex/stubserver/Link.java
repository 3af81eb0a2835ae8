// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

/**
 * Anchors linked together (the first is the host), and their PK if one runs.
 */
class Link
{
    final List<JSONObject> members = new ArrayList<>();
    /**
     * "roomId:userId": the room's anchor has mixed that member's stream in.
     */
    final Set<String> mixed = new HashSet<>();
    Pk pk;

    static class Pk
    {
        int type;
        /**
         * 1 PK running, 2 punishment time.
         */
        int state = 1;
        long phaseEnd;
        final Map<Integer, Map<String, Long>> contributions = new HashMap<>();
        String videoEffect;
        ScheduledFuture<?> timer;

        long value(int camp, Link link)
        {
            long sum = 0;
            for (JSONObject member : link.members)
            {
                if (member.getIntValue("which_camp") == camp)
                {
                    sum += member.getLongValue("pk_value");
                }
            }
            return sum;
        }

        int secondsLeft()
        {
            return (int) Math.max(0, (phaseEnd - System.currentTimeMillis() + 999) / 1000);
        }
    }

    JSONObject member(String userId)
    {
        for (JSONObject member : members)
        {
            if (member.getString("user_id").equals(userId))
            {
                return member;
            }
        }
        return null;
    }

    JSONObject memberOfRoom(int roomId)
    {
        for (JSONObject member : members)
        {
            if (member.getIntValue("room_id") == roomId)
            {
                return member;
            }
        }
        return null;
    }
}
