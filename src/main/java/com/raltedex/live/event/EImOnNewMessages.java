package com.raltedex.live.event;

import com.raltedex.live.model.custommsg.CustomMsg;
import com.tencent.imsdk.TIMMessage;

/**
 * A custom message that reached this user: isGroup with peer = the group id (a room), else C2C
 * with peer = the other user's id.
 */
public class EImOnNewMessages
{
    public CustomMsg msg;
    public TIMMessage timMessage;
    public String peer;
    public boolean isGroup;
}
