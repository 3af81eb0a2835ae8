/*
 * Anchor-side state and server calls for a live room. The host screen feeds in counts and flags
 * through the setters, and incoming messages through the onMsg methods. This class answers with
 * requests through CommonInterface, C2C rejection messages through IMHelper, and UI actions
 * through CreaterBusinessCallback. Link-mic applications are rejected or shown depending on
 * capacity, anchor linking and an already open dialog. A looper drives the heartbeat callback
 * every HEARTBEAT_PERIOD until stopMonitor or requestEndVideo.
 */
package com.raltedex.live.business;

import android.text.TextUtils;

import com.raltedex.hxp.model.HCustomMsgPKNewInfo;
import com.raltedex.hxp.model.HRoompk_stop_pkActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.looper.ISDLooper;
import com.raltedex.library.looper.impl.SDSimpleLooper;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.IMHelper;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;

/**
 * 主播端业务：观众连麦、主播连线、PK、违规、直播状态和心跳
 */
public class LiveCreaterBusiness
{
    /** 直播状态：开播失败 */
    public static final int LIVE_STATE_FAIL = 0;
    /** 直播状态：开播成功 */
    public static final int LIVE_STATE_SUCCESS = 1;
    /** 直播状态：主播离开 */
    public static final int LIVE_STATE_LEAVE = 2;
    /** 直播状态：主播回来 */
    public static final int LIVE_STATE_COMEBACK = 3;

    /**
     * 5000 ms between heartbeat callbacks.
     */
    private static final long HEARTBEAT_PERIOD = 5 * 1000;
    /**
     * Link-mic capacity is 3 viewers in a video room and 8 in an audio room, compared against
     * mLinkMicCount.
     */
    private static final int MAX_LINK_MIC_VIDEO = 3;
    private static final int MAX_LINK_MIC_AUDIO = 8;

    private final CreaterBusinessCallback mCallback;
    private final ISDLooper mMonitorLooper = new SDSimpleLooper();

    private boolean mIsInLinkMic;
    /**
     * Set only through setLinkMicCount; nothing in this class changes it when accepting or
     * stopping a link mic.
     */
    private int mLinkMicCount;
    private CustomMsgApplyLinkMic mApplyLinkMic; // 正在处理的连麦申请
    private boolean mIsInLink;
    private int mLinkCount;
    private boolean mIsHost;
    private boolean mIsInPK;
    private boolean mIsWaitPK;
    private int mPKOwnPos;
    private String mPKOtherUserId;
    private boolean mIsFoul;

    public interface CreaterBusinessCallback
    {
        /**
         * 显示观众的连麦申请
         */
        void onBsCreaterShowReceiveApplyLinkMic(CustomMsgApplyLinkMic msg);

        void onBsCreaterHideReceiveApplyLinkMic();

        boolean onBsCreaterIsReceiveApplyLinkMicShow();

        /**
         * 心跳，直播期间定时回调
         */
        void onBsCreaterHeartbeat();
    }

    public LiveCreaterBusiness(CreaterBusinessCallback callback)
    {
        mCallback = callback;
    }

    private int getRoomId()
    {
        // Read from LiveInformation on every call, so each request uses whatever room is current
        // at that moment.
        return LiveInformation.getInstance().getRoomId();
    }

    // 观众连麦

    public boolean isInLinkMic()
    {
        return mIsInLinkMic;
    }

    public void setInLinkMic(boolean inLinkMic)
    {
        mIsInLinkMic = inLinkMic;
    }

    public void setLinkMicCount(int linkMicCount)
    {
        mLinkMicCount = linkMicCount;
    }

