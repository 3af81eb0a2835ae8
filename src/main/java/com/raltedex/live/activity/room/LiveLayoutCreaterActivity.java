/*
 * Creator (host) side of the live room. init first runs the base setup, then overwrites the
 * creator id in LiveInformation with the logged-in user's id. It reads whether the room is being
 * reopened after an abnormal close and starts the creator business monitor, whose heartbeat
 * callback is forwarded to onHeartbeat. Link-mic applications and PK info from IM are passed to
 * LiveCreaterBusiness, which also reports live-state changes. onDestroy stops the monitor before
 * the base classes tear down IM and views.
 */
package com.raltedex.live.activity.room;

import android.os.Bundle;

import com.raltedex.hxp.model.HCustomMsgPKNewInfo;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.business.LiveCreaterBusiness;
import com.raltedex.live.business.LiveCreaterIM;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.tencent.imsdk.TIMCallBack;

/**
 * 主播端：主播业务、主播IM、直播状态；init里依次调用initView()、initPusher()，并开始心跳onHeartbeat()
 */
public abstract class LiveLayoutCreaterActivity extends LiveLayoutActivity implements LiveCreaterBusiness.CreaterBusinessCallback
{
    /**
     * Intent参数：是否是异常关闭后回到直播间
     */
    public static final String EXTRA_IS_CLOSED_BACK = "extra_is_closed_back";

    private LiveCreaterBusiness mCreaterBusiness;
    private LiveCreaterIM mCreaterIM;
    private boolean mIsClosedBack;

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        // Replaces the creater id taken from the Intent: on this side the creator is the current
        // user.
        LiveInformation.getInstance().setCreaterId(UserModelDao.getUserId());
        mIsClosedBack = getIntent().getBooleanExtra(EXTRA_IS_CLOSED_BACK, false);
        // View setup comes before pusher setup, and both come before the monitor starts, so
        // heartbeats begin only after both have run.
        initView();
        initPusher();
        getCreatorBusiness().startMonitor();
    }

    /**
     * 初始化界面，在收到任何IM消息之前调用
     */
    protected void initView()
    {
    }

    /**
     * 初始化推流（开启预览），在开始推流之前调用
     */
    protected void initPusher()
    {
    }

    /**
     * 直播期间定时调用
     */
    protected void onHeartbeat()
    {
    }

    public LiveCreaterBusiness getCreatorBusiness()
    {
        if (mCreaterBusiness == null)
        {
            mCreaterBusiness = new LiveCreaterBusiness(this);
        }
        return mCreaterBusiness;
    }

    public LiveCreaterIM getCreaterIM()
    {
        if (mCreaterIM == null)
        {
            mCreaterIM = new LiveCreaterIM();
        }
        return mCreaterIM;
    }

    /**
     * 是否是异常关闭后回到直播间
     */
    public boolean isClosedBack()
    {
        return mIsClosedBack;
    }

    /**
     * 是否有未结束的竞拍；直播间没有发起竞拍的入口，所以没有
     */
    public boolean isAuctioning()
    {
        return false;
    }

    /**
     * Each of these four helpers reports one live state to the server through the creator
     * business.
     */
    public void requestUpdateLiveStateSuccess()
    {
        getCreatorBusiness().requestUpdateLiveState(LiveCreaterBusiness.LIVE_STATE_SUCCESS);
    }

    public void requestUpdateLiveStateFail()
    {
        getCreatorBusiness().requestUpdateLiveState(LiveCreaterBusiness.LIVE_STATE_FAIL);
    }

    public void requestUpdateLiveStateLeave()
    {
        getCreatorBusiness().requestUpdateLiveState(LiveCreaterBusiness.LIVE_STATE_LEAVE);
    }

    public void requestUpdateLiveStateComeback()
    {
        getCreatorBusiness().requestUpdateLiveState(LiveCreaterBusiness.LIVE_STATE_COMEBACK);
    }

    @Override
    public void onBsRequestRoomInfoException(String msg)
    {
        super.onBsRequestRoomInfoException(msg);
        // Unlike the base class, which only logs, a failed room-info request closes the creator's
        // room.
        SDToast.showToast("请求直播间信息失败");
        finish();
    }

    @Override
    protected void destroyIM(TIMCallBack callBack)
    {
        // The callback argument is not passed on.
        getCreaterIM().destroyIM();
    }

    @Override
    public void onMsgApplyLinkMic(CustomMsgApplyLinkMic msg)
    {
        super.onMsgApplyLinkMic(msg);
        getCreatorBusiness().onMsgApplyLinkMic(msg);
    }

    @Override
    public void onMsgCancelApplyLinkMic(CustomMsgStopLinkMic msg)
    {
        super.onMsgCancelApplyLinkMic(msg);
        getCreatorBusiness().onMsgCancelApplyLinkMic();
    }

    @Override
    public void onMsgPKNewInfo(HCustomMsgPKNewInfo msg)
    {
        // Business state is updated before the base hook runs.
        getCreatorBusiness().onMsgPKNewInfo(msg);
        super.onMsgPKNewInfo(msg);
    }

    @Override
    public void onBsCreaterShowReceiveApplyLinkMic(CustomMsgApplyLinkMic msg)
    {
    }

    @Override
    public void onBsCreaterHideReceiveApplyLinkMic()
    {
    }

    /**
     * Reports that no application dialog is shown unless a subclass overrides it.
     */
    @Override
    public boolean onBsCreaterIsReceiveApplyLinkMicShow()
    {
        return false;
    }

    @Override
    public void onBsCreaterHeartbeat()
    {
        onHeartbeat();
    }

    @Override
    protected void onDestroy()
    {
        // The monitor is stopped first, so no heartbeat fires while the base classes destroy IM
        // and views.
        getCreatorBusiness().stopMonitor();
        super.onDestroy();
    }
}
