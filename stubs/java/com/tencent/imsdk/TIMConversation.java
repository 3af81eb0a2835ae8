// Stand-in for the Tencent IM SDK (old com.tencent.imsdk API): only what the app calls. The served
// SDK needs its native library, which does not load under Robolectric; this one relays every message
// through the stub server (ctl=im) instead.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A C2C conversation (peer = the other user's id) or a group (peer = the group id). Its messages
 * are those relayed since IM login (C2C: the whole history the server keeps).
 */
public class TIMConversation
{
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    long readSeq;

    TIMConversation(TIMConversationType type, String peer)
    {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType()
    {
        return type;
    }

    public String getPeer()
    {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack)
    {
        TIMManager.getInstance().send(this, msg, callBack);
    }

    public long getUnreadMessageNum()
    {
        long num = 0;
        for (TIMMessage msg : messages)
        {
            if (!msg.isSelf() && msg.seq > readSeq)
            {
                num++;
            }
        }
        return num;
    }

    /**
     * Marks everything up to lastRead (all messages when null) as read.
     */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack)
    {
        long seq = lastRead != null ? lastRead.seq : (messages.isEmpty() ? 0 : messages.get(messages.size() - 1).seq);
        TIMManager.getInstance().setRead(this, seq, callBack);
    }

    /**
     * Newest first: up to count messages older than lastMsg (or the newest when null).
     */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack)
    {
        List<TIMMessage> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && list.size() < count; i--)
        {
            TIMMessage msg = messages.get(i);
            if (lastMsg == null || msg.seq < lastMsg.seq)
            {
                list.add(msg);
            }
        }
        callBack.onSuccess(list);
    }

    void add(TIMMessage msg)
    {
        msg.conversation = this;
        messages.add(msg);
    }
}