    /**
     * 收到观众的连麦申请；正在处理别人的申请时直接拒绝
     */
    public void onMsgApplyLinkMic(CustomMsgApplyLinkMic msg)
    {
        // Applications without a sender id are dropped silently, since there would be no one to
        // send a reply to.
        if (msg.getSender() == null || TextUtils.isEmpty(msg.getSender().getUser_id()))
        {
            return;
        }
        // Checks run in order and the first match wins: capacity, then anchor linking, then a
        // dialog already open. For example, an audio room (getIsAudio() == 1) with mLinkMicCount
        // at 8 rejects the application as full even when no dialog is open.
        if (mLinkMicCount >= (LiveInformation.getInstance().getIsAudio() == 1 ? MAX_LINK_MIC_AUDIO : MAX_LINK_MIC_VIDEO))
        {
            rejectLinkMic(msg.getSender().getUser_id(), "主播连麦人数已满");
        } else if (mIsInLink)
        {
            rejectLinkMic(msg.getSender().getUser_id(), "主播正在连线中，暂时不能连麦");
        } else if (mCallback.onBsCreaterIsReceiveApplyLinkMicShow())
        {
            rejectLinkMic(msg.getSender().getUser_id(), "主播正在处理其他连麦申请，请稍后再试");
        } else
        {
            // The shown application is remembered so that acceptLinkMic can reuse its position and
            // mystery status, and rejectLinkMic can tell whether the open dialog belongs to it.
            mApplyLinkMic = msg;
            mCallback.onBsCreaterShowReceiveApplyLinkMic(msg);
        }
    }

    /**
     * 申请者撤回了申请
     */
    public void onMsgCancelApplyLinkMic()
    {
        mCallback.onBsCreaterHideReceiveApplyLinkMic();
    }

