package com.raltedex.live.activity.room;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.hxp.dialog.RemoveLinkPopup;
import com.raltedex.library.looper.ISDLooper;
import com.raltedex.library.looper.impl.SDSimpleLooper;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.ARoomMusicView;
import com.raltedex.live.appview.room.RoomCreaterBottomView;
import com.raltedex.live.control.IPushSDK;
import com.raltedex.live.databinding.ViewRoomCountDownBinding;
import com.raltedex.live.databinding.ViewRoomCreaterFinishBinding;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.lxj.xpopup.XPopup;

/**
 * 主播端界面：底部菜单、背景音乐、开播倒计时、结束页、PK设置
 */
public abstract class LiveLayoutCreaterExtendActivity extends LiveLayoutCreaterActivity
{
    private static final int COUNT_DOWN_FROM = 3;

    protected RoomCreaterBottomView mRoomCreaterBottomView;
    private ARoomMusicView mRoomMusicView;
    private ViewRoomCountDownBinding mCountDownBinding;
    private ISDLooper mCountDownLooper;

    /**
     * 主播是否已离开（切到后台或来电）
     */
    protected boolean mIsCreaterLeave;
    /**
     * 是否接受直播间里的亲密关系邀请
     */
    protected boolean enableRelationInvite = true;

    /** PK配置（requestPKConfig）：说明 */
    protected String desc;
    /** 好友PK是否开启 */
    protected int friendpk_open;
    protected String friendpk_tip;
    /** 随机PK是否开启 */
    protected int allpk_open;
    protected String allpk_tip;

    protected abstract IPushSDK getPushSDK();

    /**
     * 创建背景音乐View
     */
    protected abstract ARoomMusicView createRoomMusicView();

    @Override
    protected void initLayout(View root)
    {
        if (mRoomCreaterBottomView == null)
        {
            mRoomCreaterBottomView = new RoomCreaterBottomView(this);
            mRoomCreaterBottomView.setClickListener(new RoomCreaterBottomView.ClickListener()
            {
                @Override
                public void onClickMenuSendMsg(View v)
                {
                    openSendMsg(null);
                }

                @Override
                public void onClickMenuPrivateMsg(View v)
                {
                }

                @Override
                public void onClickMenuLink(View v)
                {
                }

                @Override
                public void onClickMenuPK(View v)
                {
                }

                @Override
                public void onClickMenuStopPK(View v)
                {
                    onClickStopPKBtn();
                }

                @Override
                public void onClickMenuMore(View v)
                {
                    showSetBeautyDialog();
                }

                @Override
                public void onClickMenuClose(View v)
                {
                    onClickCloseRoom(v);
                }
            });
            replaceView(root, R.id.fl_room_bottom, mRoomCreaterBottomView);
            mRoomMusicView = createRoomMusicView();
            if (mRoomMusicView != null)
            {
                replaceView(root, R.id.fl_room_music, mRoomMusicView);
            }
        }
        super.initLayout(root);
    }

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
     * 点击连线中的其他主播：查看、静音、断开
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

    /**
     * 开播倒计时 3、2、1
     */
    public void addRoomCountDownView()
    {
        ViewGroup container = findViewById(R.id.fl_room_count_down);
        if (container == null)
        {
            return;
        }
        removeRoomCountDownView();
        mCountDownBinding = ViewRoomCountDownBinding.inflate(LayoutInflater.from(this), container, true);
        mCountDownBinding.tvNumber.setTextColor(Color.WHITE);
        mCountDownBinding.tvNumber.setTextSize(60);
        final int[] number = {COUNT_DOWN_FROM};
        mCountDownLooper = new SDSimpleLooper();
        mCountDownLooper.start(1000, new Runnable()
        {
            @Override
            public void run()
            {
                if (number[0] <= 0)
                {
                    removeRoomCountDownView();
                    return;
                }
                SDViewBinder.setTextView(mCountDownBinding.tvNumber, String.valueOf(number[0]--));
            }
        });
    }

    public void removeRoomCountDownView()
    {
        if (mCountDownLooper != null)
        {
            mCountDownLooper.stop();
            mCountDownLooper = null;
        }
        if (mCountDownBinding != null)
        {
            SDViewUtil.removeView(mCountDownBinding.getRoot());
            mCountDownBinding = null;
        }
    }

    /**
     * 直播结束页，返回首页即关闭直播间
     */
    @Override
    protected void addLiveFinish(String stopReason)
    {
        super.addLiveFinish(stopReason);
        ViewGroup content = findViewById(android.R.id.content);
        ViewRoomCreaterFinishBinding binding = ViewRoomCreaterFinishBinding.inflate(LayoutInflater.from(this), content, true);
        binding.getRoot().setBackgroundColor(Color.parseColor("#E6202020"));
        binding.tvStopReason.setTextColor(Color.WHITE);
        SDViewBinder.setTextView(binding.tvStopReason, TextUtils.isEmpty(stopReason) ? "直播已结束" : stopReason);
        SDViewUtil.setGone(binding.tvDeleteVideo);
        SDViewUtil.setGone(binding.tvShare);
        SDViewUtil.setGone(binding.tvTicket);
        SDViewUtil.setGone(binding.tvViewerNumber);
        binding.tvBackHome.setTextColor(Color.WHITE);
        SDViewBinder.setTextView(binding.tvBackHome, "返回首页");
        binding.tvBackHome.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickLiveFinishBack();
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        removeRoomCountDownView();
        super.onDestroy();
    }
}
