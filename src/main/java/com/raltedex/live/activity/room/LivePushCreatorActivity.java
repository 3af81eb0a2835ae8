/*
 * Runs the broadcaster side of a live room. After checking the room id it requests room info; on
 * success it joins or creates the IM group, starts pushing the stream and loads the PK
 * configuration. Link-mic and host-link messages flip flags in the creator business object, move
 * the push view onto the creator's tile and start stream mixing through the push SDK. The mix
 * callback then reports each pending user to the server or drops their link. During a PK, a
 * one-second looper counts the PK time and then the punishment time, driving bars, countdown,
 * result images and effect props. Lifecycle and phone-call events pause or resume the push, and
 * exitRoom tears everything down in a fixed order.
 */
package com.raltedex.live.activity.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.faceunity.nama.entity.PropBean;
import com.raltedex.hxp.dialog.LiveFoulPopup;
import com.raltedex.hxp.dialog.RelationAcceptPopup;
import com.raltedex.hxp.dialog.RoomPKRankingPopup;
import com.raltedex.hxp.model.HApp_video_effect_ActModel;
import com.raltedex.hxp.model.HCustomMsgLiveFoul;
import com.raltedex.hxp.model.HCustomMsgPKEffect;
import com.raltedex.hxp.model.HCustomMsgPKMute;
import com.raltedex.hxp.model.HCustomMsgPKNewInfo;
import com.raltedex.hxp.model.HCustomMsgPKStateChange;
import com.raltedex.hxp.model.HRoompk_get_configActModel;
import com.raltedex.hxp.model.MsgLinkInfo;
import com.raltedex.hxp.model.MsgRoomRelationInvite;
import com.raltedex.hxp.model.PKInfo;
import com.raltedex.hxp.model.VideoLayout;
import com.raltedex.hxp.utils.HOtherUtils;
import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.hxp.utils.apputils.HPackageUtil;
import com.raltedex.hxp.view.HLiveMotionDialog;
import com.raltedex.hxp.view.HLiveSetBeautyDialog2;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.event.EUnLogin;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.HUtilsStyle;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.animator.SDAnim;
import com.raltedex.library.animator.SDAnimSet;
import com.raltedex.library.animator.listener.SDAnimatorListener;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.listener.SDResultCallback;
import com.raltedex.library.looper.ISDLooper;
import com.raltedex.library.looper.impl.SDSimpleLooper;
import com.raltedex.library.receiver.SDNetworkReceiver;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDRunnableTryer;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveLinkMicGroupView;
import com.raltedex.live.appview.LiveLinkMicView;
import com.raltedex.live.appview.LiveVideoView;
import com.raltedex.live.appview.room.ARoomMusicView;
import com.raltedex.live.appview.room.RoomPushMusicView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.control.IPushSDK;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.dialog.LinkMicInfoDialog;
import com.raltedex.live.dialog.LiveCreaterReceiveApplyLinkMicDialog;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.event.EImOnForceOffline;
import com.raltedex.live.event.EOnCallStateChanged;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.LiveQualityData;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLive;
import com.raltedex.live.model.custommsg.MsgLinkMicInfo;
import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播创造者（主播）
 */
public class LivePushCreatorActivity extends LiveLayoutCreaterExtendActivity
{
    /**
     * Set when a ringing or off-hook call made the creator leave while still inside the app; only
     * in that case does the later idle call state bring the creator back automatically.
     */
    private boolean mIsCreaterLeaveByCall = false;

    /**
     * Holds the most recent apply dialog. Each new apply message replaces this reference, so the
     * hide and isShowing overrides act only on the latest dialog.
     */
    private LiveCreaterReceiveApplyLinkMicDialog mDialogReceiveApplyLinkMic;
    /**
     * Users named in the last link or link-mic message. It is assigned before startMixStream, so
     * the mix callback reports or drops exactly these users, and it is cleared after either
     * outcome.
     */
    private List<String> toMixUserIdList;

    /**
     * Schedules the delayed IM retries in dealGroupError; onDestroy destroys it so that a pending
     * retry is not left behind the closed page.
     */
    private SDRunnableTryer mGroupTryer = new SDRunnableTryer();

    /**
     * Receives the result of startMixStream for both link modes. It reads toMixUserIdList, which
     * onMsgLinkMicInfo or onMsgLinkInfo assign just before starting the mix.
     */
    private final IPushSDK.MixStreamCallback mixStreamCallback = new IPushSDK.MixStreamCallback()
    {
        @Override
        public void onSuccess()
        {
            // For each pending user the server is told that the link succeeded. The link-mic
            // endpoint is used while the creator is in link-mic mode and the host-link endpoint
            // otherwise; both responses are ignored.
            for (String userId : toMixUserIdList)
            {
                if (getCreatorBusiness().isInLinkMic())
                {
                    CommonInterface.linkMicSuccess(getRoomId(), userId, new AppRequestCallback<BaseActModel>()
                    {
                        @Override
                        protected void onSuccess(SDResponse resp)
                        {

                        }

                        @Override
                        protected void onError(SDResponse resp)
                        {

                        }
                    });
                } else
                {
                    CommonInterface.linkSuccess(getRoomId(), userId, new AppRequestCallback<BaseActModel>()
                    {
                        @Override
                        protected void onSuccess(SDResponse resp)
                        {

                        }

                        @Override
                        protected void onError(SDResponse resp)
                        {

                        }
                    });
                }
            }
            // Clearing stops the same users from being reported again if another mix result
            // arrives before the next message reassigns the list.
            toMixUserIdList.clear();
        }

        @Override
        public void onFail(String msg)
        {
            // On failure the message is toasted and each pending user's link is stopped, using the
            // same mode test as the success path. A link-mic stop passes false here, unlike the
            // true passed when the creator closes a user's video by hand.
            SDToast.showToast(msg);
            for (String userId : toMixUserIdList)
            {
                if (getCreatorBusiness().isInLinkMic())
                {
                    getCreatorBusiness().stopLinkMic(userId, false);
                } else
                {
                    getCreatorBusiness().stopLink(userId);
                }
            }
            toMixUserIdList.clear();
        }
    };

    private final View.OnClickListener clickPKSound = new View.OnClickListener()
    {
        long time;

        @Override
        public void onClick(View v)
        {
            if (System.currentTimeMillis() - time < 1000)
            {
                SDToast.showToast("请不要频繁切换哦");
            }
        }
    };

    private boolean isFirstShowPKInfoView = true;

    @Override
    protected int onCreateContentView()
    {
        // Status bar styling is applied here, ahead of returning the layout id to the base class.
        HUtilsStyle.setStatusBarDarkMode(LivePushCreatorActivity.this);
        HUtilsStyle.setStatusBarTransparent(LivePushCreatorActivity.this);
        return R.layout.act_live_push_creater;
    }

    @Override
    protected ARoomMusicView createRoomMusicView()
    {
        return new RoomPushMusicView(this);
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        // A non-positive room id leaves nothing to push to. The page toasts and finishes without
        // requesting room info, and onDestroy only stops the camera preview in this case.
        if (getRoomId() <= 0)
        {
            SDToast.showToast("房间id为空");
            finish();
            return;
        }
        // The room info request answers through onBsRequestRoomInfoSuccess, which carries on with
        // IM, push and PK setup, or through onBsRequestRoomInfoError, which exits.
        requestRoomInfo();
    }

    /******************************* 布局 *********************************/

    private LiveLinkMicGroupView mLinkMicGroupView;

    FrameLayout frameLayoutPK;
    private ConstraintLayout consL_pk_bar;
    private LinearLayout ll_pk_bar_person, ll_time;
    private ImageView iv_first, iv_bg, iv_time, iv_pk_star, iv_pk_state, iv_pk_count_ten;
    private TextView tv_ranking, tv_gift_num, tv_time, tv_bar_left, tv_bar_right;
    private TextView tv_bar_0, tv_bar_1, tv_bar_2, tv_bar_3, tv_bar_4, tv_bar_5, tv_bar_6, tv_bar_7, tv_bar_8;
    /**
     * The nine per-person PK bars in order tv_bar_0 to tv_bar_8. startPKLayout indexes it by link
     * item position, so it must be filled in initView before any PK layout runs, and index i must
     * stay below nine.
     */
    private List<TextView> barList = new ArrayList<>();
    private RelativeLayout roundRl_gift;
    private FrameLayout layoutPush, fl_check;
    private TextView tv_commit;

    protected void initView()
    {
        // The link view group is built first so its callbacks are in place before the rest of the
        // views are bound.
        initLinkMicGroupView();

        layoutPush = (FrameLayout) findViewById(R.id.layout_push);
        roundRl_gift = (RelativeLayout) findViewById(R.id.roundRl_gift);
        iv_first = (ImageView) findViewById(R.id.iv_first);
        tv_ranking = (TextView) findViewById(R.id.tv_ranking);
        tv_gift_num = (TextView) findViewById(R.id.tv_gift_num);
        consL_pk_bar = findViewById(R.id.consL_pk_bar);
        ll_pk_bar_person = findViewById(R.id.consL_pk_bar_person);
        tv_bar_0 = (TextView) findViewById(R.id.tv_bar_0);
        tv_bar_1 = (TextView) findViewById(R.id.tv_bar_1);
        tv_bar_2 = (TextView) findViewById(R.id.tv_bar_2);
        tv_bar_3 = (TextView) findViewById(R.id.tv_bar_3);
        tv_bar_4 = (TextView) findViewById(R.id.tv_bar_4);
        tv_bar_5 = (TextView) findViewById(R.id.tv_bar_5);
        tv_bar_6 = (TextView) findViewById(R.id.tv_bar_6);
        tv_bar_7 = (TextView) findViewById(R.id.tv_bar_7);
        tv_bar_8 = (TextView) findViewById(R.id.tv_bar_8);
        // Order matters: barList index i is the bar drawn for the i-th item returned by
        // getAllLinkItemByGift in startPKLayout.
        barList.add(tv_bar_0);
        barList.add(tv_bar_1);
        barList.add(tv_bar_2);
        barList.add(tv_bar_3);
        barList.add(tv_bar_4);
        barList.add(tv_bar_5);
        barList.add(tv_bar_6);
        barList.add(tv_bar_7);
        barList.add(tv_bar_8);
        tv_bar_left = (TextView) findViewById(R.id.tv_bar_left);
        tv_bar_right = (TextView) findViewById(R.id.tv_bar_right);

        iv_pk_star = findViewById(R.id.iv_pk_star);
        ll_time = findViewById(R.id.ll_time);
        iv_time = findViewById(R.id.iv_time);
        tv_time = findViewById(R.id.tv_time);
        iv_bg = findViewById(R.id.iv_bg);
        iv_pk_state = findViewById(R.id.iv_pk_state);
        iv_pk_count_ten = findViewById(R.id.iv_pk_count_ten);
        fl_check = findViewById(R.id.fl_check);
        tv_commit = findViewById(R.id.tv_commit);
        // Resubmit button for a foul audit. It hides itself, stamps commit_time and requests a new
        // audit; onHeartbeat shows it again once more than a minute has passed since that stamp.
        tv_commit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                SDViewUtil.setGone(tv_commit);
                commit_time = System.currentTimeMillis();
                requestAudit();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if (layoutPush != null)
        {
            // playViewHeight is captured only while it is still 0, so the first focus change after
            // layoutPush has a height fixes it and later focus changes, even after layoutGrid
            // resizes the view, do not overwrite it. layoutGrid uses it to place the message area.
            if (playViewHeight == 0)
            {
                playViewHeight = layoutPush.getHeight();
            }
        }
    }