    /**
     * 同意连麦，服务端把连麦者加入直播间后通知整个房间（MsgLinkMicInfo）
     *
     * @param position   麦位，0时为申请者选的麦位（未选由服务端分配）
     * @param streamType 1 视频，2 语音
     */
    public void acceptLinkMic(final String userId, int position, int streamType)
    {
        // The dialog is hidden before the request is sent, so it closes whatever the server
        // answers.
        mCallback.onBsCreaterHideReceiveApplyLinkMic();
        CustomMsgApplyLinkMic apply = mApplyLinkMic;
        // Position 0 falls back to the stored application's position, so accepting with 0 after an
        // application for seat 2 sends 2. With no stored application, 0 is sent as is and the
        // mystery status defaults to 0.
        CommonInterface.requestAcceptLinkMic(getRoomId(), userId, position == 0 && apply != null ? apply.getPosition() : position,
                apply == null ? 0 : apply.getMystery_status(), new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (!actModel.isOk())
                {
                    SDToast.showToast(actModel.getError());
                    // A failed accept is turned into a rejection message, so the applicant also
                    // learns the server's error text.
                    rejectLinkMic(userId, actModel.getError());
                }
            }
        });
    }

    public void rejectLinkMic(String userId, String msg)
    {
        CustomMsgApplyLinkMic apply = mApplyLinkMic;
        // The dialog is closed only when no application is held, its sender is unknown, or the
        // rejected user is its sender. Rejecting a second applicant while the first one's dialog
        // is open leaves that dialog up.
        if (apply == null || apply.getSender() == null || TextUtils.equals(userId, apply.getSender().getUser_id()))
        {
            mCallback.onBsCreaterHideReceiveApplyLinkMic();
        }
        CustomMsgRejectLinkMic reject = new CustomMsgRejectLinkMic();
        reject.setMsg(msg);
        IMHelper.sendMsgC2C(false, userId, reject, null);
    }

    /**
     * 结束某位观众的连麦
     *
     * @param showTips 是否提示结果
     */
    public void stopLinkMic(String userId, final boolean showTips)
    {
        CommonInterface.requestStopLinkMic(getRoomId(), userId, new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (showTips)
                {
                    SDToast.showToast(actModel.isOk() ? "已关闭连麦" : actModel.getError());
                }
            }
        });
    }

    // 主播连线

    public boolean isInLink()
    {
        return mIsInLink;
    }

    public void setInLink(boolean inLink)
    {
        mIsInLink = inLink;
    }

    public void setLinkCount(int linkCount)
    {
        mLinkCount = linkCount;
    }

    public boolean isHost()
    {
        return mIsHost;
    }

    /**
     * @param host 本主播是否发起连线的一方
     */
    public void setHost(boolean host)
    {
        mIsHost = host;
    }

    /**
     * 断开和某位主播的连线，传自己的id则自己退出连线
     */
    public void stopLink(String userId)
    {
        CommonInterface.requestStopLink(getRoomId(), userId, new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (!actModel.isOk())
                {
                    SDToast.showToast(actModel.getError());
                }
            }
        });
    }

    // PK

    public boolean isInPK()
    {
        return mIsInPK;
    }

    public void setInPK(boolean inPK)
    {
        mIsInPK = inPK;
    }

    public void setWaitPK(boolean waitPK)
    {
        mIsWaitPK = waitPK;
    }

    /**
     * @return 0 本主播是PK接受方，1 是发起方
     */
    public int getPKOwnPos()
    {
        return mPKOwnPos;
    }

    public String getPKOtherUserId()
    {
        return mPKOtherUserId;
    }

    public void onMsgPKNewInfo(HCustomMsgPKNewInfo msg)
    {
        String myId = UserModelDao.getUserId();
        // Ids are compared as strings with the logged-in user. Matching getJieshou_userid gives
        // own position 0, and matching getPk_userid gives 1; in either case the other side's id is
        // stored. If neither matches, the previous values stay.
        if (String.valueOf(msg.getJieshou_userid()).equals(myId))
        {
            mPKOwnPos = 0;
            mPKOtherUserId = String.valueOf(msg.getPk_userid());
        } else if (String.valueOf(msg.getPk_userid()).equals(myId))
        {
            mPKOwnPos = 1;
            mPKOtherUserId = String.valueOf(msg.getJieshou_userid());
        }
    }

    public void stopPK()
    {
        // Nothing is requested unless a PK is running or waiting; these flags change only through
        // setInPK and setWaitPK.
        if (!mIsInPK && !mIsWaitPK)
        {
            return;
        }
        CommonInterface.requestStopPK(getRoomId(), new AppRequestCallback<HRoompk_stop_pkActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (!actModel.isOk())
                {
                    SDToast.showToast(actModel.getError());
                }
            }
        });
    }

    /**
     * @param closeId PK倒计时中提前结束的一方（判负），没有则为空
     * @param isOut   是否因退出连线而结束
     */
    public void stopPK(String closeId, boolean isOut)
    {
        // Delegates to stopPK(), so the same running-or-waiting guard applies.
        stopPK();
    }

    // 违规

    public boolean isFoul()
    {
        return mIsFoul;
    }

    public void setFoul(boolean foul)
    {
        mIsFoul = foul;
    }

    // 直播

    public void startMonitor()
    {
        // Each looper tick, spaced by HEARTBEAT_PERIOD, calls onBsCreaterHeartbeat on the
        // callback.
        mMonitorLooper.start(HEARTBEAT_PERIOD, new Runnable()
        {
            @Override
            public void run()
            {
                mCallback.onBsCreaterHeartbeat();
            }
        });
    }

    public void stopMonitor()
    {
        mMonitorLooper.stop();
    }

    /**
     * @param state {@link #LIVE_STATE_FAIL}、{@link #LIVE_STATE_SUCCESS}、{@link #LIVE_STATE_LEAVE}、{@link #LIVE_STATE_COMEBACK}
     */
    public void requestUpdateLiveState(int state)
    {
        // No callback is passed, so the outcome of this state update is not handled here.
        CommonInterface.requestUpdateLiveState(getRoomId(), state, null);
    }

    public void requestEndVideo()
    {
        // The looper is stopped before the end request is sent, so it stops issuing heartbeat
        // callbacks once the live is ended.
        stopMonitor();
        CommonInterface.requestEndVideo(getRoomId(), null);
    }
}
