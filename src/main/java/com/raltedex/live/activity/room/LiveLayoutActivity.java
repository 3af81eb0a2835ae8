/*
 * Lays out the shared parts of a live room once room info arrives. It places the info, message,
 * gift, banner, door, luck-gift, star-join, knock-egg, web-game and sticker views into the
 * window's fl_room_* containers and binds room info to them. Back-key and touch-down events are
 * first offered to every RoomView found in the view tree, and room switching and destruction are
 * fanned out to those views the same way. IM messages from the event bus are filtered to this
 * room's group or to private chats, then routed by type to empty onMsg* hooks that subclasses
 * override.
 */
package com.raltedex.live.activity.room;

import com.raltedex.live.databinding.DialogLivePluginBinding;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.live.appview.LiveBasePluginToolView;
import com.raltedex.live.view.RoomPluginToolView;
import com.raltedex.hxp.dialog.HLiveFontDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.raltedex.live.dialog.LiveMotionConfigDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.hxp.HRoomDoorMsgView;
import com.raltedex.hxp.HRoomHotOneView;
import com.raltedex.hxp.HRoomKnockEggView;
import com.raltedex.hxp.HRoomLuckGiftMsgView;
import com.raltedex.hxp.HRoomStarJoinRoomView;
import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.model.HCustomMsgLiveFoul;
import com.raltedex.hxp.model.HCustomMsgPKEffect;
import com.raltedex.hxp.model.HCustomMsgPKMute;
import com.raltedex.hxp.model.HCustomMsgPKNewInfo;
import com.raltedex.hxp.model.HCustomMsgPKStateChange;
import com.raltedex.hxp.model.HLiveGameModel;
import com.raltedex.hxp.model.MsgInviteLink;
import com.raltedex.hxp.model.MsgInvitePK;
import com.raltedex.hxp.model.MsgLinkInfo;
import com.raltedex.hxp.model.MsgRoomRelationInvite;
import com.raltedex.hxp.model.MsgTrickSend;
import com.raltedex.hxp.model.Sticker;
import com.raltedex.hxp.share.HShareManager;
import com.raltedex.hxp.view.HRoomBannerView;
import com.raltedex.hxp.view.HRoomWebGameView;
import com.raltedex.hxp.view.RoomFloatView;
import com.raltedex.hxp.view.RoomFloatViewGroup;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomGiftPlayView;
import com.raltedex.live.appview.room.RoomInfoView;
import com.raltedex.live.appview.room.RoomMsgView;
import com.raltedex.live.appview.room.RoomView;
import com.raltedex.live.business.LiveBusiness;
import com.raltedex.live.business.LiveViewerBusiness;
import com.raltedex.live.business.RoomGameBusiness;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgCreaterComeback;
import com.raltedex.live.model.custommsg.CustomMsgCreaterLeave;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLive;
import com.raltedex.live.model.custommsg.MsgLinkMicInfo;
import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;
import com.tencent.imsdk.TIMCallBack;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间布局：把房间里的View放进include_live_layout_*的fl_room_*容器；把房间的IM消息分发给onMsg*
 */
