/*
 * Viewer side of the room's IM group: it announces the viewer's arrival together with the entry
 * source, and leaves the group; both go through LiveIM's joined-state checks.
 */
package com.raltedex.live.business;

import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * 观众端IM
 */
public class LiveViewerIM extends LiveIM
{
    /**
     * 告诉直播间自己进来了
     */
    public void sendViewerJoinMsg(String fromWhere, TIMValueCallBack<TIMMessage> callBack)
    {
        CustomMsgViewerJoin msg = new CustomMsgViewerJoin();
        msg.setFromWhere(fromWhere);
        sendGroupMsg(msg, callBack);
    }

    public void destroyIM(TIMCallBack callBack)
    {
        quitGroup(callBack);
    }
}
