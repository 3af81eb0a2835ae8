// Stand-in for the Tencent IM SDK (old com.tencent.imsdk API): only what the app calls. The served
// SDK needs its native library, which does not load under Robolectric; this one relays every message
// through the stub server (ctl=im) instead.
package com.tencent.imsdk;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a message's elements and its id, seq, sender and time. elemsToJson writes each element's
 * type name with its text, or with its custom data as UTF-8 (empty when null) and desc. fromJson
 * reverses this, reads any non-Custom type as text, and sets self when the sender equals
 * loginUser.
 */
public class TIMMessage
{
    private final List<TIMElem> elems = new ArrayList<>();
    String msgId;
    long seq;
    String sender;
    long time;
    boolean self;
    TIMConversation conversation;

    public int addElement(TIMElem elem)
    {
        elems.add(elem);
        return 0;
    }

    public int getElementCount()
    {
        return elems.size();
    }

    public TIMElem getElement(int i)
    {
        return elems.get(i);
    }

    public String getSender()
    {
        return sender;
    }

    public long timestamp()
    {
        return time;
    }

    public boolean isSelf()
    {
        return self;
    }

    public String getMsgId()
    {
        return msgId;
    }

    public TIMConversation getConversation()
    {
        return conversation;
    }

    JSONArray elemsToJson()
    {
        JSONArray array = new JSONArray();
        for (TIMElem elem : elems)
        {
            JSONObject item = new JSONObject();
            item.put("type", elem.getType().name());
            if (elem instanceof TIMCustomElem)
            {
                byte[] data = ((TIMCustomElem) elem).getData();
                item.put("data", data == null ? "" : new String(data, StandardCharsets.UTF_8));
                item.put("desc", ((TIMCustomElem) elem).getDesc());
            } else if (elem instanceof TIMTextElem)
            {
                item.put("text", ((TIMTextElem) elem).getText());
            }
            array.add(item);
        }
        return array;
    }

    static TIMMessage fromJson(JSONObject json, String loginUser)
    {
        TIMMessage msg = new TIMMessage();
        msg.msgId = json.getString("msg_id");
        msg.seq = json.getLongValue("seq");
        msg.sender = json.getString("from");
        msg.time = json.getLongValue("time");
        msg.self = msg.sender != null && msg.sender.equals(loginUser);
        JSONArray array = json.getJSONArray("elems");
        for (int i = 0; array != null && i < array.size(); i++)
        {
            JSONObject item = array.getJSONObject(i);
            if (TIMElemType.Custom.name().equals(item.getString("type")))
            {
                TIMCustomElem elem = new TIMCustomElem();
                elem.setData(item.getString("data").getBytes(StandardCharsets.UTF_8));
                elem.setDesc(item.getString("desc"));
                msg.addElement(elem);
            } else
            {
                TIMTextElem elem = new TIMTextElem();
                elem.setText(item.getString("text"));
                msg.addElement(elem);
            }
        }
        return msg;
    }
}