public abstract class LiveLayoutActivity extends LiveActivity implements LiveViewerBusiness.ViewerBusinessCallback,
        RoomGameBusiness.GameBusinessCallback
{
    private LiveBusiness mLiveBusiness;
    private LiveViewerBusiness mViewerBusiness;
    private RoomGameBusiness mGameBusiness;

    /**
     * Set on the first initLayout call, so later room-info successes only rebind data.
     */
    private boolean mIsLayoutInited;
    /**
     * Once true, the back key goes to onClickLiveFinishBack instead of the room views.
     */
    private boolean mIsLiveFinished;
    private RoomInfoView mRoomInfoView;
    private HRoomBannerView mRoomBannerView;
    protected HRoomKnockEggView mRoomKnockEggView;
    protected HRoomWebGameView mRoomWebGameView;
    private RoomFloatViewGroup mRoomStickerView;

    /**
     * 直播间当前的贴纸（来自房间信息）
     */
    protected Sticker stickerModel;

    /**
     * Created lazily; later calls return the same instance for the activity's lifetime, and the
     * same holds for the other two getters.
     */
    public LiveBusiness getLiveBusiness()
    {
        if (mLiveBusiness == null)
        {
            mLiveBusiness = new LiveBusiness();
        }
        return mLiveBusiness;
    }

    public LiveViewerBusiness getViewerBusiness()
    {
        if (mViewerBusiness == null)
        {
            // The viewer business reports back through this activity's ViewerBusinessCallback
            // methods.
            mViewerBusiness = new LiveViewerBusiness(this);
        }
        return mViewerBusiness;
    }

    public RoomGameBusiness getGameBusiness()
    {
        if (mGameBusiness == null)
        {
            // Game results come back through onBsGameList.
            mGameBusiness = new RoomGameBusiness(this);
        }
        return mGameBusiness;
    }

    /******************************* 布局 *********************************/

    /**
     * 把房间里的View放进各自的容器，只做一次
     */
    protected void initLayout(View root)
    {
        if (mIsLayoutInited)
        {
            return;
        }
        mIsLayoutInited = true;

        mRoomInfoView = new RoomInfoView(this);
        // Sending from the info view goes through openSendMsg, which does nothing here until a
        // subclass overrides it.
        mRoomInfoView.setClickListener(new RoomInfoView.ClickListener()
        {
            @Override
            public void sendMsg(String text)
            {
                openSendMsg(text);
            }
        });
        // replaceView(root, ...) skips containers missing from the current layout, so a layout can
        // leave out any of these areas.
        replaceView(root, R.id.fl_room_info, mRoomInfoView);
        replaceView(root, R.id.fl_room_msg, new RoomMsgView(this));
        replaceView(root, R.id.fl_room_gift_gif, new RoomGiftPlayView(this));
        mRoomBannerView = new HRoomBannerView(this);
        replaceView(root, R.id.fl_room_banner, mRoomBannerView);
        replaceView(root, R.id.fl_room_door_msg, new HRoomDoorMsgView(this));
        replaceView(root, R.id.fl_room_hot_one, new HRoomHotOneView(this));
        replaceView(root, R.id.fl_room_luck_gift_msg, new HRoomLuckGiftMsgView(this));
        replaceView(root, R.id.fl_room_star_join, new HRoomStarJoinRoomView(this));
        mRoomKnockEggView = new HRoomKnockEggView(this);
        // Both game views start invisible.
        mRoomKnockEggView.setVisibility(View.INVISIBLE);
        replaceView(root, R.id.fl_room_knock_egg, mRoomKnockEggView);
        mRoomWebGameView = new HRoomWebGameView(this);
        mRoomWebGameView.setVisibility(View.INVISIBLE);
        // The web-game view shares the knock-egg container instead of having its own, and it is
        // added only when the knock-egg view actually got a parent.
        if (mRoomKnockEggView.getParent() != null)
        {
            ((ViewGroup) mRoomKnockEggView.getParent()).addView(mRoomWebGameView);
        }
        mRoomStickerView = new RoomFloatViewGroup(this);
        replaceView(root, R.id.fl_room_sticker, mRoomStickerView);
    }

    protected void replaceView(View root, int id, View view)
    {
        // Searches under the given root, not only under the activity content.
        ViewGroup container = root.findViewById(id);
        if (container != null)
        {
            SDViewUtil.replaceView(container, view);
        }
    }

    /**
     * 房间信息到了：布局好房间里的View并绑定房间信息
     */
    @Override
    public void onBsRequestRoomInfoSuccess(App_get_videoActModel actModel)
    {
        super.onBsRequestRoomInfoSuccess(actModel);
        // Uses the decor view as root so containers anywhere in the window are found; after the
        // first call this step does nothing and only the data below is rebound.
        initLayout(getWindow().getDecorView());
        mRoomInfoView.bindData(actModel);
        mRoomBannerView.bindData(actModel);
        // The sticker is kept so subclasses can read the current one; a room without a sticker
        // passes null and shows none.
        stickerModel = actModel.getSticker();
        addStickerView(stickerModel);
    }

    /**
     * 显示贴纸，null则去掉；主播可以拖动和编辑，观众只能看
     */
    public void addStickerView(Sticker sticker)
    {
        // Before initLayout has run there is no sticker container, so the call is ignored.
        if (mRoomStickerView == null)
        {
            return;
        }
        // Only the room's creator gets the editable version, and its click listener does nothing.
        if (LiveInformation.getInstance().isCreater())
        {
            mRoomStickerView.addOperationView(sticker, new RoomFloatView.Listener()
            {
                @Override
                public void onClick()
                {
                }
            });
        } else
        {
            mRoomStickerView.addReadOnlyView(sticker);
        }
    }

    /**
     * 显示或隐藏活动banner（连麦时隐藏）
     */
    public void showOrHideBanner(boolean show)
    {
        // Uses GONE so the banner's space collapses instead of staying reserved.
        View banner = findViewById(R.id.fl_room_banner);
        if (show)
        {
            SDViewUtil.setVisible(banner);
        } else
        {
            SDViewUtil.setGone(banner);
        }
    }

    /**
     * 连麦/连线时消息列表只占视频下方的高度
     *
     * @param height 连麦时消息区域的高度
     */
    public void setRoomMsgViewInLink(boolean inLink, int height)
    {
        View msg = findViewById(R.id.fl_room_msg);
        if (msg == null)
        {
            return;
        }
        // A non-positive height falls back to WRAP_CONTENT even in link mode; for example, inLink
        // true with height 0 leaves the list at its natural height.
        if (inLink && height > 0)
        {
            SDViewUtil.setHeight(msg, height);
        } else
        {
            SDViewUtil.setHeight(msg, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 礼物面板等盖住底部时，隐藏底部菜单和消息
     */
    public void onShowSendGiftView(View view)
    {
        // INVISIBLE keeps the space of both areas, so the layout does not jump when
        // onHideSendGiftView shows them again.
        SDViewUtil.setInvisible(findViewById(R.id.fl_room_bottom));
        SDViewUtil.setInvisible(findViewById(R.id.fl_room_msg));
    }

    public void onHideSendGiftView(View view)
    {
        SDViewUtil.setVisible(findViewById(R.id.fl_room_bottom));
        SDViewUtil.setVisible(findViewById(R.id.fl_room_msg));
    }

    @Override
    public void openSendMsg(String text)
    {
    }

    /**
     * 显示直播结束页（子类加上结束页的View）
     */
    protected void addLiveFinish(String stopReason)
    {
        // Subclasses add the finish view; this only records the state for dispatchKeyEvent.
        mIsLiveFinished = true;
    }

    /**
     * 结束页上点返回
     */
    protected void onClickLiveFinishBack()
    {
        finish();
    }

    /**
     * 房间里所有的RoomView
     */
    protected List<RoomView> getRoomViews()
    {
        // Rebuilt from the live view tree on each call, so views added or removed since the last
        // call are reflected.
        List<RoomView> list = new ArrayList<>();
        findRoomViews(getWindow().getDecorView(), list);
        return list;
    }

    /**
     * Searches depth-first, parent before children; a RoomView that is also a ViewGroup is listed,
     * and its children are still searched.
     */
    private static void findRoomViews(View view, List<RoomView> list)
    {
        if (view instanceof RoomView)
        {
            list.add((RoomView) view);
        }
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                findRoomViews(group.getChildAt(i), list);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Only ACTION_DOWN is offered. The first RoomView that reports consuming a down outside
        // itself stops the event from reaching the window.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            for (RoomView view : getRoomViews())
            {
                if (view.dispatchTouchDownOutside(ev))
                {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Acts on the key release; the key press still goes through the default path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
        {
            // The finish page takes priority over any room view.
            if (mIsLiveFinished)
            {
                onClickLiveFinishBack();
                return true;
            }
            // Room views are asked in tree order, and the first that handles back consumes it; if
            // none does, the default back handling runs.
            for (RoomView view : getRoomViews())
            {
                if (view.dispatchBackPressed())
                {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 切换到另一个直播间（观众），房间里的View各自重置
     */
    public void onChangeRoomActionComplete(HChangeRoomModel model)
    {
        // Each RoomView resets for the new room. Link info and the sticker are then cleared
        // because they belonged to the old room.
        for (RoomView view : getRoomViews())
        {
            view.onChangeRoomActionComplete(model);
        }
        getLiveBusiness().setMsgLinkInfo(null);
        stickerModel = null;
        addStickerView(null);
    }

    /******************************* 游戏 *********************************/

    @Override
    public void onBsGameList(List<HLiveGameModel> list)
    {
        // A game list that arrives before the layout exists is dropped.
        if (mRoomKnockEggView == null)
        {
            return;
        }
        // Binds the first game carrying a non-empty egg option and stops; if none has one, the
        // knock-egg view keeps its previous state.
        for (HLiveGameModel game : list)
        {
            if (game.getOption() != null && game.getOption().getEgg() != null && !game.getOption().getEgg().isEmpty())
            {
                mRoomKnockEggView.bindData(game);
                return;
            }
        }
    }

    /******************************* 观众业务 *********************************/

    @Override
    public void onBsViewerStartJoinRoom()
    {
    }

    @Override
    public void onBsViewerStopLinkMic()
    {
    }

    /******************************* IM *********************************/

    protected abstract void initIM();

    protected abstract void destroyIM(TIMCallBack callBack);

    /**
     * 本房间群里的消息和发给自己的连麦相关单聊消息
     */
    public void onEventMainThread(EImOnNewMessages event)
    {
        CustomMsg msg = event.msg;
        // Messages arriving while the activity is finishing are dropped, so handlers never act on
        // a closing room.
        if (msg == null || isFinishing())
        {
            return;
        }
        if (event.isGroup)
        {
            // Group messages for other groups are ignored; private messages are passed on without
            // any peer check.
            if (event.peer != null && event.peer.equals(getGroupId()))
            {
                dispatchGroupMsg(msg);
            }
        } else
        {
            dispatchC2CMsg(msg);
        }
    }

    /**
     * The instanceof checks run in order and only the first match is handled; messages of any
     * other type are ignored.
     */
    private void dispatchGroupMsg(CustomMsg msg)
    {
        if (msg instanceof MsgLinkMicInfo)
        {
            onMsgLinkMicInfo((MsgLinkMicInfo) msg);
        } else if (msg instanceof MsgLinkInfo)
        {
            onMsgLinkInfo((MsgLinkInfo) msg);
        } else if (msg instanceof HCustomMsgLiveFoul)
        {
            onMsgLiveFoul((HCustomMsgLiveFoul) msg);
        } else if (msg instanceof CustomMsgStopLive)
        {
            onMsgStopLive((CustomMsgStopLive) msg);
        } else if (msg instanceof HCustomMsgPKStateChange)
        {
            onMsgPKStateChange((HCustomMsgPKStateChange) msg);
        } else if (msg instanceof HCustomMsgPKEffect)
        {
            onMsgPKEffect((HCustomMsgPKEffect) msg);
        } else if (msg instanceof HCustomMsgPKNewInfo)
        {
            onMsgPKNewInfo((HCustomMsgPKNewInfo) msg);
        } else if (msg instanceof HCustomMsgPKMute)
        {
            onMsgPKMute((HCustomMsgPKMute) msg);
        } else if (msg instanceof MsgRoomRelationInvite)
        {
            onMsgRoomRelationInvite((MsgRoomRelationInvite) msg);
        } else if (msg instanceof MsgTrickSend)
        {
            onMsgTrickSend((MsgTrickSend) msg);
        } else if (msg instanceof CustomMsgEndVideo)
        {
            onMsgEndVideo((CustomMsgEndVideo) msg);
        } else if (msg instanceof CustomMsgCreaterLeave)
        {
            onMsgCreaterLeave((CustomMsgCreaterLeave) msg);
        } else if (msg instanceof CustomMsgCreaterComeback)
        {
            onMsgCreaterComeback((CustomMsgCreaterComeback) msg);
        } else if (msg instanceof CustomMsgStopLinkMic)
        {
            // 主播结束了某人的连麦，只有被结束的人处理
            String myId = UserModelDao.getUserId();
            // bySelf is true only when the current user sent the message; with a null sender or a
            // null user id it stays false.
            boolean bySelf = msg.getSender() != null && myId != null && myId.equals(msg.getSender().getUser_id());
            // Handled only when the stop targets the current user and someone else sent it; for
            // example, a stop for user 7 sent by the creator reaches user 7 but not other viewers.
            if (myId != null && myId.equals(msg.getUser_id()) && !bySelf)
            {
                onMsgStopLinkMic((CustomMsgStopLinkMic) msg);
            }
        }
    }

    /**
     * In private messages, CustomMsgStopLinkMic means a withdrawn link-mic application, not a
     * stopped link as it does in group messages.
     */
    private void dispatchC2CMsg(CustomMsg msg)
    {
        if (msg instanceof CustomMsgApplyLinkMic)
        {
            onMsgApplyLinkMic((CustomMsgApplyLinkMic) msg);
        } else if (msg instanceof CustomMsgStopLinkMic)
        {
            onMsgCancelApplyLinkMic((CustomMsgStopLinkMic) msg);
        } else if (msg instanceof CustomMsgRejectLinkMic)
        {
            onMsgRejectLinkMic((CustomMsgRejectLinkMic) msg);
        } else if (msg instanceof MsgInviteLink)
        {
            onMsgInviteLink((MsgInviteLink) msg);
        } else if (msg instanceof MsgInvitePK)
        {
            onMsgInvitePK((MsgInvitePK) msg);
        }
    }

    /**
     * The default hooks below do nothing; subclasses override the ones their side handles.
     */
    public void onMsgLinkMicInfo(MsgLinkMicInfo msg)
    {
    }

    public void onMsgDataLinkMicInfo(DataLinkMicInfoModel msg)
    {
    }

    public void onMsgLinkInfo(MsgLinkInfo msg)
    {
    }

    public void onMsgLiveFoul(HCustomMsgLiveFoul msg)
    {
    }

    public void onMsgStopLive(CustomMsgStopLive msg)
    {
    }

    public void onMsgPKStateChange(HCustomMsgPKStateChange msg)
    {
    }

    public void onMsgPKNewInfo(HCustomMsgPKNewInfo msg)
    {
    }

    public void onMsgPKEffect(HCustomMsgPKEffect msg)
    {
    }

    public void onMsgPKMute(HCustomMsgPKMute msg)
    {
    }

    public void onMsgRoomRelationInvite(MsgRoomRelationInvite msg)
    {
    }

    /**
     * 观众送出了整蛊（主播端）
     */
    public void onMsgTrickSend(MsgTrickSend msg)
    {
    }

    public void onMsgEndVideo(CustomMsgEndVideo msg)
    {
    }

    public void onMsgStopLinkMic(CustomMsgStopLinkMic msg)
    {
    }

    /**
     * 主播离开/回来
     */
    public void onMsgCreaterLeave(CustomMsgCreaterLeave msg)
    {
    }

    public void onMsgCreaterComeback(CustomMsgCreaterComeback msg)
    {
    }

    /**
     * 观众发来的连麦申请（主播端）
     */
    public void onMsgApplyLinkMic(CustomMsgApplyLinkMic msg)
    {
    }

    /**
     * 观众撤回了连麦申请（主播端）
     */
    public void onMsgCancelApplyLinkMic(CustomMsgStopLinkMic msg)
    {
    }

    /**
     * 另一位主播的连线邀请或对邀请的答复（主播端）
     */
    public void onMsgInviteLink(MsgInviteLink msg)
    {
    }

    /**
     * 连线中的另一位主播的PK邀请或对邀请的答复（主播端）
     */
    public void onMsgInvitePK(MsgInvitePK msg)
    {
    }

    /**
     * 主播拒绝了连麦申请（观众端）
     */
    public void onMsgRejectLinkMic(CustomMsgRejectLinkMic msg)
    {
        // On the viewer side, the rejection is delegated to the viewer business.
        getViewerBusiness().onMsgRejectLinkMic(msg);
    }

    @Override
    protected void onDestroy()
    {
        // IM is torn down first, with no callback. Every RoomView then gets onDestroy while still
        // attached, so getRoomViews can find them, and only after that does the base class clean
        // up.
        destroyIM(null);
        for (RoomView view : getRoomViews())
        {
            view.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 更多面板：内容与公共一行（分享、字体大小、连麦、特效设置）；主播的一行由子类设置
     */
    protected DialogLivePluginBinding bindPluginDialog(final SDDialogBase dialog, boolean hideMic)
    {
        // Each call inflates a fresh binding into the given dialog.
        DialogLivePluginBinding binding = DialogLivePluginBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.paddings(0);
        // The content grid, creator title and divider are hidden, leaving the shared tool row.
        SDViewUtil.setGone(binding.gvContent);
        SDViewUtil.setGone(binding.tvTitleCreator);
        SDViewUtil.setGone(binding.vDivider);
        // hideMic true turns off the link-mic entry.
        binding.viewPluginBase.initData(!hideMic);
        binding.viewPluginBase.setClickListener(new LiveBasePluginToolView.ClickListener()
        {
            @Override
            public void onClickMenuShare(RoomPluginToolView view)
            {
                // Each entry dismisses the more dialog before starting its own action.
                dialog.dismiss();
                onClickPluginShare();
            }

            @Override
            public void onClickMenuFont(RoomPluginToolView view)
            {
                dialog.dismiss();
                HLiveFontDialog fontDialog = new HLiveFontDialog(LiveLayoutActivity.this);
                fontDialog.setListener(new HLiveFontDialog.OnListener()
                {
                    @Override
                    public void onSeeking()
                    {
                        // Redraws the message list while the slider moves, so the new font size
                        // shows at once.
                        RecyclerView list = findViewById(R.id.lv_content);
                        list.getAdapter().notifyDataSetChanged();
                    }
                });
                fontDialog.showBottom();
            }

            @Override
            public void onClickMenuMic(RoomPluginToolView view)
            {
                dialog.dismiss();
                onClickPluginMic();
            }

            @Override
            public void onClickMenuMotion(RoomPluginToolView view)
            {
                dialog.dismiss();
                new LiveMotionConfigDialog(LiveLayoutActivity.this).showBottom();
            }
        });
        return binding;
    }

    protected void onClickPluginShare()
    {
        // Share content comes from the current room info; cancelling shows no toast.
        HShareManager.openShare(getRoomInfo().getShare(), this, new UMShareListener()
        {
            @Override
            public void onStart(SHARE_MEDIA share_media)
            {
                SDToast.showToast("正在打开应用...");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media)
            {
                SDToast.showToast("分享成功啦");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable)
            {
                SDToast.showToast("分享失败啦");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media)
            {
            }
        });
    }

    /**
     * Empty unless a subclass overrides it.
     */
    protected void onClickPluginMic()
    {
    }
}
