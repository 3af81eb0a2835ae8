/*
 * Anchor side of the room's IM group: the group comes into being when the anchor joins it, leave
 * and comeback notices then go out as group messages, and destroyIM quits with no callback. Join
 * state lives in LiveIM, so the sends fail with -1 until createGroup succeeds or
 * setJoinGroupSuccess is called.
 */
package com.raltedex.live.business;

import com.raltedex.live.model.custommsg.CustomMsgCreaterComeback;
import com.raltedex.live.model.custommsg.CustomMsgCreaterLeave;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * 主播端IM
 */
public class LiveCreaterIM extends LiveIM
{
    /**
     * 以groupId建群：群在第一个成员加入时建立，所以主播加入即建群
     */
    public void createGroup(final String groupId, final TIMValueCallBack<String> callBack)
    {
        joinGroup(groupId, new TIMCallBack()
        {
            @Override
            public void onError(int code, String desc)
            {
                if (callBack != null)
                {
                    callBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess()
            {
                if (callBack != null)
                {
                    // On success the callback gets back the same groupId it passed in, so callers
                    // can treat it as the result of a create.
                    callBack.onSuccess(groupId);
                }
            }
        });
    }

    public void sendCreaterLeaveMsg(TIMValueCallBack<TIMMessage> callBack)
    {
        sendGroupMsg(new CustomMsgCreaterLeave(), callBack);
    }

    public void sendCreaterComebackMsg(TIMValueCallBack<TIMMessage> callBack)
    {
        sendGroupMsg(new CustomMsgCreaterComeback(), callBack);
    }

    public void destroyIM()
    {
        quitGroup(null);
    }
}
