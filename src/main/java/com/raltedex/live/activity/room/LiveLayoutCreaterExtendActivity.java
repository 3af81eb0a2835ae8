package com.raltedex.live.activity.room;

import android.os.Bundle;

import com.raltedex.hxp.dialog.RemoveLinkPopup;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.ARoomMusicView;
import com.raltedex.live.appview.room.RoomCreaterBottomView;
import com.raltedex.live.control.IPushSDK;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.lxj.xpopup.XPopup;

/**
 * 主播端界面：底部菜单、背景音乐、开播倒计时、PK设置
 */
public abstract class LiveLayoutCreaterExtendActivity extends LiveLayoutCreaterActivity
{
    protected RoomCreaterBottomView mRoomCreaterBottomView;
    private ARoomMusicView mRoomMusicView;

    /**
     * 主播是否已离开（切到后台或来电）
     */
    protected boolean mIsCreaterLeave;
    /**
     * 是否接受直播间里的亲密关系邀请
     */
    protected boolean enableRelationInvite = true;

    /** PK配置：说明 */
    protected String desc;
    /** PK配置：好友PK是否开启 */
    protected int friendpk_open;
    protected String friendpk_tip;
    /** PK配置：随机PK是否开启 */
    protected int allpk_open;
    protected String allpk_tip;

    protected abstract IPushSDK getPushSDK();

    /**
     * 创建背景音乐View
     */
    protected abstract ARoomMusicView createRoomMusicView();

    public ARoomMusicView getRoomMusicView()
    {
        return mRoomMusicView;
    }

    public void stopMusic()
    {
        if (mRoomMusicView != null)
        {
            mRoomMusicView.stopMusic();
        }
    }

    /**
     * 美颜设置
     */
    protected void showSetBeautyDialog()
    {
    }

    /**
     * 点击结束PK
     */
    protected void onClickStopPKBtn()
    {
    }

    /**
     * 点击连线中的其他主播：查看/断开
     */
    protected void showRemoveLink(LinkMicItem item)
    {
        RemoveLinkPopup popup = new RemoveLinkPopup(this, getCreatorBusiness().isHost(), item, new RemoveLinkPopup.ClickListener()
        {
            @Override
            public void onClickStopLink(String user_id)
            {
                getCreatorBusiness().stopLink(user_id);
            }
        });
        new XPopup.Builder(this).hasShadowBg(false).asCustom(popup).show();
    }

    public void addRoomCountDownView()
    {
    }

    public void removeRoomCountDownView()
    {
    }
}
