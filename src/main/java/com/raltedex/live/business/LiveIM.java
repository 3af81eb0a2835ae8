/*
 * Holds one IM group membership for a room. joinGroup asks the IM SDK to join and records the
 * group id only once the SDK reports success; setJoinGroupSuccess records it directly.
 * sendGroupMsg sends to the recorded group, and quitGroup leaves it and clears the record. The two
 * fields are set and cleared together, so a send before a successful join, or after a quit, fails
 * at once with code -1.
 */
package com.raltedex.live.business;

import com.raltedex.live.IMHelper;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * 直播间的IM群：加入、退出、发群消息
 */
public class LiveIM
{
    private String mGroupId;
    private boolean mIsJoinGroupSuccess;

    public boolean isJoinGroupSuccess()
    {
        return mIsJoinGroupSuccess;
    }

    public void joinGroup(final String groupId, final TIMCallBack callBack)
    {
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack()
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
                // State is recorded before the caller's callback runs, so the caller can already
                // send group messages from inside onSuccess.
                setJoinGroupSuccess(groupId);
                if (callBack != null)
                {
                    callBack.onSuccess();
                }
            }
        });
    }

    /**
     * 已经在群里（如主播断线重连回来），不再重新加入
     */
    public void setJoinGroupSuccess(String groupId)
    {
        mGroupId = groupId;
        mIsJoinGroupSuccess = true;
    }

    protected void quitGroup(final TIMCallBack callBack)
    {
        // Not being in a group counts as already quit: the callback still gets onSuccess and the
        // SDK is not called.
        if (!mIsJoinGroupSuccess)
        {
            if (callBack != null)
            {
                callBack.onSuccess();
            }
            return;
        }
        // The id is copied and the state cleared before the SDK call. Later sends therefore fail
        // with -1 even if the quit itself fails, and a second quitGroup returns straight away.
        String groupId = mGroupId;
        mIsJoinGroupSuccess = false;
        mGroupId = null;
        TIMGroupManager.getInstance().quitGroup(groupId, callBack);
    }

    public void sendGroupMsg(CustomMsg msg, TIMValueCallBack<TIMMessage> callBack)
    {
        if (!mIsJoinGroupSuccess)
        {
            if (callBack != null)
            {
                callBack.onError(-1, "未加入群组");
            }
            return;
        }
        IMHelper.sendMsgGroup(mGroupId, msg, callBack);
    }
}
