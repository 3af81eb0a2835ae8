/*
 * Tracks a viewer's link-mic state in two flags: waiting for the anchor's answer, and being in
 * link-mic. applyLinkMic sets the waiting flag before it sends the request as a one-to-one IM
 * message to the room's anchor, and clears it if the send fails. A rejection from the anchor also
 * clears it, and stopInLinkMic withdraws a pending request or ends an active link. The in-link
 * flag changes only through setInLinkMic, and startJoinRoom resets only the waiting flag.
 */
package com.raltedex.live.business;

import com.raltedex.library.utils.SDToast;
import com.raltedex.live.IMHelper;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * 观众端业务：进入房间、申请连麦和下麦
 */
public class LiveViewerBusiness
{
    /**
     * Must not be null: startJoinRoom and stopInLinkMic call it without a check.
     */
    private final ViewerBusinessCallback mCallback;

    private boolean mIsInLinkMic;
    private boolean mIsWaitLinkMic;

    public interface ViewerBusinessCallback
    {
        /**
         * 可以进入房间了（拉流、加入IM群）
         */
        void onBsViewerStartJoinRoom();

        /**
         * 本人的连麦已结束
         */
        void onBsViewerStopLinkMic();
    }

    public LiveViewerBusiness(ViewerBusinessCallback callback)
    {
        mCallback = callback;
    }

    public void startJoinRoom()
    {
        // A pending request from a previous room is dropped; the in-link flag is left as it is.
        mIsWaitLinkMic = false;
        mCallback.onBsViewerStartJoinRoom();
    }

    public boolean isInLinkMic()
    {
        return mIsInLinkMic;
    }

    public void setInLinkMic(boolean inLinkMic)
    {
        mIsInLinkMic = inLinkMic;
    }

    public boolean isWaitLinkMic()
    {
        return mIsWaitLinkMic;
    }

    public void setWaitLinkMic(boolean waitLinkMic)
    {
        mIsWaitLinkMic = waitLinkMic;
    }

    /**
     * 向主播申请连麦
     *
     * @param position      想上的麦位（语音房）
     * @param mysteryStatus 1 以神秘人身份
     * @param type          1 视频，2 语音
     */
    public void applyLinkMic(int position, int mysteryStatus, int type)
    {
        // These two checks allow at most one outstanding request, and none while the viewer is
        // already linked, so repeated taps only show a toast.
        if (mIsInLinkMic)
        {
            SDToast.showToast("您已经在连麦中");
            return;
        }
        if (mIsWaitLinkMic)
        {
            SDToast.showToast("已申请连麦，请等待主播同意");
            return;
        }
        CustomMsgApplyLinkMic msg = new CustomMsgApplyLinkMic();
        msg.setStream_type(type);
        msg.setPosition(position);
        msg.setMystery_status(mysteryStatus);
        // The flag is set before the send rather than in onSuccess, so a second tap while the
        // message is still in flight is already refused.
        mIsWaitLinkMic = true;
        IMHelper.sendMsgC2C(false, LiveInformation.getInstance().getCreaterId(), msg, new TIMValueCallBack<TIMMessage>()
        {
            @Override
            public void onError(int code, String desc)
            {
                // Only a failed send clears the flag; after a successful send it stays set until a
                // reject message, stopInLinkMic or startJoinRoom.
                mIsWaitLinkMic = false;
                SDToast.showToast("申请连麦失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage)
            {
                SDToast.showToast("已申请连麦，请等待主播同意");
            }
        });
    }

    /**
     * 主播拒绝了申请
     */
    public void onMsgRejectLinkMic(CustomMsgRejectLinkMic msg)
    {
        // A reject that arrives when no request is pending, for example after the viewer withdrew
        // it, is ignored.
        if (mIsWaitLinkMic)
        {
            mIsWaitLinkMic = false;
            SDToast.showToast(msg.getMsg());
        }
    }

    /**
     * 撤回申请或下麦
     *
     * @param isSend 是否通知对方（主播或服务端）
     */
    public void stopInLinkMic(boolean isSend)
    {
        // Both blocks can run in one call; with isSend false only the local state changes and
        // nobody is told.
        if (mIsWaitLinkMic)
        {
            mIsWaitLinkMic = false;
            if (isSend)
            {
                IMHelper.sendMsgC2C(false, LiveInformation.getInstance().getCreaterId(), new CustomMsgStopLinkMic(), null);
            }
        }
        // This method does not clear mIsInLinkMic; it stays true until setInLinkMic(false) is
        // called.
        if (mIsInLinkMic)
        {
            if (isSend)
            {
                // An active link is ended through an HTTP request with the room id and the
                // viewer's own user id, whereas a pending request is withdrawn by an IM message to
                // the anchor.
                CommonInterface.requestStopLinkMic(LiveInformation.getInstance().getRoomId(), UserModelDao.getUserId(), null);
            }
            mCallback.onBsViewerStopLinkMic();
        }
    }
}