    @Override
    protected IPushSDK getPushSDK()
    {
        return LivePushSDK.getInstance();
    }

    protected void initPusher()
    {
        getPushSDK().init(find(R.id.view_video), false);
    }

    /**
     * 初始化连线view
     */
    private void initLinkMicGroupView()
    {
        mLinkMicGroupView = new LiveLinkMicGroupView(getActivity());
        // Only onClickView does work here; the push, play and disconnect callbacks are empty apart
        // from a log line.
        mLinkMicGroupView.mCallBack.set(new LiveLinkMicGroupView.LiveLinkMicGroupViewCallback()
        {
            @Override
            public void onPushSuccess(LiveLinkMicView liveLinkMicView)
            {
            }

            @Override
            public void onPlayDisconnect(final String userId)
            {
            }

            @Override
            public void onPlaySuccess(VideoLayout layoutInfo, LinkMicItem linkMicItem, List<LinkMicItem> totalLinkMicItemList, String audioPlayUrl)
            {
                LogUtil.i("onPlaySuccess...");
            }

            @Override
            public void onClickView(LiveLinkMicView linkMicView)
            {
                // In link-mic mode a tap on any linked view opens that user's info sheet, whose
                // close-video action stops that user's link mic. In host-link mode only a remote
                // view that carries a link item offers the remove prompt; tapping the creator's
                // own view does nothing.
                if (getCreatorBusiness().isInLinkMic())
                {
                    LinkMicInfoDialog linkMicInfoDialog = new LinkMicInfoDialog(
                            LivePushCreatorActivity.this.getActivity(),
                            linkMicView.getLinkMicItem());
                    linkMicInfoDialog.setClickListener(new LinkMicInfoDialog.ClickListener()
                    {
                        @Override
                        public void onClickCloseVideo(View view, String userId)
                        {
                            getCreatorBusiness().stopLinkMic(userId, true);
                        }
                    });
                    linkMicInfoDialog.showBottom();
                } else
                {
                    if (!linkMicView.isLocalUser())
                    {
                        if (linkMicView.getLinkMicItem() != null)
                        {
                            showRemoveLink(linkMicView.getLinkMicItem());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBsCreaterShowReceiveApplyLinkMic(final CustomMsgApplyLinkMic msg)
    {
        super.onBsCreaterShowReceiveApplyLinkMic(msg);
        // Accept passes the sender's user id, 0 and the stream type from the request to the
        // business object; reject sends the sender a refusal text.
        mDialogReceiveApplyLinkMic = new LiveCreaterReceiveApplyLinkMicDialog(LivePushCreatorActivity.this, msg);
        mDialogReceiveApplyLinkMic.setClickListener(new LiveCreaterReceiveApplyLinkMicDialog.ClickListener()
        {
            @Override
            public void onClickAccept()
            {
                getCreatorBusiness().acceptLinkMic(msg.getSender().getUser_id(), 0, msg.getStream_type());
            }

            @Override
            public void onClickReject()
            {
                getCreatorBusiness().rejectLinkMic(msg.getSender().getUser_id(), "主播拒绝了你的连麦请求");
            }
        });
        mDialogReceiveApplyLinkMic.show();
    }


    @Override
    public void onBsCreaterHideReceiveApplyLinkMic()
    {
        super.onBsCreaterHideReceiveApplyLinkMic();
        if (mDialogReceiveApplyLinkMic != null)
        {
            mDialogReceiveApplyLinkMic.dismiss();
        }
    }

    @Override
    public boolean onBsCreaterIsReceiveApplyLinkMicShow()
    {
        // Returns false when no apply dialog has been created yet, for example before the first
        // apply message.
        if (mDialogReceiveApplyLinkMic != null) return mDialogReceiveApplyLinkMic.isShowing();
        return false;
    }

    @Override
    public void onMsgRoomRelationInvite(final MsgRoomRelationInvite msg)
    {
        // An empty target id is treated as addressed to everyone. A non-empty id that differs from
        // the logged-in user makes the message ignored.
        if (!TextUtils.isEmpty(msg.getData().getTo_user_id()) && !msg.getData().getTo_user_id().equals(UserModelDao.getUserId()))
        {
            return;
        }
        // The popup appears only while enableRelationInvite is set. It cannot be closed by
        // touching outside or by dragging, so the user must answer it.
        if (enableRelationInvite)
        {
            RelationAcceptPopup relationAcceptPopup = new RelationAcceptPopup(getActivity(), msg.getData().getRelation_id());
            new XPopup.Builder(getActivity()).hasShadowBg(false).dismissOnTouchOutside(false).moveUpToKeyboard(false).enableDrag(false).isThreeDrag(false).asCustom(relationAcceptPopup).show();
        }
    }

    @Override
    public void onMsgLinkMicInfo(MsgLinkMicInfo msg)
    {
        // The pending user list is stored first because the mix started below reports back through
        // mixStreamCallback, which reads it.
        toMixUserIdList = msg.getToLinkUserIdList();
        getCreatorBusiness().setLinkMicCount(msg.getLinkMicCount());
        // With at least one item the creator enters link-mic mode and the mixed layout is sent
        // again on every such message; with none the mode is left. A layout_type equal to 2 is
        // passed on as isFullLayout.
        if (msg.hasLinkMicItem())
        {
            startLinkMic(msg.getLayout_type() == 2);
            LivePushSDK.getInstance().startMixStream(msg.getVideo_layout(), getCreaterId(), msg.getPodcast(), msg.getList_lianmai(), mixStreamCallback);
        } else
        {
            stopLinkMic(msg.getLayout_type() == 2);
        }
        // The video group is updated after the mode flags change, and only when it exists.
        if (mLinkMicGroupView.videoGroupView != null)
            mLinkMicGroupView.videoGroupView.setLinkMicInfo(msg, true);
    }

    @Override
    public void onMsgLinkInfo(MsgLinkInfo msg)
    {
        // The host flag and the whole message are stored before startPK runs, because
        // startPKLayout reads link items back from getLiveBusiness through getAllLinkItemByGift
        // and getLeftLinkMicItem.
        toMixUserIdList = msg.getToLinkUserIdList();
        getCreatorBusiness().setLinkCount(msg.getLinkCount());
        getCreatorBusiness().setHost(msg.isLocalUserHost());
        getLiveBusiness().setMsgLinkInfo(msg);
        if (msg.hasLinkItem())
        {
            startLink();
            // Each message either starts or refreshes the PK, or stops it; stopPK(false) does
            // nothing when no PK is running. The grid layout and mix layout are applied on every
            // message, so repeated messages refresh tile positions and scores.
            if (msg.isIs_pk())
                startPK(msg);
            else stopPK(false);
            layoutGrid(msg);
            LivePushSDK.getInstance().startMixStream(msg.getVideo_layout(), getCreaterId(), msg.getPodcast(), msg.getList_lianxian(), mixStreamCallback);
        } else
        {
            // With no link items left, the PK is stopped before the link, so the PK views are torn
            // down while the link state still holds.
            stopPK(false);
            stopLink(false);
        }
        if (mLinkMicGroupView.videoGroupView != null)
            mLinkMicGroupView.videoGroupView.setLinkInfo(msg, true);
    }

    /**
     * Only the first entry into link-mic mode runs this block; repeated messages keep the state.
     * The push SDK switches to its link-mic main configuration, and in full layout the background
     * shows and the sticker is removed, otherwise the banner is hidden.
     */
    private void startLinkMic(boolean isFullLayout)
    {
        if (!getCreatorBusiness().isInLinkMic())
        {
            getCreatorBusiness().setInLinkMic(true);
            getPushSDK().setConfigLinkMicMain();
            // 全员模式不做礼物及各种消息的显示
            if (isFullLayout)
            {
                SDViewUtil.setVisible(iv_bg);
                addStickerView(null);
            } else
            {
                showOrHideBanner(false);
            }
        }
    }

    /**
     * Reverses startLinkMic only when the mode is set. Full layout hides the timer bar and
     * background, restores the full-screen push view and re-adds the default sticker if one was
     * loaded; otherwise the banner returns. Mixing stops, quality goes back to default, and the
     * flag is cleared last.
     */
    private void stopLinkMic(boolean isFullLayout)
    {
        if (getCreatorBusiness().isInLinkMic())
        {
            if (isFullLayout)
            {
                SDViewUtil.setGone(ll_time);
                SDViewUtil.setGone(iv_bg);
                layoutFullScreen();
                // 获取默认贴纸配置，并添加到界面
                if (stickerModel != null)
                {
                    addStickerView(stickerModel);
                }
            } else
            {
                showOrHideBanner(true);
            }

            LivePushSDK.getInstance().stopMixStream();
            LivePushSDK.getInstance().setDefaultVideoQuality();
            getCreatorBusiness().setInLinkMic(false);
        }
    }

    /**
     * The first entry into host-link mode swaps the link menu for the PK menu, shows the timer bar
     * and background and removes the sticker; later link messages skip this block.
     */
    private void startLink()
    {
        if (!getCreatorBusiness().isInLink())
        {
            getCreatorBusiness().setInLink(true);
            getPushSDK().setConfigLinkMicMain();
            mRoomCreaterBottomView.showLinkMenu(false);
            mRoomCreaterBottomView.showPKMenu(true);
            SDViewUtil.setVisible(ll_time);
            SDViewUtil.setVisible(iv_bg);
            addStickerView(null);
        }
    }

    /**
     * isStopPeer true, used by exitRoom, asks the business object to end the link for the
     * creator's own id and leaves the layout untouched. false restores the full-screen push view,
     * the default sticker and the menus. Both paths stop mixing, reset video quality and clear the
     * wait-PK and in-link flags.
     */
    private void stopLink(boolean isStopPeer)
    {
        if (getCreatorBusiness().isInLink())
        {
            if (isStopPeer)
            {
                getCreatorBusiness().stopLink(getCreaterId());
            } else
            {
                layoutFullScreen();
                SDViewUtil.setGone(ll_time);
                SDViewUtil.setGone(iv_bg);
                if (stickerModel != null)
                {
                    addStickerView(stickerModel);
                }
                mRoomCreaterBottomView.showPKMenu(false);
                mRoomCreaterBottomView.showLinkMenu(true);
            }
            LivePushSDK.getInstance().stopMixStream();
            LivePushSDK.getInstance().setDefaultVideoQuality();
            getCreatorBusiness().setWaitPK(false);
            getCreatorBusiness().setInLink(false);
        }
    }

    /**
     * The first message of a PK sets the flags, swaps the PK menu for the stop-PK menu and loads
     * the punishment time into both the total and the remaining counter. Later messages skip this
     * block and only refresh.
     */
    private void startPK(MsgLinkInfo msg)
    {
        if (!getCreatorBusiness().isInPK())
        {
            getCreatorBusiness().setInPK(true);
            getCreatorBusiness().setWaitPK(false);
            mRoomCreaterBottomView.showPKMenu(false);
            mRoomCreaterBottomView.showStopPKMenu(true);
            mPunishTotalTime = mPunishTime = msg.getPunish_time();
        }
        // mShowTime is replaced only when it is 0 or larger than the message's PK time. For
        // example a local 100 with a message of 120 stays 100, a message of 90 sets 90, and a
        // stopped timer at 0 takes the message value.
        if (mShowTime > msg.getPk_time() || mShowTime == 0)
            mShowTime = msg.getPk_time();
        // Layout is redrawn on every message; startPKTime returns at once if the looper already
        // runs, and the start or result image shows at most once per PK.
        startPKLayout(msg.getPk_info(), msg.getPodcast());
        startPKTime();
        showPKStartAndResult(msg);
    }

    /**
     * Mirrors stopLink and runs only while a PK is active. isStopPeer true asks the business
     * object to stop the PK and skips the view reset; false hides the PK views, sets the
     * link-in-progress label with the link icons and restores the PK menu.
     */
    private void stopPK(boolean isStopPeer)
    {
        if (getCreatorBusiness().isInPK())
        {
            if (isStopPeer)
            {
                getCreatorBusiness().stopPK();
            } else
            {
                stopPKLayout();
                SDViewBinder.setTextView(tv_time, "连线中");
                ll_time.setBackgroundResource(R.mipmap.h_bg_link_top);
                iv_time.setImageResource(R.mipmap.h_ic_link_top);
                mRoomCreaterBottomView.showPKMenu(true);
                mRoomCreaterBottomView.showStopPKMenu(false);
            }
            // Shared teardown: hides the state image and resets its show flags, cancels the
            // countdown animation, stops the looper, which also sets mShowTime to 0, and clears
            // the wait and in-PK flags.
            hidePKStartAndResult();
            stopPKTen();
            stopPKTime();
            getCreatorBusiness().setWaitPK(false);
            getCreatorBusiness().setInPK(false);
        }
    }

    private boolean hasShowPKStart, hasShowPKResult;

    private SDAnimSet animSetPK = null;

    /**
     * Shows at most two images per PK, the start image on the first call and the result image on
     * the first call after the countdown reaches 0. The hasShowPKStart and hasShowPKResult flags
     * are reset only in hidePKStartAndResult.
     */
    private void showPKStartAndResult(MsgLinkInfo msg)
    {
        if (msg == null) return;
        boolean showAnim = false;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                iv_pk_state.getLayoutParams();
        if (!hasShowPKStart)
        {
            hasShowPKStart = true;
            if (msg.getPk_type() == 1)
            {
                iv_pk_state.setImageResource(R.drawable.h_ic_start_personal_pk);
            } else if (msg.getPk_type() == 2)
            {
                iv_pk_state.setImageResource(R.drawable.h_ic_start_team_pk);
            }
            params.width = SDViewUtil.dp2px(150);
            params.height = SDViewUtil.dp2px(150);
            params.leftMargin = (SDViewUtil.getScreenWidth() - params.width) / 2;
            // With a zero video width the top margin is left as it was, which avoids the division.
            if (msg.getVideo_width() != 0)
                params.topMargin = (SDViewUtil.getScreenWidth() * msg.getVideo_height() / msg.getVideo_width() - params.height) / 2;
            showAnim = true;
        } else
        {
            // The result is shown once, on the first message handled after mShowTime has reached
            // 0.
            if (mShowTime == 0 && !hasShowPKResult)
            {
                hasShowPKResult = true;
                // For pk_type 1 the MVP image, 120x75dp, is centered on the MVP's tile. Tile
                // coordinates are scaled from video pixels to screen pixels by screenWidth /
                // video_width; if the MVP, its layout params or the video width are missing, no
                // image is shown.
                if (msg.getPk_type() == 1)
                {
                    LinkMicItem mvp = msg.getMVP();
                    if (mvp != null && mvp.getLayout_params() != null && msg.getVideo_width() != 0)
                    {
                        // Example with a 1080px screen and a 720px video width: a tile at x 360,
                        // width 360, height 480 becomes x 540, width 540, height 720; with 120dp
                        // as 360px the image leftMargin is 540 + (540-360)/2 = 630.
                        int x = SDViewUtil.getScreenWidth() * mvp.getLayout_params().getLocation_x() / msg.getVideo_width();
                        int y = SDViewUtil.getScreenWidth() * mvp.getLayout_params().getLocation_y() / msg.getVideo_width();
                        int width = SDViewUtil.getScreenWidth() * mvp.getLayout_params().getImage_width() / msg.getVideo_width();
                        int height = SDViewUtil.getScreenWidth() * mvp.getLayout_params().getImage_height() / msg.getVideo_width();
                        params.width = SDViewUtil.dp2px(120);
                        params.height = SDViewUtil.dp2px(75);
                        params.leftMargin = x + (width - params.width) / 2;
                        params.topMargin = y + (height - params.height) / 2;
                        iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_mvp);
                        showAnim = true;
                    }
                } else if (msg.getPk_type() == 2)
                {
                    // The team result compares the blue and red totals against the creator's camp:
                    // blue higher means win for camp 1 and loss for camp 2, red higher the
                    // reverse. Equal totals show the flat image whatever the camp, while unequal
                    // totals with a camp other than 1 or 2 show nothing.
                    int myTeam = 0;
                    if (msg.getPodcast() != null)
                        myTeam = msg.getPodcast().getWhich_camp();
                    if (msg.getPk_info().getBlue_value() != msg.getPk_info().getRed_value())
                    {
                        if (msg.getPk_info().getBlue_value() > msg.getPk_info().getRed_value())
                        {
                            if (myTeam == 1)
                            {
                                iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_win);
                                showAnim = true;
                            } else if (myTeam == 2)
                            {
                                iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_loss);
                                showAnim = true;
                            }
                        } else
                        {
                            if (myTeam == 1)
                            {
                                iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_loss);
                                showAnim = true;
                            } else if (myTeam == 2)
                            {
                                iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_win);
                                showAnim = true;
                            }
                        }
                    } else
                    {
                        iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_flat);
                        showAnim = true;
                    }
                    // The team result reuses the centered 150dp placement of the start image.
                    params.width = SDViewUtil.dp2px(150);
                    params.height = SDViewUtil.dp2px(150);
                    params.leftMargin = (SDViewUtil.getScreenWidth() - params.width) / 2;
                    if (msg.getVideo_width() != 0)
                        params.topMargin = (SDViewUtil.getScreenWidth() * msg.getVideo_height() / msg.getVideo_width() - params.height) / 2;
                }
            }
        }

        // Layout and animation run only when an image was chosen. The image shrinks from 2.5x to
        // 1x over 400 ms, pulses to 1.5x and 1.2x, shakes between -20 and 20 degrees and is hidden
        // when the set ends, unless the activity has already finished. animSetPK keeps the set so
        // hidePKStartAndResult can cancel it.
        if (showAnim)
        {
            iv_pk_state.setLayoutParams(params);
            SDViewUtil.setVisible(iv_pk_state);
            animSetPK = SDAnimSet.from(iv_pk_state)
                    .scaleX(2.5f, 1f)
                    .setDuration(400)
                    .with()
                    .scaleY(2.5f, 1f)
                    .setDuration(400)
                    .next()
                    .scaleX(1f, 1.5f, 1f)
                    .setDuration(200)
                    .with()
                    .scaleY(1f, 1.5f, 1f)
                    .setDuration(200)
                    .next()
                    .scaleX(1f, 1.2f, 1f)
                    .setDuration(100)
                    .with()
                    .scaleY(1f, 1.2f, 1f)
                    .setDuration(100)
                    .delay(100)
                    .next()
                    .rotation(-20)
                    .setDuration(30)
                    .next()
                    .rotation(20)
                    .setDuration(60)
                    .next()
                    .rotation(-20)
                    .setDuration(60)
                    .next()
                    .rotation(0)
                    .setDuration(30)
                    .delay(1000)
                    .addListener(new SDAnimatorListener()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            if (HOtherUtils.isActivityFinished(getActivity()))
                            {
                                return;
                            }
                            SDViewUtil.setGone(iv_pk_state);
                        }
                    });
            animSetPK.start();
        }
    }

    /**
     * Resetting both flags lets the next PK show its start image again; the running animation is
     * cancelled so it cannot hide the view later.
     */
    private void hidePKStartAndResult()
    {
        SDViewUtil.setGone(iv_pk_state);
        hasShowPKStart = false;
        hasShowPKResult = false;
        if (animSetPK != null)
        {
            animSetPK.cancel();
            animSetPK = null;
        }
    }

    /**
     * Moves the push view onto the creator's tile in the mixed video, scaling video pixels to
     * screen pixels by screenWidth / video_width, and pushes the timer bar below the status bar
     * plus 80dp. With a 1080px screen and a 720px video width, a tile at x 360 and width 360
     * becomes margin 540 and width 540. Nothing changes when the podcast params, the video layout
     * or its width are missing.
     */
    private void layoutGrid(MsgLinkInfo msg)
    {
        int statusBarHeight = SDViewUtil.getStatusBarHeight();
        int topOffset = statusBarHeight + SDViewUtil.dp2px(80);
        if (msg.getPodcast() != null && msg.getPodcast().getLayout_params() != null && msg.getVideo_layout() != null && msg.getVideo_layout().getVideo_width() != 0)
        {
            int x = SDViewUtil.getScreenWidth() * msg.getPodcast().getLayout_params().getLocation_x() / msg.getVideo_layout().getVideo_width();
            int y = SDViewUtil.getScreenWidth() * msg.getPodcast().getLayout_params().getLocation_y() / msg.getVideo_layout().getVideo_width();
            int width = SDViewUtil.getScreenWidth() * msg.getPodcast().getLayout_params().getImage_width() / msg.getVideo_layout().getVideo_width();
            int height = SDViewUtil.getScreenWidth() * msg.getPodcast().getLayout_params().getImage_height() / msg.getVideo_layout().getVideo_width();

            SDViewUtil.setMarginTop(ll_time, topOffset);
            SDViewUtil.setMarginLeft(layoutPush, x);
            SDViewUtil.setMarginTop(layoutPush, y);
            SDViewUtil.setSize(layoutPush, width, height);

            //倒计时
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iv_pk_count_ten.getLayoutParams();
            params.topMargin = (SDViewUtil.getScreenWidth() * msg.getVideo_layout().getVideo_height() / msg.getVideo_layout().getVideo_width() - params.height) / 2;
            iv_pk_count_ten.setLayoutParams(params);

            // Space left below the video for the message view. Example: playViewHeight 2000,
            // status bar 60 plus 80dp as 240 gives topOffset 300, a video area of 960, 50dp as 150
            // and 20dp as 60, so 2000-300-960-150-60 = 530.
            int bottomOffset = playViewHeight - topOffset - SDViewUtil.getScreenWidth() * msg.getVideo_layout().getVideo_height() / msg.getVideo_layout().getVideo_width() - SDViewUtil.dp2px(50) - SDViewUtil.dp2px(20);
            // A PK bar takes another 20dp, so with a non-zero pk_type the example above gives 470.
            if (msg.getPk_type() != 0)
                bottomOffset -= SDViewUtil.dp2px(20);
            setRoomMsgViewInLink(true, bottomOffset);
        }
    }

    /**
     * Undoes layoutGrid: zero margins, match-parent size, and the message view back to its
     * non-link position.
     */
    private void layoutFullScreen()
    {
        SDViewUtil.setMarginLeft(layoutPush, 0);
        SDViewUtil.setMarginTop(layoutPush, 0);
        SDViewUtil.setSize(layoutPush, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setRoomMsgViewInLink(false, 0);
    }

    /**
     * Returns without changes if either the PK info or the creator's own item is null. Otherwise
     * it shows the creator's gift total and the PK bar; pk_type 1 fills the per-person bars and
     * pk_type 2 the two-camp bar.
     */
    private void startPKLayout(PKInfo pk, LinkMicItem podcast)
    {
        if (pk == null || podcast == null) return;
        SDViewUtil.setVisible(roundRl_gift);
        SDViewBinder.setTextView(tv_gift_num, String.valueOf(podcast.getPk_value()));
        SDViewUtil.setVisible(consL_pk_bar);
        if (pk.getPk_type() == 1)
        {
            SDViewUtil.setVisible(ll_pk_bar_person);
            SDViewUtil.setGone(tv_bar_left);
            SDViewUtil.setGone(tv_bar_right);
            SDViewUtil.setGone(iv_pk_star);
            int totalWidth = SDViewUtil.getScreenWidth();
            int allPKNum = 0;
            int lastBarExtraDp = 5;
            List<LinkMicItem> lianmai = getLiveBusiness().getAllLinkItemByGift();
            // Every link item gets a visible bar with its value text and a background chosen by
            // its color index, and the values are summed into allPKNum.
            for (int i = 0; i < lianmai.size(); i++)
            {
                SDViewUtil.setVisible(barList.get(i));
                SDViewBinder.setTextView(barList.get(i), lianmai.get(i).getPk_value() + "");
                barList.get(i).setBackgroundResource(SDResourcesUtil.getIdentifierDrawable("h_shape_pk_bar_" + lianmai.get(i).getColor_index()));
                allPKNum += lianmai.get(i).getPk_value();
            }
            // When all values are 0 the width minus 5dp is split evenly. For three items on a
            // width W each share is (W-5dp)/3; the first two bars get share+20dp and the last gets
            // share+5dp.
            if (allPKNum == 0)
            {
                totalWidth -= SDViewUtil.dp2px(lastBarExtraDp);
                int width = totalWidth / lianmai.size();
                for (int i = 0; i < lianmai.size(); i++)
                {
                    if (i == lianmai.size() - 1)
                        SDViewUtil.setWidth(barList.get(i), SDViewUtil.dp2px(lastBarExtraDp) + width);
                    else SDViewUtil.setWidth(barList.get(i), SDViewUtil.dp2px(20) + width);
                }
            } else
            {
                // Otherwise bars are sized from the last to the first. Each takes its value's
                // share of the width still unused, relative to the total still unassigned.
                int usedWidth = 0;
                int width = 0;
                for (int i = lianmai.size() - 1; i >= 0; i--)
                {
                    int pkNum = lianmai.get(i).getPk_value();
                    if (i == lianmai.size() - 1)
                    {
                        width = (totalWidth - usedWidth) * pkNum / allPKNum;
                        // The last bar gets a minimum width by digit count so its number fits:
                        // 30dp up to 9, 40dp up to 99, 50dp up to 999, 60dp up to 9999 and 65dp up
                        // to 99999; larger values get no minimum.
                        if (pkNum <= 9 && width < SDViewUtil.dp2px(30))
                            width = SDViewUtil.dp2px(30);
                        else if (pkNum <= 99 && width < SDViewUtil.dp2px(40))
                            width = SDViewUtil.dp2px(40);
                        else if (pkNum <= 999 && width < SDViewUtil.dp2px(50))
                            width = SDViewUtil.dp2px(50);
                        else if (pkNum <= 9999 && width < SDViewUtil.dp2px(60))
                            width = SDViewUtil.dp2px(60);
                        else if (pkNum <= 99999 && width < SDViewUtil.dp2px(65))
                            width = SDViewUtil.dp2px(65);

                        // With exactly two bars the last one is also capped so the other keeps
                        // room for its digits. For example, if the other value is at most 9 the
                        // cap is screenWidth-25dp, rising to 60dp less for values up to 99999.
                        if (lianmai.size() == 2)
                        {
                            if (allPKNum - pkNum <= 9 && width > SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(25))
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(25);
                            else if (allPKNum - pkNum <= 99 && width > SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(30))
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(30);
                            else if (allPKNum - pkNum <= 999 && width > SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(40))
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(40);
                            else if (allPKNum - pkNum <= 9999 && width > SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(50))
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(50);
                            else if (allPKNum - pkNum <= 99999 && width > SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(60))
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(60);
                        }
                        usedWidth += width;
                    } else
                    {
                        // The first bar takes whatever width is left plus 20dp. Middle bars add
                        // 20dp to their share with minimums from 45dp to 80dp by digit count, and
                        // usedWidth counts them without those 20dp.
                        if (i == 0)
                        {
                            width = (totalWidth - usedWidth) + SDViewUtil.dp2px(20);
                        } else
                        {
                            width = (totalWidth - usedWidth) * pkNum / allPKNum + SDViewUtil.dp2px(20);
                            if (pkNum <= 9 && width < SDViewUtil.dp2px(45))
                                width = SDViewUtil.dp2px(45);
                            else if (pkNum <= 99 && width < SDViewUtil.dp2px(55))
                                width = SDViewUtil.dp2px(55);
                            else if (pkNum <= 999 && width < SDViewUtil.dp2px(65))
                                width = SDViewUtil.dp2px(65);
                            else if (pkNum <= 9999 && width < SDViewUtil.dp2px(75))
                                width = SDViewUtil.dp2px(75);
                            else if (pkNum <= 99999 && width < SDViewUtil.dp2px(80))
                                width = SDViewUtil.dp2px(80);
                            usedWidth += width - SDViewUtil.dp2px(20);
                        }
                    }
                    // allPKNum shrinks so the next share is relative to what remains. Values 10,
                    // 20, 30 at indexes 0 to 2 on width W give index 2 W*30/60 = W/2, index 1
                    // (W/2)*20/30+20dp = W/3+20dp, and index 0 the rest, W/6+20dp.
                    allPKNum -= pkNum;
                    SDViewUtil.setWidth(barList.get(i), width);
                }
            }
            roundRl_gift.setBackgroundResource(SDResourcesUtil.getIdentifierDrawable("h_shape_pk_bar_" + podcast.getColor_index()));
            // A rank of 0 or below shows the team gift icon, rank 1 a first-place icon, and any
            // other rank its number in a circle.
            if (podcast.getPk_rank() <= 0)
            {
                SDViewUtil.setInvisible(tv_ranking);
                SDViewUtil.setVisible(iv_first);
                iv_first.setImageResource(R.mipmap.h_ic_pk_team_gift);
            } else if (podcast.getPk_rank() == 1)
            {
                SDViewUtil.setInvisible(tv_ranking);
                SDViewUtil.setVisible(iv_first);
                iv_first.setImageResource(R.mipmap.h_ic_personal_pk_first);
            } else
            {
                SDViewUtil.setInvisible(iv_first);
                SDViewUtil.setVisible(tv_ranking);
                SDViewBinder.setTextView(tv_ranking, String.valueOf(podcast.getPk_rank()));
                tv_ranking.setBackgroundResource(R.drawable.h_circle_pk_ranking);
            }
        } else if (pk.getPk_type() == 2)
        {
            SDViewUtil.setVisible(tv_bar_left);
            SDViewUtil.setVisible(tv_bar_right);
            SDViewUtil.setVisible(iv_pk_star);
            SDViewUtil.setGone(ll_pk_bar_person);
            SDViewUtil.setVisible(iv_first);
            SDViewUtil.setInvisible(tv_ranking);
            iv_first.setImageResource(R.mipmap.h_ic_pk_team_gift);
            int blueValue, redValue, totalValue;
            // For pk_type 2 the gift badge takes the creator's camp colour: camp 1 blue, camp 2
            // red; other camps keep the current background.
            if (podcast.getWhich_camp() == 1)
            {
                roundRl_gift.setBackgroundResource(R.drawable.h_shape_pk_blue);
            } else if (podcast.getWhich_camp() == 2)
            {
                roundRl_gift.setBackgroundResource(R.drawable.h_shape_pk_red);
            }
            blueValue = pk.getBlue_value();
            redValue = pk.getRed_value();
            totalValue = blueValue + redValue;
            // blueLabel and redLabel are the labels for the blue and red camps, worded relative to
            // this creator's camp.
            String blueLabel = podcast.getWhich_camp() == 1 ? "我方" : "对方";
            String redLabel = podcast.getWhich_camp() == 2 ? "我方" : "对方";

            // leftValue is the value of whichever camp is drawn on the left. That is blue (camp 1)
            // by default and red (camp 2) when the left link item belongs to camp 2.
            int leftValue = blueValue;

            // The left item's camp decides the side order: camp 2 puts red on the left, and any
            // other camp keeps blue on the left. The timer bar background follows the left side's
            // colour.
            if (getLiveBusiness().getLeftLinkMicItem().getWhich_camp() == 2)
            {
                leftValue = redValue;
                SDViewBinder.setTextView(tv_bar_left, redLabel + " " + redValue);
                SDViewBinder.setTextView(tv_bar_right, blueValue + " " + blueLabel);
                tv_bar_left.setBackgroundResource(R.drawable.h_shape_gradient_pk_earn_red);
                tv_bar_right.setBackgroundResource(R.drawable.h_shape_gradient_pk_earn_blue);
                ll_time.setBackgroundResource(R.mipmap.h_bg_pk_top_left_red);
            } else
            {
                SDViewBinder.setTextView(tv_bar_left, blueLabel + " " + blueValue);
                SDViewBinder.setTextView(tv_bar_right, redValue + " " + redLabel);
                tv_bar_left.setBackgroundResource(R.drawable.h_shape_gradient_pk_earn_blue);
                tv_bar_right.setBackgroundResource(R.drawable.h_shape_gradient_pk_earn_red);
                ll_time.setBackgroundResource(R.mipmap.h_bg_pk_top_left_blue);
            }

            // The left bar width is half the screen on a tie, which also covers 0 against 0 before
            // any division. Otherwise both sides get a minimum growing with the digits of both
            // values, from 50dp to 80dp, and leftValue/totalValue shares the rest. For example
            // blue 120, red 80 with blue on the left: 60dp + (W-120dp)*120/200.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tv_bar_left.getLayoutParams();
            if (blueValue == redValue)
                params.width = SDViewUtil.getScreenWidth() / 2;
            else if (blueValue > 9 && redValue > 9)
            {
                if (blueValue > 99 && redValue > 99)
                {
                    if (blueValue > 999 && redValue > 999)
                    {
                        params.width = SDViewUtil.dp2px(80) + (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(160)) * (leftValue) / (totalValue);
                    } else
                        params.width = SDViewUtil.dp2px(70) + (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(140)) * (leftValue) / (totalValue);
                } else
                {
                    params.width = SDViewUtil.dp2px(60) + (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(120)) * (leftValue) / (totalValue);
                }
            } else
            {
                params.width = SDViewUtil.dp2px(50) + (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(100)) * (leftValue) / (totalValue);
            }
            tv_bar_left.setLayoutParams(params);
        }
    }

    /**
     * Hides all nine per-person bars and resets the gift background. startPKLayout later shows
     * bars only for the items present, so stale bars from a larger PK do not reappear.
     */
    private void stopPKLayout()
    {
        roundRl_gift.setBackgroundResource(R.drawable.h_shape_pk_normal);
        SDViewUtil.setGone(roundRl_gift);
        SDViewUtil.setGone(consL_pk_bar);
        SDViewUtil.setGone(ll_pk_bar_person);
        SDViewUtil.setGone(tv_bar_0);
        SDViewUtil.setGone(tv_bar_1);
        SDViewUtil.setGone(tv_bar_2);
        SDViewUtil.setGone(tv_bar_3);
        SDViewUtil.setGone(tv_bar_4);
        SDViewUtil.setGone(tv_bar_5);
        SDViewUtil.setGone(tv_bar_6);
        SDViewUtil.setGone(tv_bar_7);
        SDViewUtil.setGone(tv_bar_8);
    }

    @Override
    public void onMsgDataLinkMicInfo(DataLinkMicInfoModel msg)
    {
        super.onMsgDataLinkMicInfo(msg);
    }
    /******************************* IM群 *********************************/

    @Override
    protected void initIM()
    {
        // A returning creator already had the group restored in onBsRequestRoomInfoSuccess, so
        // only game info is requested here.
        if (isClosedBack())
        {
            getGameBusiness().requestGameInfo();
        } else
        {
            // Without room info there is no group to join, so IM setup is skipped.
            if (getRoomInfo() == null)
            {
                return;
            }

            // An existing group id is joined; otherwise a group is created named by the room id.
            // Both routes end in dealGroupSuccess or dealGroupError.
            if (!TextUtils.isEmpty(getRoomInfo().getGroup_id()))
            {
                final String groupId = getRoomInfo().getGroup_id();
                getCreaterIM().joinGroup(groupId, new TIMCallBack()
                {
                    @Override
                    public void onError(int code, String msg)
                    {
                        dealGroupError(code, msg);
                    }

                    @Override
                    public void onSuccess()
                    {
                        dealGroupSuccess(groupId);
                    }
                });
            } else
            {
                getCreaterIM().createGroup(String.valueOf(getRoomId()), new TIMValueCallBack<String>()
                {
                    @Override
                    public void onError(int code, String msg)
                    {
                        dealGroupError(code, msg);
                    }

                    @Override
                    public void onSuccess(String groupId)
                    {
                        dealGroupSuccess(groupId);
                    }
                });
            }
        }
    }

    private void dealGroupSuccess(String groupId)
    {
        // The group id is stored globally before the server is told that the live state is up.
        LiveInformation.getInstance().setGroupId(groupId);
        requestUpdateLiveStateSuccess();
    }

    protected void dealGroupError(final int code, final String msg)
    {
        // Retries initIM after 3000 ms while the tryer accepts another attempt. When it declines,
        // the app context is restarted: success retries initIM, and failure re-initializes the TIM
        // SDK with the configured app id and then shows the error dialog.
        if (mGroupTryer.tryRunDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                initIM();
            }
        }, 3000))
        {
            // 尝试重新初始化IM
            return;
        }

        AppRuntimeWorker.startContext(null, new SDResultCallback<String>()
        {
            @Override
            public void onSuccess(String data)
            {
                // 再次尝试重新初始化IM
                initIM();
            }

            @Override
            public void onError(int errorCode, String errorMsg)
            {
                TIMSdkConfig timSdkConfig = new TIMSdkConfig(SDTypeParseUtil.getInt(App.getApplication().getString(R.string.app_id_tencent_live)));
                TIMManager.getInstance().init(App.getApplication(), timSdkConfig);

                showJoinGroupErrorDialog(errorCode, errorMsg);
            }
        });
    }

    @Override
    protected void destroyIM(TIMCallBack callBack)
    {
        getCreaterIM().destroyIM();
    }

    /**
     * IM创建或加入房间失败
     *
     * @param msg
     */
    protected void showJoinGroupErrorDialog(int code, String msg)
    {
        // The dialog cannot be cancelled. Retry calls initIM again; exit reports the failed live
        // state and closes the page without the finish page.
        SDDialogConfirm dialog = new SDDialogConfirm(this);
        dialog.setTextContent("IM登录失败" + "\n" + code + " " + msg)
                .setTextCancel("退出")
                .setTextConfirm("重试");
        dialog.setCancelable(false);
        dialog.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.setCallback(new SDDialogCustom.SDDialogCustomCallback()
        {
            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog)
            {
                initIM();
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog)
            {
                requestUpdateLiveStateFail();
                exitRoom(false);
            }
        });
        dialog.show();
    }
    /******************************* 主播端直播地址 *********************************/

    @Override
    public void onBsRequestRoomInfoSuccess(final App_get_videoActModel roomInfo)
    {

        // Views are bound before the base class processes the room info.
        initLayout(getWindow().getDecorView());
        super.onBsRequestRoomInfoSuccess(roomInfo);
        // A returning creator tells the server, restores the group from before going offline
        // without joining again, and announces the comeback. This runs before initIM, which for
        // this case only requests game info.
        if (isClosedBack())
        {
            String group_id = roomInfo.getGroup_id();

            // 告诉服务器已经重连上来了
            requestUpdateLiveStateComeback();

            // 设置成离线前的群组
            getCreaterIM().setJoinGroupSuccess(group_id);
            // 发送主播回来消息
            getCreaterIM().sendCreaterComebackMsg(null);
        }

        // Setup order: IM, then push using the room's push URL, then the link view group, then the
        // PK configuration.
        initIM();
        startPush(roomInfo.getPush_rtc());
        if (mLinkMicGroupView != null)
            mLinkMicGroupView.requestRoomInfoSuccess();
        requestPKConfig();
    }

    @Override
    public void onBsRequestRoomInfoError(App_get_videoActModel roomInfo)
    {
        super.onBsRequestRoomInfoError(roomInfo);
        // A failed room info request closes the page without the finish page.
        exitRoom(false);
    }

    /**
     * 开始推流
     *
     * @param pushUrl
     */
    protected void startPush(String pushUrl)
    {
        // An empty push URL toasts and returns, leaving the room without a stream. The countdown
        // overlay is added only for a fresh start, and the URL is set on the SDK before the push
        // starts.
        if (TextUtils.isEmpty(pushUrl))
        {
            SDToast.showToast("推流地址为空");
            return;
        }
        if (!isClosedBack())
        {
            addRoomCountDownView();
        }
        getPushSDK().setUrl(pushUrl);
        LivePushSDK.getInstance().startPush(0);
    }

    @Override
    public LiveQualityData onBsGetLiveQualityData()
    {
        return getPushSDK().getLiveQualityData();
    }

    /******************************* 违规审核 *********************************/
    private boolean isShowFoul;
    private LiveFoulPopup liveFoulPopup;

    @Override
    public void onMsgLiveFoul(HCustomMsgLiveFoul msg)
    {
        super.onMsgLiveFoul(msg);

        // Only messages about this creator count. break_rule 1 opens the popup with solving
        // allowed, 2 opens it with solving disabled and hides the check overlay, and 0 clears the
        // foul, dismisses the popup, hides the overlay and toasts the approval. Other values are
        // ignored.
        if (getCreaterId().equals(msg.getUser_id()))
        {
            if (msg.getBreak_rule() == 1)
            {
                showFoulPopup(msg.getMsg(), false);
            } else if (msg.getBreak_rule() == 2)
            {
                showFoulPopup(msg.getMsg(), true);
                SDViewUtil.setGone(fl_check);
            } else if (msg.getBreak_rule() == 0)
            {
                getCreatorBusiness().setFoul(false);

                if (liveFoulPopup != null)
                {
                    liveFoulPopup.dismiss();
                    isShowFoul = false;
                }
                SDViewUtil.setGone(fl_check);

                SDToast.showToast("审核通过");
            }
        }
    }

    private void showFoulPopup(String msg, boolean disableSolve)
    {
        // isShowFoul keeps a single popup on screen, and the foul flag in the business object is
        // set at the same time.
        if (!isShowFoul)
        {
            isShowFoul = true;
            getCreatorBusiness().setFoul(true);
            liveFoulPopup = new LiveFoulPopup(getActivity(), msg, disableSolve, new LiveFoulPopup.OnListener()
            {
                @Override
                public void commit()
                {
                    // Committing is ignored once the foul has been cleared. Otherwise isShowFoul
                    // is reset so a later foul message can open a new popup, the check overlay
                    // shows, the resubmit button hides and the audit is requested with a fresh
                    // commit_time.
                    if (!getCreatorBusiness().isFoul()) return;
                    isShowFoul = false;

                    SDViewUtil.setVisible(fl_check);
                    SDViewUtil.setGone(tv_commit);
                    commit_time = System.currentTimeMillis();
                    requestAudit();
                }
            });
            new XPopup.Builder(getActivity()).setPopupCallback(new SimpleCallback()
            {
                @Override
                public boolean onBackPressed()
                {
                    // Returning true consumes the back key, so the popup stays until it is
                    // committed or dismissed by an approval message.
                    return true;
                }
            }).hasShadowBg(false).dismissOnTouchOutside(false).moveUpToKeyboard(false).enableDrag(true).isThreeDrag(false).asCustom(liveFoulPopup).show();
        }
    }

    private void requestAudit()
    {
        CommonInterface.requestAudit(getRoomId(), new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                actModel.isOk();
            }
        });
    }

    @Override
    protected void onHeartbeat()
    {
        // Example: with commit_time T, a heartbeat at T+30000 ms does nothing and one at T+61000
        // ms shows the resubmit button. commit_time is not reset here, so the button stays visible
        // on later beats.
        if (commit_time > 0)
        {
            if ((System.currentTimeMillis() - commit_time) > 1000 * 60)
            {
                SDViewUtil.setVisible(tv_commit);
            }
        }
    }

    @Override
    public void onMsgStopLive(CustomMsgStopLive msg)
    {
        super.onMsgStopLive(msg);
        // Only a stop aimed at the logged-in user ends the live. Its description is stored first
        // because exitRoom(true) hands stopReason to the finish page.
        if (UserModelDao.query().getUser_id().equals(msg.getDrop_userid()))
        {
            stopReason = msg.getDesc();
            exitRoom(true);
        }
    }

    private String stopReason = null;

    /******************************* 直播生命周期 *********************************/

    /**
     * 退出房间
     *
     * @param isAddLiveFinish true 添加结束页，false 直接关闭界面
     */
    public void exitRoom(boolean isAddLiveFinish)
    {
        // Teardown order: monitoring, countdown overlay, push, the link video group, music and IM.
        // Then the PK and link are ended with the peer, and the page either shows the finish page
        // or closes.
        getCreatorBusiness().stopMonitor();

        removeRoomCountDownView();
        getPushSDK().stopPush();

        if (mLinkMicGroupView != null)
        {
            if (mLinkMicGroupView.videoGroupView != null)
            {
                mLinkMicGroupView.videoGroupView.onDestroy();
            }
        }

        stopMusic();
        destroyIM(null);
        // Each of these acts only when its flag is set. With true it asks the business object to
        // end the PK or link and skips the view reset, since the page is closing.
        stopPK(true);
        stopLink(true);

        if (isAddLiveFinish)
        {
            addLiveFinish(stopReason);
        } else
        {
            finish();
        }
    }

    @Override
    protected void addLiveFinish(String stopReason)
    {
        super.addLiveFinish(stopReason);
        // After the base class adds the finish page, the server is asked to end the video.
        getCreatorBusiness().requestEndVideo();
    }

    /**
     * 设置主播离开直播间
     */
    private void createrLeave()
    {
        // Runs once per absence and only with a room: the server is told first, then the push
        // pauses, the leave message goes out and music stops. createrComeback mirrors these steps,
        // and mIsCreaterLeave keeps the two calls paired.
        if (!mIsCreaterLeave && getRoomId() > 0)
        {
            mIsCreaterLeave = true;

            // 告诉服务器主播离开直播间
            requestUpdateLiveStateLeave();
            // 暂停推流
            LivePushSDK.getInstance().pausePush(false);
            // 发送主播离开消息
            getCreaterIM().sendCreaterLeaveMsg(null);

            if (getRoomMusicView() != null)
            {
                getRoomMusicView().onStopLifecycle();
            }
        }
    }

    /**
     * 设置主播返回直播间
     */
    private void createrComeback()
    {
        // Does nothing unless an earlier createrLeave set mIsCreaterLeave, so onResume can call it
        // unconditionally.
        if (mIsCreaterLeave && getRoomId() > 0)
        {
            mIsCreaterLeave = false;

            // 告诉服务器主播回来了
            requestUpdateLiveStateComeback();
            // 恢复推流
            LivePushSDK.getInstance().resumePush(false);
            // 发送主播回来消息
            getCreaterIM().sendCreaterComebackMsg(null);

            if (getRoomMusicView() != null)
            {
                getRoomMusicView().onResumeLifecycle();
            }
        }
    }

    @Override
    public void onNetworkChanged(SDNetworkReceiver.NetworkType networkType)
    {
        super.onNetworkChanged(networkType);
    }

    @Override
    public void onBackPressed()
    {
        // A running auction blocks leaving. Without a room there is no live to close, so the page
        // finishes directly; otherwise the creator must confirm.
        if (isAuctioning())
        {
            showAuctionExitDialog();
        } else
        {
            if (getRoomId() <= 0)
            {
                finish();
            } else
            {
                showNormalExitDialog();
            }
        }
    }

    @Override
    public void onClickCloseRoom(View v)
    {
        super.onClickCloseRoom(v);

        // Same choice as the back key, except that no room id check is made.
        if (isAuctioning())
        {
            showAuctionExitDialog();
        } else
        {
            showNormalExitDialog();
        }
    }

    /**
     * 竞拍过程中不能退出直播间
     */
    private void showAuctionExitDialog()
    {
        SDDialogConfirm dialog = new SDDialogConfirm(this);
        // Only informs; a null confirm text is set, so the dialog offers no action to leave.
        dialog.setTextContent("您发起的竞拍暂未结束，不能关闭直播")
                .setTextConfirm(null);
        dialog.show();
    }

    /**
     * 显示普通退出对话框
     */
    private void showNormalExitDialog()
    {
        SDDialogConfirm dialog = new SDDialogConfirm(this);
        dialog.setTextContent("您是否要关闭直播？")
                .setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .setTextConfirm("关闭")
                .setCallback(new SDDialogCustom.SDDialogCustomCallback()
                {
                    @Override
                    public void onClickConfirm(View v, SDDialogCustom dialog)
                    {
                        exitRoom(true);
                    }

                    @Override
                    public void onClickCancel(View v, SDDialogCustom dialog)
                    {

                    }
                });
        dialog.show();
    }

    /**
     * 打开美颜设置界面
     */
    @Override
    protected void showSetBeautyDialog()
    {
        // The gift view is marked shown while the beauty sheet is open and hidden again when it is
        // dismissed, so the two calls stay paired.
        HLiveSetBeautyDialog2 dialog = new HLiveSetBeautyDialog2(this);
        dialog.showBottom();
        onShowSendGiftView(null);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                onHideSendGiftView(null);
            }
        });
    }

    /******************************* 直播事件 *********************************/

    @Override
    public void onEventMainThread(EUnLogin event)
    {
        exitRoom(false);
    }

    @Override
    public void onEventMainThread(EImOnForceOffline event)
    {
        // The reason is set before exiting so the finish page shows why the creator was logged
        // out.
        stopReason = "其他终端登录强制下线";
        exitRoom(true);
    }

    /**
     * 通话状态改变
     *
     * @param event
     */
    @Override
    public void onEventMainThread(EOnCallStateChanged event)
    {
        // A ringing or off-hook call always calls createrLeave, which does nothing if the creator
        // already left. The by-call flag is set only when the creator was still in the app, so
        // after a call that came while the app was in the background, idle does nothing and
        // onResume handles the comeback.
        switch (event.state)
        {
            case TelephonyManager.CALL_STATE_IDLE:
                if (mIsCreaterLeaveByCall)
                {
                    createrComeback();
                    mIsCreaterLeaveByCall = false;
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (mIsCreaterLeave && !mIsCreaterLeaveByCall)
                {
                    // 主播已经切出应用的情况下，电话终端不处理
                    mIsCreaterLeaveByCall = false;
                } else
                {
                    // 主播停留在应用时，电话终端要进行离开操作
                    mIsCreaterLeaveByCall = true;
                }
                createrLeave();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Pairs with onStop: the comeback does nothing unless the creator was marked as having
        // left.
        createrComeback();
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // The push pauses only when the whole app goes to the background; opening another screen
        // of the app keeps pushing.
        if (!HPackageUtil.isAppOnForeground(this))
        {
            createrLeave();
        }
    }

    @Override
    protected void onDestroy()
    {
        // Without a room only the camera preview needs stopping. The retry tryer is destroyed
        // before the push SDK, then the player, PK timers and video group, and the base class
        // last.
        if (getRoomId() <= 0)
        {
            LivePushSDK.getInstance().stopCameraPreview();
        }
        mGroupTryer.onDestroy();
        getPushSDK().onDestroy();

        if (mPlayView != null)
            mPlayView.getPlayer().onDestroy();
        stopPKTen();
        stopPKTime();

        if (mLinkMicGroupView != null)
        {
            if (mLinkMicGroupView.videoGroupView != null)
            {
                mLinkMicGroupView.videoGroupView.onDestroy();
            }
        }

        super.onDestroy();
    }

    private void requestPKConfig()
    {
        // When the response is ok, open equal to 1 shows the link menu and stores the PK
        // descriptions, switches and tips; any other value hides the menu. A response that is not
        // ok changes nothing.
        CommonInterface.requestPKConfig(new AppRequestCallback<HRoompk_get_configActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    int open = actModel.getOpen();
                    if (open == 1)
                    {
                        mRoomCreaterBottomView.showLinkMenu(true);
                        desc = actModel.getDesc();
                        friendpk_open = actModel.getFriendpk_open();
                        friendpk_tip = actModel.getFriendpk_tip();
                        allpk_open = actModel.getAllpk_open();
                        allpk_tip = actModel.getAllpk_tip();
                    } else
                    {
                        mRoomCreaterBottomView.showLinkMenu(false);
                    }
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                super.onFinish(resp);
            }
        });
    }

    @Override
    public void onMsgPKStateChange(HCustomMsgPKStateChange msg)
    {
        super.onMsgPKStateChange(msg);
        // pkstatus 2 resets the ranking avatars to defaults and shows the ranking area; 3 stores
        // the effect choice deadline and may offer the effect sheet; any other value hides the
        // ranking and win streaks.
        if (msg.getData().getPkstatus() == 2)
        {
            updatePKRanking(null, null, true);
            showPKRanking();
        } else if (msg.getData().getPkstatus() == 3)
        {
            choose_effect_time = msg.getData().getChoose_effect_time();
            showMotionDialog();
        } else
        {
            hidePKRanking();
            hidePKWinNum();
        }
    }

    @Override
    public void onMsgPKNewInfo(HCustomMsgPKNewInfo msg)
    {
        super.onMsgPKNewInfo(msg);
        // The two values feed showMotionDialog and showMotion. The ranking is updated without
        // resetting, so slots not covered by the lists keep their avatars.
        jieshou_value = msg.getJieshou_value();
        pk_value = msg.getPk_value();
        jieshou_win_num = msg.getJieshou_win_num();
        pk_win_num = msg.getPk_win_num();
        updatePKRanking(msg.getJieshou_list(), msg.getPk_list(), false);
        showPKWinNum();
    }

    private String video_effect = "";
    private int video_effect_time;

    @Override
    public void onMsgPKEffect(HCustomMsgPKEffect msg)
    {
        super.onMsgPKEffect(msg);
        // The effect name and its duration are stored; during punishment the PK looper counts
        // video_effect_time down and clears the effect once it reaches 0.
        video_effect = msg.getVideo_effect();
        video_effect_time = msg.getVideo_effect_time();
        showMotion(true);
    }

    @Override
    public void onMsgPKMute(HCustomMsgPKMute msg)
    {
        updateOtherSound(msg.getIs_muted());
    }

    private boolean playPKSuccess;
    private int pk_muted;
    private LiveVideoView mPlayView;

    /**
     * end true hides the background and the opponent frame, centers the push view on the parent
     * and restores the default sticker. Otherwise pos 1 puts the creator on the right and the
     * opponent on the left, pos 0 the reverse; both sit 140dp plus the status bar from the top.
     */
    private void adjustPKView(boolean end)
    {
        ConstraintLayout.LayoutParams params1 = new ConstraintLayout.LayoutParams(0, 0);
        ConstraintLayout.LayoutParams params2 = new ConstraintLayout.LayoutParams(0, 0);
        if (end)
        {
            iv_bg.setVisibility(View.GONE);
            frameLayoutPK.setVisibility(View.GONE);
            params1.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params1.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params1.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            if (ll_time != null)
                ll_time.setVisibility(View.GONE);
            if (iv_pk_count_ten != null)
                iv_pk_count_ten.setVisibility(View.GONE);
        } else
        {
            if (getCreatorBusiness().getPKOwnPos() == 1)
            {
                iv_bg.setVisibility(View.VISIBLE);
                params1.topMargin = SDViewUtil.dp2px(140) + SDViewUtil.getStatusBarHeight();
                params1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                params1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                // Each half is three quarters of the screen width high, for example 810px on a
                // 1080px screen.
                params1.height = (int) (SDViewUtil.getScreenWidth() * 3f / 4);

                params2.topMargin = SDViewUtil.dp2px(140) + SDViewUtil.getStatusBarHeight();
                params2.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                params2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params2.height = (int) (SDViewUtil.getScreenWidth() * 3f / 4);
            } else if (getCreatorBusiness().getPKOwnPos() == 0)
            {
                iv_bg.setVisibility(View.VISIBLE);
                params1.topMargin = SDViewUtil.dp2px(140) + SDViewUtil.getStatusBarHeight();
                params1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                params1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params1.height = (int) (SDViewUtil.getScreenWidth() * 3f / 4);
                params2.topMargin = SDViewUtil.dp2px(140) + SDViewUtil.getStatusBarHeight();
                params2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                params2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params2.height = (int) (SDViewUtil.getScreenWidth() * 3f / 4);
            }
        }
        layoutPush.setLayoutParams(params1);
        frameLayoutPK.setLayoutParams(params2);
        // A tap on the opponent's frame opens that user's info sheet in PK mode.
        frameLayoutPK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LiveUserInfoDialog liveUserInfoDialog = new LiveUserInfoDialog(
                        LivePushCreatorActivity.this.getActivity(),
                        getCreatorBusiness().getPKOtherUserId(), true);
                liveUserInfoDialog.setInPK(true, 0);
                liveUserInfoDialog.showBottom();
            }
        });

        if (end)
        {
            if (stickerModel != null)
            {
                addStickerView(stickerModel);
            }
        } else
        {
            addStickerView(null);
        }
    }

    private void updatePKRanking(List<String> jieshou, List<String> pk, boolean isReset)
    {
        // The six avatar views are looked up on every call. The jieshou views are registered with
        // pos 0 and the pk views with pos 1.
        ImageView iv_jieshou_1 = (ImageView) findViewById(R.id.civ_jieshou_1);
        ImageView iv_jieshou_2 = (ImageView) findViewById(R.id.civ_jieshou_2);
        ImageView iv_jieshou_3 = (ImageView) findViewById(R.id.civ_jieshou_3);
        ImageView iv_pk_1 = (ImageView) findViewById(R.id.civ_pk_1);
        ImageView iv_pk_2 = (ImageView) findViewById(R.id.civ_pk_2);
        ImageView iv_pk_3 = (ImageView) findViewById(R.id.civ_pk_3);
        // A reset loads default images and re-registers the clicks; the click handlers compare
        // their pos with the creator's own PK position.
        if (isReset)
        {
            Glide.with(getActivity()).load(R.mipmap.ic_jieshou_def).into(iv_jieshou_1);
            Glide.with(getActivity()).load(R.mipmap.ic_jieshou_def).into(iv_jieshou_2);
            Glide.with(getActivity()).load(R.mipmap.ic_jieshou_def).into(iv_jieshou_3);
            Glide.with(getActivity()).load(R.mipmap.ic_pk_def).into(iv_pk_1);
            Glide.with(getActivity()).load(R.mipmap.ic_pk_def).into(iv_pk_2);
            Glide.with(getActivity()).load(R.mipmap.ic_pk_def).into(iv_pk_3);
            registerRankingClick(iv_jieshou_1, 0);
            registerRankingClick(iv_jieshou_2, 0);
            registerRankingClick(iv_jieshou_3, 0);
            registerRankingClick(iv_pk_1, 1);
            registerRankingClick(iv_pk_2, 1);
            registerRankingClick(iv_pk_3, 1);
        }

        // Up to three avatars per list are loaded, with a default head as placeholder and on
        // error. Entries past the list size keep their previous image.
        if (jieshou != null)
        {
            if (jieshou.size() >= 1)
                Glide.with(getActivity()).load(jieshou.get(0)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(iv_jieshou_1);
            if (jieshou.size() >= 2)
                Glide.with(getActivity()).load(jieshou.get(1)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(iv_jieshou_2);

            if (jieshou.size() >= 3)
                Glide.with(getActivity()).load(jieshou.get(2)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(iv_jieshou_3);
        }
        if (pk != null)
        {
            if (pk.size() >= 1)
                Glide.with(getActivity()).load(pk.get(0)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(iv_pk_1);
            if (pk.size() >= 2)
                Glide.with(getActivity()).load(pk.get(1)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(iv_pk_2);
            if (pk.size() >= 3)
                Glide.with(getActivity()).load(pk.get(2)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(iv_pk_3);
        }
    }

    private void registerRankingClick(ImageView iv, int pos)
    {
        iv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The ranking popup opens only from the avatars on the creator's own side; taps on
                // the other side do nothing.
                if (getCreatorBusiness().getPKOwnPos() == pos)
                {
                    new XPopup.Builder(getActivity()).hasShadowBg(false).enableDrag(true).isThreeDrag(false).asCustom(new RoomPKRankingPopup(getActivity(), getCreatorBusiness().getPKOwnPos(), pos)).show();
                }
            }
        });
    }

    private void showPKRanking()
    {
        SDViewUtil.setVisible(findViewById(R.id.cons_ranking_bg));
    }

    private void hidePKRanking()
    {
        SDViewUtil.setGone(findViewById(R.id.cons_ranking_bg));
    }

    private int jieshou_win_num, pk_win_num;

    private void showPKWinNum()
    {
        // Each streak shows only when it is positive, so a side at 0 keeps its previous
        // visibility.
        if (jieshou_win_num > 0)
        {
            SDViewUtil.setVisible(findViewById(R.id.ll_win_num_left));
            SDViewBinder.setTextView(((TextView) findViewById(R.id.tv_win_num_left)), (" " + jieshou_win_num + " 连胜"));
        }
        if (pk_win_num > 0)
        {
            SDViewUtil.setVisible(findViewById(R.id.ll_win_num_right));
            SDViewBinder.setTextView(((TextView) findViewById(R.id.tv_win_num_right)), (pk_win_num + " 连胜 "));
        }
    }

    private void hidePKWinNum()
    {
        SDViewUtil.setGone(findViewById(R.id.ll_win_num_left));
        SDViewUtil.setGone(findViewById(R.id.ll_win_num_right));
        // The counters are reset along with the views, so a later showPKWinNum without new data
        // shows nothing.
        pk_win_num = jieshou_win_num = 0;
    }

    private boolean isTimeStarted;
    private ISDLooper mLooperPKTime;
    private int mShowTime, mPunishTotalTime, mPunishTime;
    private int leftNameOldWidth;
    private int jieshou_value, pk_value;

    private void updatePKInfoView(boolean show)
    {
    }

    private void startPKTime()
    {
        // Starts at most once until stopPKTime. A looper is created when missing and runs
        // mPKTimeRunnable every 1000 ms.
        if (!isTimeStarted)
        {
            isTimeStarted = true;
            iv_time.setImageResource(R.drawable.h_ic_pk_count_time);
            if (mLooperPKTime == null)
            {
                mLooperPKTime = new SDSimpleLooper();
            }
            mLooperPKTime.start(1000, mPKTimeRunnable);
        }
    }

    private void stopPKTime()
    {
        // Stopping also zeroes mShowTime and drops the looper, so the next PK starts a new one and
        // startPK accepts the next PK time.
        if (mLooperPKTime != null)
        {
            mLooperPKTime.stop();
            mShowTime = 0;
            isTimeStarted = false;
            mLooperPKTime = null;
        }
    }

    private Runnable mPKTimeRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // The looper stops itself once the activity has finished, so the views are not touched
            // after that.
            if (HOtherUtils.isActivityFinished(getActivity()))
            {
                stopPKTime();
                return;
            }
            // First phase: the remaining PK seconds are shown, and the ten-second countdown
            // animation starts once when 9 or fewer remain.
            if (mShowTime > 0)
            {
                tv_time.setText(HTimerUtils.getmmss(mShowTime));
                if (mShowTime <= 9 && !isTenAnimStart)
                {
                    isTenAnimStart = true;
                    startPKTen(mShowTime);
                }
                mShowTime--;
                // Checked after the decrement, so the tick showing 13 lowers it to 12 and
                // re-requests the PK info; the same happens at 2 and 1.
                if (mShowTime == 12 || mShowTime == 2 || mShowTime == 1)
                {
                    CommonInterface.requestNewPKInfo(getRoomId(), null);
                }
            } else if (mPunishTime > 0)
            {
                // Second phase, counted by elapsed punishment seconds. With a total of 60, the
                // first tick (elapsed 0) swaps the icon and requests info, and elapsed 10 and 30
                // request again.
                if (mPunishTotalTime - mPunishTime == 0)
                    iv_time.setImageResource(R.drawable.h_ic_pk_count_time2);
                if (mPunishTotalTime - mPunishTime == 0 || mPunishTotalTime - mPunishTime == 10 || mPunishTotalTime - mPunishTime == 30)
                    CommonInterface.requestNewPKInfo(getRoomId(), null);
                // The effect sheet closes at the chosen effect time or on the last punishment
                // second.
                if (motionDialog != null && (mPunishTotalTime - mPunishTime == choose_effect_time || mPunishTime == 1))
                {
                    motionDialog.dismiss();
                }
                // An effect whose time has run out is cleared on the next tick.
                if (video_effect_time <= 0 && !TextUtils.isEmpty(video_effect))
                    showMotion(false);

                tv_time.setText(HTimerUtils.getmmss(mPunishTime));


                mPunishTime--;
                video_effect_time--;
            } else
            {
                // When both phases have run out the PK ends locally and the final PK info is
                // requested.
                stopPK(false);
                CommonInterface.requestNewPKInfo(getRoomId(), null);
            }
        }
    };

    private AnimatorSet animatorSetTen;
    private boolean isTenAnimStart;
    private int number;

    private void startPKTen(int num)
    {
        // number follows the image shown; a count of 0 or less shows nothing.
        this.number = num;
        if (num <= 0)
        {
            return;
        }
        iv_pk_count_ten.setVisibility(View.VISIBLE);
        // The drawable is looked up by name with the count appended, so one must exist for each
        // count from 1 to num.
        iv_pk_count_ten.setImageResource(getResources().getIdentifier("h_ic_pk_count" + num, "drawable", getPackageName()));
        animatorSetTen = new AnimatorSet();
        SDAnim anim1 = SDAnim.from(iv_pk_count_ten).scaleX(2f, 0).setDuration(1000).setRepeatCount(num).addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationRepeat(Animator animation)
            {
                if (HOtherUtils.isActivityFinished(getActivity()))
                {
                    return;
                }
                // Each repeat lowers number and swaps the image, so a start of 3 shows 3, 2, then
                // 1, and the repeat after 1 hides the view.
                if (number > 1)
                {
                    number--;
                    iv_pk_count_ten.setImageResource(getResources().getIdentifier("h_ic_pk_count" + number, "drawable", getPackageName()));
                } else
                {
                    iv_pk_count_ten.setVisibility(View.GONE);
                }
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // Clearing the flag at the end lets the looper start the countdown again in a
                // later PK.
                isTenAnimStart = false;
            }
        });
        SDAnim anim2 = SDAnim.from(iv_pk_count_ten).scaleY(2f, 0).setDuration(1000).setRepeatCount(num);
        animatorSetTen.playTogether(anim1.get(), anim2.get());
        animatorSetTen.start();
    }

    private void stopPKTen()
    {
        // Hides the view, clears the start flag and cancels the set, which is then dropped so the
        // next PK builds a new one.
        iv_pk_count_ten.setVisibility(View.GONE);
        isTenAnimStart = false;
        if (animatorSetTen != null)
        {
            animatorSetTen.cancel();
            animatorSetTen = null;
        }
    }

    /**
     * Places the result image above the ranking area: a left margin when pk_value is larger, a
     * right margin when smaller, and centered between the parent edges on a tie.
     */
    private void showPKResult()
    {
        iv_pk_state.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.bottomToTop = R.id.cons_ranking_bg;
        if (pk_value > jieshou_value)
        {
            params.leftMargin = SDViewUtil.dp2px(10);
            iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_win);
        } else if (pk_value < jieshou_value)
        {
            params.rightMargin = SDViewUtil.dp2px(10);
            iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_win);
        } else
        {
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_flat);
        }
        params.width = SDViewUtil.dp2px(80);
        iv_pk_state.setLayoutParams(params);
    }

    private void hidePKResult()
    {
        // Hiding the result also clears an active effect and closes the effect sheet.
        iv_pk_state.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(video_effect))
            showMotion(false);

        if (motionDialog != null)
        {
            motionDialog.dismiss();
        }
    }

    private HLiveMotionDialog motionDialog;
    private int choose_effect_time;

    private void showMotionDialog()
    {
        // The effect sheet is offered only to the side with the higher value: own pos 0 with
        // jieshou_value above pk_value, or pos 1 with pk_value above jieshou_value.
        if ((getCreatorBusiness().getPKOwnPos() == 0 && jieshou_value > pk_value) || (getCreatorBusiness().getPKOwnPos() == 1 && pk_value > jieshou_value))
        {
            CommonInterface.requestMotionNew(1, new AppRequestCallback<HApp_video_effect_ActModel>()
            {
                @Override
                protected void onSuccess(SDResponse resp)
                {
                    // The response arrives later, so it is dropped if the page has finished or the
                    // PK has ended meanwhile.
                    if (HOtherUtils.isActivityFinished(LivePushCreatorActivity.this)) return;
                    if (!getCreatorBusiness().isInPK()) return;
                    if (actModel.isOk())
                    {
                        if (actModel.getList() != null && !actModel.getList().isEmpty())
                        {
                            List<String> pathList = new ArrayList<>();
                            List<String> imageList = new ArrayList<>();
                            // Both lists start with an empty entry, so every prop sits one
                            // position later in both lists and the two stay aligned.
                            pathList.add("");
                            imageList.add("");
                            for (PropBean propBean : actModel.getList())
                            {
                                pathList.add(propBean.getAnim_type());
                                imageList.add(propBean.getImg());
                            }
                            motionDialog = new HLiveMotionDialog(LivePushCreatorActivity.this);
                            motionDialog.updateMotion(pathList, imageList);
                            motionDialog.showBottom();
                        }
                    }
                }
            });
        }
    }

    private void showMotion(boolean on)
    {
        // An effect is applied only when the creator's side holds the lower value, which mirrors
        // the condition that offers the sheet. Any other call selects an empty prop, which clears
        // the current one.
        if (on && !TextUtils.isEmpty(video_effect))
        {
            PropBean propBean = new PropBean();
            propBean.setAnim_type(video_effect);
            if (getCreatorBusiness().getPKOwnPos() == 0 && pk_value > jieshou_value)
                LivePushSDK.getInstance().getFaceUnityDataFactory().selectedProp(propBean);
            else if (getCreatorBusiness().getPKOwnPos() == 1 && pk_value < jieshou_value)
                LivePushSDK.getInstance().getFaceUnityDataFactory().selectedProp(propBean);
        } else
        {
            LivePushSDK.getInstance().getFaceUnityDataFactory().selectedProp(new PropBean());
        }
    }

    private long commit_time;

    @Override
    protected void onClickStopPKBtn()
    {
        // While the PK countdown still runs, the dialog warns that ending early counts as a loss;
        // confirming asks the business object to stop the PK.
        String contentStop = "您确定要退出PK吗?";
        if (mShowTime > 0)
            contentStop = "提前结束PK将判为失败，您确定了吗？";
        SDDialogConfirm dialog = new SDDialogConfirm(this);
        dialog.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.setTextContent(contentStop).setCallback(new SDDialogCustom.SDDialogCustomCallback()
        {
            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog)
            {
                getCreatorBusiness().stopPK();
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog)
            {
            }
        }).show();
    }

    private void stopPK(boolean local, boolean showResult, boolean isOut)
    {

        // Tears down the timers, the result, the opponent player and the PK views, and restores
        // the PK menu.
        stopPKTen();
        stopPKTime();
        hidePKResult();

        if (mPlayView != null)
        {
            mPlayView.getPlayer().stopPlay(true);
            mPlayView.setPlayerListener(null);
        }

        SDViewUtil.setVisible(mRoomCreaterBottomView.menu_creator_pk);
        SDViewUtil.setGone(mRoomCreaterBottomView.menu_creator_stop_pk);

        adjustPKView(true);
        updatePKInfoView(false);
        hidePKRanking();
        hidePKWinNum();
        initPKSound(true);

        // local only clears the flag. Otherwise the stop is sent with closeId set to the creator's
        // id when the countdown is still running and no result is shown, and left empty in every
        // other case.
        if (local)
            getCreatorBusiness().setInPK(false);
        else
        {
            String closeId = "";
            if (mShowTime > 0)
            {
                // 还在倒计时中，退出PK，失败
                if (!showResult)
                    closeId = getCreaterId();
            }

            getCreatorBusiness().stopPK(closeId, isOut);
        }

    }

    private void updateOtherSound(int isMuted)
    {
    }

    private void initPKSound(boolean avTeamPlay)
    {
    }

}
