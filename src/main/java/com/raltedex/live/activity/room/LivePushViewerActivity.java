/*
 * Runs the viewer side of a live room: it plays the host's stream and follows the room's IM
 * messages to switch the screen between full-screen play, link-mic layouts, cross-room link
 * layouts and PK battle views. Start-up goes through validateParams, then requestRoomInfo, then
 * onBsRequestRoomInfoSuccess. After that, onBsViewerStartJoinRoom calls startJoinRoom, which joins
 * the IM group (initIM, joinGroup) and starts playback (playUrlByRoomInfo). Layout and timer state
 * lives in shared fields: linkMicType, hasLink, hasPK, mShowTime and mPunishTime, the looper and
 * the animation sets. Each start method is guarded so repeated messages are harmless, and each
 * stop method undoes only what its start did. exitRoom and onChangeRoomActionComplete call the
 * stop methods in a fixed order before leaving the IM group.
 */
package com.raltedex.live.activity.room;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.raltedex.auction.event.EBigToSmallScreen;
import com.raltedex.hxp.dialog.HLiveUserInfoMysteryDialog;
import com.raltedex.hxp.dialog.RoomPKRankingPopup;
import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.model.HCustomMsgLiveFoul;
import com.raltedex.hxp.model.HCustomMsgPKEffect;
import com.raltedex.hxp.model.HCustomMsgPKMute;
import com.raltedex.hxp.model.HCustomMsgPKNewInfo;
import com.raltedex.hxp.model.HCustomMsgPKStateChange;
import com.raltedex.hxp.model.HRoompk_get_pkinfoActModel;
import com.raltedex.hxp.model.MsgLinkInfo;
import com.raltedex.hxp.model.PKInfo;
import com.raltedex.hxp.model.VideoLayout;
import com.raltedex.hxp.utils.HOtherUtils;
import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.event.EUnLogin;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.HUtilsStyle;
import com.raltedex.library.adapter.http.handler.SDRequestHandler;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.animator.SDAnim;
import com.raltedex.library.animator.SDAnimSet;
import com.raltedex.library.animator.listener.SDAnimatorListener;
import com.raltedex.library.common.SDWindowManager;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.listener.SDResultCallback;
import com.raltedex.library.looper.ISDLooper;
import com.raltedex.library.looper.impl.SDSimpleLooper;
import com.raltedex.library.model.SDDelayRunnable;
import com.raltedex.library.receiver.SDNetworkReceiver;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveLinkMicGroupView;
import com.raltedex.live.appview.LiveLinkMicView;
import com.raltedex.live.appview.LivePushFloatViewerView;
import com.raltedex.live.appview.LiveVideoView;
import com.raltedex.live.common.AppRuntimeData;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.control.LivePlayerSDK;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.dialog.LinkMicInfoDialog;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.event.EImOnForceOffline;
import com.raltedex.live.event.ELiveFloatViewClose;
import com.raltedex.live.event.EOnCallStateChanged;
import com.raltedex.live.event.EPushViewerOnDestroy;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.JoinLiveData;
import com.raltedex.live.model.LiveQualityData;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLive;
import com.raltedex.live.model.custommsg.MsgLinkMicInfo;
import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;
import com.sunday.eventbus.SDEventManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.live2.V2TXLiveDef;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播观众页，拉流播放
 */
public class LivePushViewerActivity extends LiveLayoutViewerExtendActivity implements LivePlayerSDK.PlayerListener {

    /**
     * Backdrop image. It is made visible by startLinkMic in grid mode and by startLink, and hidden
     * again by stopLinkMic and stopLink when the player returns to full screen.
     */
    private ImageView iv_bg;

    /**
     * Rule-break overlay. dealFoul shows or hides it together with muting the player. layoutGrid
     * sizes it to the podcast tile, and layoutFullScreen stretches it back over the parent.
     */
    private LinearLayout ll_foul;
    /**
     * Set true by switchToSmallVideo when the player moves into the floating window, and false by
     * smallToBigScreen when it is put back.
     */
    private boolean mIsBigToSmallScreen = false;

    /**
     * Container of the video view. Its margins and size are rewritten by layoutGrid,
     * layoutFullScreen and adjustPKView. It is hidden in voice mode, and its height seeds
     * playViewHeight.
     */
    private FrameLayout fl_player;
    /**
     * Top bar holding the link/PK timer. It is visible only while hasLink is true, and layoutGrid
     * sets its top margin.
     */
    private LinearLayout ll_time;
    private ImageView iv_time;
    private TextView tv_time;
    /**
     * Video view whose player all playback calls go through, via getPlayer.
     */
    private LiveVideoView mPlayView;
    /**
     * Link-mic layout state: 0 = none, 1 = non-grid (banner hidden), 2 = grid (backdrop and
     * own-room label shown). Only startLinkMic moves it away from 0, and stopLinkMic always
     * returns it to 0.
     */
    private int linkMicType;
    /**
     * 0 when the PK receiving user is this room's host, otherwise 1. It decides which ranking side
     * opens a popup and whose card clickOtherHead opens.
     */
    private int ownPos;
    /**
     * Score fields written by updatePKInfo.
     */
    private int pk_value;
    private int jieshou_value;
    /**
     * Opponent user and room ids that clickOtherHead uses to open the other side's user card in PK
     * mode.
     */
    private int pk_userid;
    private int pk_roomid;
    private int jieshou_userid;
    private int jieshou_roomid;
    private String pk_nickname;
    private String pk_headimage;
    private String jieshou_nickname;
    private String jieshou_headimage;

    /**
     * Makes the status bar transparent with dark content before returning the layout, so the video
     * can draw under it.
     */
    @Override
    protected int onCreateContentView() {
        HUtilsStyle.setStatusBarDarkMode(this);
        HUtilsStyle.setStatusBarTransparent(this);
        return R.layout.act_live_push_viewer;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must run first. It binds every view and registers this activity as the player
        // listener, and the later steps and message handlers all rely on those fields.
        super.init(savedInstanceState);
        initView();
        initLinkMicGroupView();

        // validateParams finishes the activity when it fails, so room info is requested only for a
        // positive room id.
        if (validateParams(getRoomId(), getGroupId(), getCreaterId()))
            requestRoomInfo();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The player height is known only after layout. It is cached once a non-zero height has
        // been read; a 0 reading leaves playViewHeight at 0 so the next focus change tries again.
        // layoutGrid and the video group view size the message area from this value.
        super.onWindowFocusChanged(hasFocus);
        if (fl_player != null && playViewHeight == 0)
            playViewHeight = fl_player.getHeight();
    }

    private void initLinkMicGroupView() {

        // Builds the link-mic group view and its callback. Tile clicks behave differently in voice
        // mode (onClickLinkMic) and video mode (close dialog for the own tile, otherwise a user
        // card).
        mLinkMicGroupView = new LiveLinkMicGroupView(getActivity());
        mLinkMicGroupView.mCallBack.set(new LiveLinkMicGroupView.LiveLinkMicGroupViewCallback() {

            @Override
            public void onClickView(LiveLinkMicView view) {
                if (LiveInformation.getInstance().getIsAudio() == 1) {
                    LivePushViewerActivity.this.onClickLinkMic(view);
                } else {
                    // In video mode only the local user's own tile, and only while in link mic,
                    // offers the close-video dialog. Any other tile opens a user card.
                    if (getViewerBusiness().isInLinkMic() && view.getLinkMicItem().isLocalUser()) {
                        // 如果是本人，点击关闭本人连麦
                        LinkMicInfoDialog dialog = new LinkMicInfoDialog(getActivity(), view.getLinkMicItem());
                        dialog.setClickListener(new LinkMicInfoDialog.ClickListener() {

                            @Override
                            public void onClickCloseVideo(View v, String userId) {
                                onClickStopLinkMic();
                            }
                        });
                        dialog.showBottom();
                    } else {
                        LiveUserInfoDialog dialog = new LiveUserInfoDialog(getActivity(), view.getUserId(), true);
                        // While a cross-room link is active, the card is flagged as in PK and
                        // given the tile's room id, so it can refer to the other room.
                        if (hasLink) {
                            dialog.setInPK(true, view.getRoomId());
                        }
                        dialog.showBottom();
                    }
                }
            }

            @Override
            public void onPlaySuccess(VideoLayout layout, LinkMicItem linkMicItem, List<LinkMicItem> list, String userId) {

            }

            @Override
            public void onPlayDisconnect(String userId) {

            }

            @Override
            public void onPushSuccess(LiveLinkMicView view) {
                // 推流操作成功后要重新拉取对应的主播的视频播放
                getPlayer().stopPlay();
                getPlayer().startPlay(getRoomInfo().getPlay_url());
            }
        });
    }

    @Override
    public void onMsgLinkMicInfo(MsgLinkMicInfo msg) {
        // A non-empty play_rtc on the podcast overwrites the room's play URL. Later restarts in
        // onPushSuccess, playUrlByRoomInfo and sdkVideoResume then use this address.
        if (msg.getPodcast() != null) {
            if (!TextUtils.isEmpty(msg.getPodcast().getPlay_rtc())) {
                getRoomInfo().setPlay_url(msg.getPodcast().getPlay_rtc());
            }
        }

        // True when the local user holds one of the link-mic seats. It selects setInLinkMic or
        // setNotInLinkMic, and both are guarded, so repeated messages change state only once.
        boolean hasMine = msg.isLocalUserLinkMic();

        if (LiveInformation.getInstance().getIsAudio() == 1) { //语音聊天模式
            if (hasMine) {
                setInLinkMic();
            } else {
                // Not leaving silently: isSend false means stopInLinkMic is told not to send, and
                // the play URL is fetched again because skipReloadPlayUrl is false.
                setNotInLinkMic(false, false);
            }
            if (mLinkMicGroupView.audioGroupView != null) {
                mLinkMicGroupView.audioGroupView.setLinkMicInfo(msg.getList_lianmai(), hasMine);
            }
        } else { //视频聊天模式  startLinkMic会隐藏底部banner
            if (mLinkMicGroupView.videoGroupView != null) {
                // Any link-mic item starts the layout. Layout type 2 means grid, and any other
                // value means banner-hidden mode.
                if (msg.hasLinkMicItem()) {
                    startLinkMic(msg.getLayout_type() == 2);
                    if (hasMine) { //用户有连麦账号
                        setInLinkMic();
                        if (msg.getLayout_type() == 2) {
                            // linkMyRoom true shrinks the player into the podcast tile's
                            // rectangle, because the local user is one of the linked streams.
                            layoutGrid(false, true, msg.getPodcast(), msg.getVideo_layout());
                        }
                    } else { //用户没有连麦账号，自动拉主播流
                        setNotInLinkMic(false, false);
                        // For a viewer without a seat, the grid is laid out only when
                        // getLinkMicCount exceeds the size of getToLinkUserIdList. Otherwise the
                        // player keeps its current layout.
                        if (msg.getLayout_type() == 2 && msg.getLinkMicCount() > msg.getToLinkUserIdList().size()) {
                            layoutGrid(false, false, msg.getPodcast(), msg.getVideo_layout());
                        }
                    }
                } else {
                    // No link-mic items at all: stopLinkMic undoes whichever layout linkMicType
                    // records and resets it to 0.
                    stopLinkMic();
                }
                // The cached height is passed on before setLinkMicInfo, so the group view has it
                // when it lays out the tiles.
                mLinkMicGroupView.videoGroupView.setPlayViewHeight(playViewHeight);
                mLinkMicGroupView.videoGroupView.setLinkMicInfo(msg, hasMine);
            }
        }
    }

    @Override
    public void onMsgLinkInfo(MsgLinkInfo msg) {
        // The message is stored first. startPKLayout reads link items (getAllLinkItemByGift,
        // getLeftLinkMicItem) from the live business when startPK runs below.
        getLiveBusiness().setMsgLinkInfo(msg);
        if (msg.hasLinkItem()) {
            // A link counts only when getLinkCount is larger than the to-link user list.
            // Otherwise, and when there are no link items, PK and link are torn down;
            // stopLink(false) restores the room sticker.
            if (msg.getLinkCount() > msg.getToLinkUserIdList().size()) {
                startLink();
                // A non-zero pk_type passes isPK, which reserves 20 dp more above the message
                // list.
                layoutGrid(msg.getPk_type() != 0, false, msg.getPodcast(), msg.getVideo_layout());
                if (msg.isIs_pk()) {
                    startPK(msg);
                } else {
                    stopPK();
                }
            } else {
                stopPK();
                stopLink(false);
            }
        } else {
            stopPK();
            stopLink(false);
        }
        // Tile views are updated only in video mode, because voice mode has its own seat view.
        if (mLinkMicGroupView.videoGroupView != null) {
            if (LiveInformation.getInstance().getIsAudio() != 1) {//如果是视频连麦模式
                mLinkMicGroupView.videoGroupView.setPlayViewHeight(playViewHeight);
                mLinkMicGroupView.videoGroupView.setLinkInfo(msg, false);
            }
        }
    }

    /**
     * 设置进入连麦状态
     */
    private void setInLinkMic() {
        // Guarded so repeated messages do nothing. Entering clears the waiting flag and blocks
        // sliding to another room while the user is linked.
        if (!getViewerBusiness().isInLinkMic()) {
            getViewerBusiness().setWaitLinkMic(false);
            getViewerBusiness().setInLinkMic(true);
            canSlideChangeRoom(false);
        }
    }

    /**
     * 设置非连麦状态
     */
    private void setNotInLinkMic(boolean skipReloadPlayUrl, boolean isSend) {
        // Both state setters are guarded, so repeated messages do not repeat their side effects.
        // skipReloadPlayUrl true skips refetching the play URL, as exitRoom does when the room is
        // being left.
        // isSend is passed on to stopInLinkMic.
        if (getViewerBusiness().isInLinkMic()) {
            getViewerBusiness().stopInLinkMic(isSend);
            if (!skipReloadPlayUrl) {
                reGetPlayUrl();
            }
            canSlideChangeRoom(true);
            getViewerBusiness().setInLinkMic(false);
        }
    }

    /**
     * @param grid 是否宫格布局
     */
    private void startLinkMic(boolean grid) {
        // Acts only from state 0, so a second message with a different layout type does not switch
        // an active layout. Grid mode clears the sticker with addStickerView(null) and shows the
        // backdrop and own-room label; non-grid mode only hides the banner.
        if (linkMicType == 0) {
            if (grid) {
                linkMicType = 2;
                SDViewUtil.setVisible(iv_bg);
                SDViewUtil.setVisible(tv_my_room);
                addStickerView(null);
            } else {
                linkMicType = 1;
                showOrHideBanner(false);
            }
        }
    }

    private void stopLinkMic() {
        // Undoes the layout recorded in linkMicType. The sticker is re-added only when
        // stickerModel is non-null. Calling this with linkMicType 0 just keeps it at 0.
        if (linkMicType == 2) {
            layoutFullScreen();
            SDViewUtil.setGone(iv_bg);
            SDViewUtil.setGone(tv_my_room);
            if (stickerModel != null) {
                addStickerView(stickerModel);
            }
        } else if (linkMicType == 1) {
            showOrHideBanner(true);
        }
        linkMicType = 0;
    }

    private void startLink() {
        // Guarded by hasLink, so only the first link message shows the timer bar, backdrop and
        // own-room label and clears the sticker.
        if (!hasLink) {
            hasLink = true;
            SDViewUtil.setVisible(ll_time);
            SDViewUtil.setVisible(iv_bg);
            SDViewUtil.setVisible(tv_my_room);
            addStickerView(null);
        }
    }

    private void stopLink(boolean isStopLinkMicInfo) {
        // isStopLinkMicInfo true, as passed when changing rooms, skips re-adding the current
        // sticker. exitRoom and link messages pass false and get it back.
        if (hasLink) {
            layoutFullScreen();
            SDViewUtil.setGone(iv_bg);
            SDViewUtil.setGone(tv_my_room);
            SDViewUtil.setGone(ll_time);
            if (stickerModel != null && !isStopLinkMicInfo) {
                addStickerView(stickerModel);
            }
            hasLink = false;
        }
    }

    /**
     * Seconds of the post-PK punishment phase. mPKTimeRunnable counts it down after mShowTime
     * reaches 0.
     */
    private int mPunishTime;

    private void startPK(MsgLinkInfo msgLinkInfo) {
        // mPunishTime is taken only from the first message of a PK; later messages in the same PK
        // leave it alone.
        if (!hasPK) {
            hasPK = true;
            mPunishTime = msgLinkInfo.getPunish_time();
        }
        // mShowTime is only ever lowered, or set when it is 0, so a late message cannot push the
        // countdown back. Running at 45 with pk_time 50 stays at 45, and pk_time 40 sets 40. A
        // message with pk_time 0 sets 0, which shows the result below.
        if (mShowTime > msgLinkInfo.getPk_time() || mShowTime == 0) {
            mShowTime = msgLinkInfo.getPk_time();
        }
        // Order matters: views first, then the timer, then showPKStartAndResult, which reads the
        // mShowTime just set.
        startPKLayout(msgLinkInfo.getPk_info(), msgLinkInfo.getPodcast());
        startPKTime();
        showPKStartAndResult(msgLinkInfo);
    }

    private void stopPK() {
        // Guarded by hasPK. The timer text and icons go back to the plain link look (连线中,
        // "linking"), then the PK views, start/result animation, looper and ten-second countdown
        // are torn down.
        if (hasPK) {
            SDViewBinder.setTextView(tv_time, "连线中");
            ll_time.setBackgroundResource(R.mipmap.h_bg_link_top);
            iv_time.setImageResource(R.mipmap.h_ic_link_top);
            stopPKLayout();
            hidePKStartAndResult();
            stopPKTime();
            stopPKTen();
            hasPK = false;
        }
    }

    private int pk_muted;

    @Override
    public void onMsgPKStateChange(HCustomMsgPKStateChange msgPKStateChange) {
        super.onMsgPKStateChange(msgPKStateChange);
        if (msgPKStateChange.getData().getPkstatus() == 2) {
            updatePKRanking(null, null, true);
            showPKRanking();
        } else if (msgPKStateChange.getData().getPkstatus() != 3) {
            hidePKRanking();
            hidePKWinNum();
        }
    }

    @Override
    public void onMsgPKNewInfo(HCustomMsgPKNewInfo msgPKNewInfo) {
        super.onMsgPKNewInfo(msgPKNewInfo);
        // The receiving side's user id is compared as a string with the room's user_id to set
        // ownPos, 0 or 1.
        ownPos = String.valueOf(msgPKNewInfo.getJieshou_userid()).equals(getRoomInfo().getUser_id()) ? 0 : 1;
        // Avatar lists only overwrite; isStartPK false keeps the defaults for slots the lists do
        // not reach.
        updatePKRanking(msgPKNewInfo.getJieshou_list(), msgPKNewInfo.getPk_list(), false);
        jieshou_win_num = msgPKNewInfo.getJieshou_win_num();
        pk_win_num = msgPKNewInfo.getPk_win_num();
        // showPKWinNum only shows sides with a streak above 0. It never hides, so hiding happens
        // only through hidePKWinNum on a state change.
        showPKWinNum();
    }

    @Override
    public void onMsgPKMute(HCustomMsgPKMute msgPKMute) {
        // Passes the message's mute flag on to updateOtherSound.
        updateOtherSound(msgPKMute.getIs_muted());
    }

    @Override
    public void onMsgPKEffect(HCustomMsgPKEffect msgPKEffect) {
        super.onMsgPKEffect(msgPKEffect);
    }

    private void switchVideoViewMode() {
    }

    private void updateOtherSound(int pk_muted) {
    }

    private void updatePKInfoView(boolean isPK) {

    }

    private void updatePKOtherClick(boolean isPKNormal) {

    }

    private void layoutGrid(boolean isPK, boolean linkMyRoom, LinkMicItem podcast, VideoLayout videoLayout) {
        // Both checks return before any division: a missing podcast layout or a video_width of 0
        // leaves every view where it is.
        if (podcast == null || podcast.getLayout_params() == null) {
            return;
        }
        if (videoLayout == null || videoLayout.getVideo_width() == 0) {
            return;
        }
        // 这里显示的宽度是实际的宽度，需要从后台获取过来的宽度进行比例缩放
        int topOffset = SDViewUtil.dp2px(80) + SDViewUtil.getStatusBarHeight();
        // Server coordinates are in video pixels and scale by screenWidth / video_width. For
        // example, on a 1080 px screen with video_width 720, location_x 360 gives x = 540 and
        // image_width 360 gives width = 540.
        int x = SDViewUtil.getScreenWidth() * podcast.getLayout_params().getLocation_x() / videoLayout.getVideo_width();
        int y = SDViewUtil.getScreenWidth() * podcast.getLayout_params().getLocation_y() / videoLayout.getVideo_width();
        int width = SDViewUtil.getScreenWidth() * podcast.getLayout_params().getImage_width() / videoLayout.getVideo_width();
        int height = SDViewUtil.getScreenWidth() * podcast.getLayout_params().getImage_height() / videoLayout.getVideo_width();
        SDViewUtil.setMarginTop(ll_time, topOffset);

        if (linkMyRoom) {
            // Own-room mode places the player exactly over the podcast tile's scaled rectangle.
            SDViewUtil.setMarginLeft(fl_player, x);
            SDViewUtil.setMarginTop(fl_player, y);
            SDViewUtil.setSize(fl_player, width, height);
        } else {
            SDViewUtil.setMarginLeft(fl_player, 0);
            SDViewUtil.setMarginTop(fl_player, 0);
            // Otherwise the player spans the screen width with the video's aspect ratio: 1080 ×
            // 1280 / 720 = 1920 px tall.
            SDViewUtil.setSize(fl_player, SDViewUtil.getScreenWidth(), (SDViewUtil.getScreenWidth() * videoLayout.getVideo_height() / videoLayout.getVideo_width()));
        }

        ConstraintLayout.LayoutParams pk_ten_LayoutParams = (ConstraintLayout.LayoutParams) iv_pk_count_ten.getLayoutParams();
        // Centers the countdown image vertically in the scaled video height: (1920 − image height)
        // / 2 in the example above. The cast requires a ConstraintLayout parent.
        pk_ten_LayoutParams.topMargin = (SDViewUtil.getScreenWidth() * videoLayout.getVideo_height() / videoLayout.getVideo_width() - pk_ten_LayoutParams.height) / 2;
        iv_pk_count_ten.setLayoutParams(pk_ten_LayoutParams);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_my_room.getLayoutParams();
        // The own-room label sits 8 dp inside the podcast tile's top-left corner.
        layoutParams.leftMargin = x + SDViewUtil.dp2px(8);
        layoutParams.topMargin = y + SDViewUtil.dp2px(8);

        FrameLayout.LayoutParams layoutParamsGift = (FrameLayout.LayoutParams) roundRl_gift.getLayoutParams();
        // The gift badge is pinned 5 dp inside the tile's bottom-right corner: rightMargin =
        // screen − (x + width) + 5 dp, and bottomMargin likewise from the scaled video height.
        layoutParamsGift.rightMargin = SDViewUtil.getScreenWidth() - (x + width) + SDViewUtil.dp2px(5);
        layoutParamsGift.bottomMargin = (SDViewUtil.getScreenWidth() * videoLayout.getVideo_height() / videoLayout.getVideo_width()) - (y + height) + SDViewUtil.dp2px(5);

        // break_rule 1 covers only the podcast tile with the foul overlay. Any other value hides
        // it.
        if (podcast.getBreak_rule() == 1) {
            SDViewUtil.setVisible(ll_foul);
            SDViewUtil.setMarginLeft(ll_foul, x);
            SDViewUtil.setMarginTop(ll_foul, y);
            SDViewUtil.setSize(ll_foul, width, height);
        } else {
            SDViewUtil.setGone(ll_foul);
        }

        // Space left for messages: player height minus topOffset, the scaled video height and 70
        // dp. With dp2px(n) = 3n, playViewHeight 2200, topOffset 300 and video height 1440, that
        // is 2200 − 300 − 1440 − 150 − 60 = 250 px.
        int msgViewHeight = playViewHeight - topOffset - SDViewUtil.getScreenWidth() * videoLayout.getVideo_height() / videoLayout.getVideo_width() - SDViewUtil.dp2px(50) - SDViewUtil.dp2px(20);

        // isPK shrinks the message area by another 20 dp.
        if (isPK) {
            setRoomMsgViewInLink(true, msgViewHeight - SDViewUtil.dp2px(20));
        } else {
            setRoomMsgViewInLink(true, msgViewHeight);
        }
    }

    /**
     * 设置全屏播放
     */
    private void layoutFullScreen() {
        // MATCH_PARENT makes the player and the foul overlay cover the parent again, and the
        // message list leaves link mode.
        SDViewUtil.setMarginLeft(fl_player, 0);
        SDViewUtil.setMarginTop(fl_player, 0);
        SDViewUtil.setSize(fl_player, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        SDViewUtil.setMarginLeft(ll_foul, 0);
        SDViewUtil.setMarginTop(ll_foul, 0);
        SDViewUtil.setSize(ll_foul, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setRoomMsgViewInLink(false, 0);
    }

    private RelativeLayout rl_earn;
    private TextView tv_gift_num;
    private ConstraintLayout consL_pk_bar;
    private LinearLayout ll_pk_bar_person;
    private TextView tv_bar_0, tv_bar_1, tv_bar_2, tv_bar_3, tv_bar_4, tv_bar_5, tv_bar_6, tv_bar_7, tv_bar_8;
    /**
     * Personal-PK bars in index order tv_bar_0..tv_bar_8, filled by initView. The link item at
     * position i is drawn in barList.get(i).
     */
    private List<TextView> barList = new ArrayList<>();

    private TextView tv_bar_left, tv_bar_right;
    private ImageView iv_first;
    private TextView tv_ranking;
    private ImageView iv_pk_star;
    private RoundTextView tv_my_room;
    private RelativeLayout roundRl_gift;
    private int leftNameOldWidth;

    /**
     * pk_type 1 draws one bar per linked streamer and pk_type 2 draws a two-camp blue/red bar. If
     * pk_info or podcast is null, no PK view is shown.
     */
    private void startPKLayout(PKInfo pk_info, LinkMicItem podcast) {
        if (pk_info == null || podcast == null) return;
        SDViewUtil.setVisible(roundRl_gift);
        // The gift badge shows this room's own podcast pk_value.
        SDViewBinder.setTextView(tv_gift_num, String.valueOf(podcast.getPk_value()));
        SDViewUtil.setVisible(consL_pk_bar);

        List<LinkMicItem> allLinkItemByGift;
        int totalPkValue = 0;
        if (pk_info.getPk_type() == 1) {
            SDViewUtil.setVisible(ll_pk_bar_person);
            //铲掉横向PK的view
            SDViewUtil.setGone(tv_bar_left);
            SDViewUtil.setGone(tv_bar_right);
            SDViewUtil.setGone(iv_pk_star);
            allLinkItemByGift = getLiveBusiness().getAllLinkItemByGift();
            for (int i = 0; i < allLinkItemByGift.size(); i++) {
                SDViewUtil.setVisible(barList.get(i));
                SDViewBinder.setTextView(barList.get(i), allLinkItemByGift.get(i).getPk_value() + "");
                // Each bar's background is looked up by name from the item's color_index
                // (h_shape_pk_bar_<index>), and its value is summed into totalPkValue.
                barList.get(i).setBackgroundResource(SDResourcesUtil.getIdentifierDrawable("h_shape_pk_bar_" + allLinkItemByGift.get(i).getColor_index()));
                totalPkValue += allLinkItemByGift.get(i).getPk_value();
            }
            // With no gifts yet, the bars share the width equally. For a 1080 px screen, three
            // items and dp2px(n) = 3n: unitWidth = (1080 − 15) / 3 = 355, so the first two bars
            // get 355 + 60 = 415 and the last gets 355 + 15 = 370.
            if (totalPkValue == 0) {        //没有礼物相加之前自适应平均宽度，存在误差
                int unitWidth = (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(5)) / allLinkItemByGift.size();
                for (int i = 0; i < allLinkItemByGift.size(); i++) {              //控制各个 tv_bar 的宽度
                    if (i == allLinkItemByGift.size() - 1) {
                        SDViewUtil.setWidth(barList.get(i), SDViewUtil.dp2px(5) + unitWidth);
                    } else {
                        SDViewUtil.setWidth(barList.get(i), SDViewUtil.dp2px(20) + unitWidth);
                    }
                }
            } else {
                // Widths are assigned from the last bar backwards. Each bar takes its value's
                // share of the width still free (screen − preWidth) against the value still
                // unassigned, because totalPkValue is reduced after each item. Bars other than the
                // last add 20 dp, and the first bar takes whatever remains plus 20 dp. Example
                // with a 1080 px screen, dp2px(n) = 3n and values 50, 30, 20: last bar 1080·20/100
                // = 216; middle bar 864·30/80 + 60 = 384, and preWidth becomes 540; first bar 1080
                // − 540 + 60 = 600.
                int preWidth = 0;
                for (int i = allLinkItemByGift.size() - 1; i >= 0; i--) {              //控制各个 tv_bar 的宽度
                    LinkMicItem linkMicItem = allLinkItemByGift.get(i);
                    int width;
                    if (i == allLinkItemByGift.size() - 1) {
                        width = (SDViewUtil.getScreenWidth() - preWidth) * linkMicItem.getPk_value() / totalPkValue;
                        // Minimum widths for the last bar grow with the number of digits in its
                        // value: 30 dp up to 9, 40 dp up to 99, and so on to 65 dp up to 99999.
                        // Larger values get no minimum.
                        if (linkMicItem.getPk_value() <= 9 && width < SDViewUtil.dp2px(30)) {
                            width = SDViewUtil.dp2px(30);
                        } else if (linkMicItem.getPk_value() <= 99 && width < SDViewUtil.dp2px(40)) {
                            width = SDViewUtil.dp2px(40);
                        } else if (linkMicItem.getPk_value() <= 999 && width < SDViewUtil.dp2px(50)) {
                            width = SDViewUtil.dp2px(50);
                        } else if (linkMicItem.getPk_value() <= 9999 && width < SDViewUtil.dp2px(60)) {
                            width = SDViewUtil.dp2px(60);
                        } else if (linkMicItem.getPk_value() <= 99999 && width < SDViewUtil.dp2px(65)) {
                            width = SDViewUtil.dp2px(65);
                        }

                        // With exactly two bars, totalPkValue minus this value is the other bar's
                        // value. The last bar is capped so the other keeps 25 to 60 dp, depending
                        // on its digits. Values 1 and 1000 on 1080 px: 1080·1000/1001 = 1078
                        // exceeds 1080 − 75, so it becomes 1005.
                        if (allLinkItemByGift.size() == 2) {
                            if ((totalPkValue - linkMicItem.getPk_value() <= 9) && (width > (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(25)))) {
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(25);
                            } else if ((totalPkValue - linkMicItem.getPk_value() <= 99) && (width > (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(30)))) {
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(30);
                            } else if ((totalPkValue - linkMicItem.getPk_value() <= 999) && (width > (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(40)))) {
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(40);
                            } else if ((totalPkValue - linkMicItem.getPk_value() <= 9999) && (width > (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(50)))) {
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(50);
                            } else if ((totalPkValue - linkMicItem.getPk_value() <= 99999) && (width > (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(60)))) {
                                width = SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(60);
                            }
                        }
                        preWidth += width;
                    } else if (i == 0) {
                        // The first bar takes whatever is left after the others, plus 20 dp, so
                        // the row always adds up to the full width.
                        width = SDViewUtil.getScreenWidth() - preWidth + SDViewUtil.dp2px(20);
                    } else {
                        width = (SDViewUtil.getScreenWidth() - preWidth) * linkMicItem.getPk_value() / totalPkValue + SDViewUtil.dp2px(20);
                        // Middle-bar minimums are the last-bar minimums plus the 20 dp these bars
                        // add, for example 45 dp for one digit.
                        if (linkMicItem.getPk_value() <= 9 && width < SDViewUtil.dp2px(45)) {
                            width = SDViewUtil.dp2px(45);
                        } else if (linkMicItem.getPk_value() <= 99 && width < SDViewUtil.dp2px(55)) {
                            width = SDViewUtil.dp2px(55);
                        } else if (linkMicItem.getPk_value() <= 999 && width < SDViewUtil.dp2px(65)) {
                            width = SDViewUtil.dp2px(65);
                        } else if (linkMicItem.getPk_value() <= 9999 && width < SDViewUtil.dp2px(75)) {
                            width = SDViewUtil.dp2px(75);
                        } else if (linkMicItem.getPk_value() <= 99999 && width < SDViewUtil.dp2px(80)) {
                            width = SDViewUtil.dp2px(80);
                        }
                        // The extra 20 dp is removed again from preWidth, so only the share itself
                        // uses up free width.
                        preWidth = preWidth + width - SDViewUtil.dp2px(20);
                    }

                    // Lowering the total makes the next bar's share relative to the value still
                    // unassigned, not the original sum.
                    totalPkValue = totalPkValue - linkMicItem.getPk_value();
                    SDViewUtil.setWidth(barList.get(i), width);
                }
            }
            tv_my_room.getDelegate().setBackgroundColor(getResources().getColor(R.color.h_link_my_room));
            roundRl_gift.setBackgroundResource(SDResourcesUtil.getIdentifierDrawable("h_shape_pk_bar_" + podcast.getColor_index()));
            // Rank 0 or below shows the team-gift icon, rank 1 the first-place icon, and higher
            // ranks a numbered circle.
            if (podcast.getPk_rank() <= 0) {
                SDViewUtil.setInvisible(tv_ranking);
                SDViewUtil.setVisible(iv_first);
                iv_first.setImageResource(R.mipmap.h_ic_pk_team_gift);
            } else if (podcast.getPk_rank() == 1) {
                SDViewUtil.setInvisible(tv_ranking);
                SDViewUtil.setVisible(iv_first);
                iv_first.setImageResource(R.mipmap.h_ic_personal_pk_first);
            } else {
                SDViewUtil.setInvisible(iv_first);
                SDViewUtil.setVisible(tv_ranking);
                SDViewBinder.setTextView(tv_ranking, String.valueOf(podcast.getPk_rank()));
                tv_ranking.setBackgroundResource(R.drawable.h_circle_pk_ranking);
            }
        } else if (pk_info.getPk_type() == 2) {
            SDViewUtil.setVisible(tv_bar_left);
            SDViewUtil.setVisible(tv_bar_right);
            SDViewUtil.setVisible(iv_pk_star);
            SDViewUtil.setGone(ll_pk_bar_person);
            SDViewUtil.setVisible(iv_first);
            SDViewUtil.setInvisible(tv_ranking);
            iv_first.setImageResource(R.mipmap.h_ic_pk_team_gift);
            // The badge takes its camp's color: camp 1 blue, camp 2 red. Any other camp keeps the
            // previous background.
            if (podcast.getWhich_camp() == 1) {
                roundRl_gift.setBackgroundResource(R.drawable.h_shape_pk_blue);
            } else if (podcast.getWhich_camp() == 2) {
                roundRl_gift.setBackgroundResource(R.drawable.h_shape_pk_red);
            }

            int blueValue = pk_info.getBlue_value();
            int redValue = pk_info.getRed_value();
            int totalValue = blueValue + redValue;
            int leftValue = 0;
            String leftLabel = null;
            String rightLabel = null;
            String blueCampLabel = podcast.getWhich_camp() == 1 ? "我方" : "对方";
            String redCampLabel = podcast.getWhich_camp() == 2 ? "我方" : "对方";
            // Camp 1 is drawn blue and camp 2 red. leftValue is always the value of the camp
            // shown on the left, and it alone drives the left bar's width. The labels mark the
            // podcast item's camp as 我方 whichever side it sits on.
            if (getLiveBusiness().getLeftLinkMicItem().getWhich_camp() == 2) {        //红方在左
                leftValue = redValue;
                leftLabel = redCampLabel + " " + redValue;
                rightLabel = blueValue + " " + blueCampLabel;

                SDViewBinder.setTextView(tv_bar_left, leftLabel);
                SDViewBinder.setTextView(tv_bar_right, rightLabel);
                tv_bar_left.setBackgroundResource(R.drawable.h_shape_gradient_pk_earn_red);
                tv_bar_right.setBackgroundResource(R.drawable.h_shape_gradient_pk_earn_blue);
                ll_time.setBackgroundResource(R.mipmap.h_bg_pk_top_left_red);

            } else {               //蓝方在左
                leftValue = blueValue;
                leftLabel = blueCampLabel + " " + blueValue;
                rightLabel = redValue + " " + redCampLabel;
                SDViewBinder.setTextView(tv_bar_left, leftLabel);
                SDViewBinder.setTextView(tv_bar_right, rightLabel);
                tv_bar_left.setBackgroundResource(R.drawable.h_shape_gradient_pk_earn_blue);
                tv_bar_right.setBackgroundResource(R.drawable.h_shape_gradient_pk_earn_red);
                ll_time.setBackgroundResource(R.mipmap.h_bg_pk_top_left_blue);

            }
            // Only the left bar's width is set here. The right bar's size comes from the layout
            // around it.
            ConstraintLayout.LayoutParams param_left = (ConstraintLayout.LayoutParams) tv_bar_left.getLayoutParams();

            // Equal values, including both zero, take this branch, so totalValue is never zero in
            // the divisions below. Otherwise the left bar gets a base width plus its share of the
            // rest, with the base growing with the digits both sides have. Blue 30 on the left
            // against red 10, with a 1080 px screen and dp2px(n) = 3n, gives 180 + (1080 −
            // 360)·30/40 = 720.
            if (blueValue == redValue) {
                param_left.width = SDViewUtil.getScreenWidth() / 2;
            } else if (blueValue > 9 && redValue > 9) {
                if (blueValue > 99 && redValue > 99) {
                    if (blueValue > 999 && redValue > 999) {
                        param_left.width = SDViewUtil.dp2px(80) + (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(160)) * leftValue / totalValue;
                    } else {
                        param_left.width = SDViewUtil.dp2px(70) + (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(140)) * leftValue / totalValue;
                    }
                } else {
                    param_left.width = SDViewUtil.dp2px(60) + (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(120)) * leftValue / totalValue;
                }
            } else {
                param_left.width = SDViewUtil.dp2px(50) + (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(100)) * leftValue / totalValue;
            }
            tv_bar_left.setLayoutParams(param_left);
        }
    }

    private void stopPKLayout() {
        // Restores the label color and neutral badge, then hides every bar. startPKLayout makes
        // visible only the bars it uses, so the next PK starts from a clean row.
        tv_my_room.getDelegate().setBackgroundColor(getResources().getColor(R.color.h_link_my_room));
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

    /**
     * Each animation plays at most once per PK. hidePKStartAndResult clears both flags when stopPK
     * runs.
     */
    private boolean hasShowPKStart;
    private boolean hasShowPKResult;
    /**
     * Kept so hidePKStartAndResult can cancel an animation still running.
     */
    private SDAnimSet animSetPK;

    private void showPKStartAndResult(MsgLinkInfo msgLinkInfo) {
        boolean showAnim = false;

        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) iv_pk_state.getLayoutParams();

        // The start badge needs at least 12 seconds left, so a viewer joining a PK near its end
        // does not see it.
        if (!hasShowPKStart && mShowTime >= 12) {
            hasShowPKStart = true;
            if (msgLinkInfo.getPk_type() == 1) {
                iv_pk_state.setImageResource(R.drawable.h_ic_start_personal_pk);
            } else if (msgLinkInfo.getPk_type() == 2) {
                iv_pk_state.setImageResource(R.drawable.h_ic_start_team_pk);
            }
            param.width = SDViewUtil.dp2px(150);
            param.height = SDViewUtil.dp2px(150);

            // Centered horizontally. It is centered vertically in the scaled video only when
            // video_width is non-zero; otherwise the earlier topMargin stays.
            param.leftMargin = (SDViewUtil.getScreenWidth() - param.width) / 2;
            if (msgLinkInfo.getVideo_width() != 0)
                param.topMargin = (SDViewUtil.getScreenWidth() * msgLinkInfo.getVideo_height() / msgLinkInfo.getVideo_width() - param.height) / 2;
            showAnim = true;

        } else if (mShowTime == 0 && !hasShowPKResult) {
            hasShowPKResult = true;

            if (msgLinkInfo.getPk_type() == 1) {
                LinkMicItem mvp = msgLinkInfo.getMVP();
                // The personal result badge, 120 × 75 dp, is centered on the MVP's scaled tile.
                // Without an MVP, layout params or video width, no badge is drawn.
                if (mvp != null && mvp.getLayout_params() != null && msgLinkInfo.getVideo_width() != 0) {
                    int mvpX = SDViewUtil.getScreenWidth() * mvp.getLayout_params().getLocation_x() / msgLinkInfo.getVideo_width();
                    int mvpY = SDViewUtil.getScreenWidth() * mvp.getLayout_params().getLocation_y() / msgLinkInfo.getVideo_width();
                    int mvpWidth = SDViewUtil.getScreenWidth() * mvp.getLayout_params().getImage_width() / msgLinkInfo.getVideo_width();
                    int mvpHeight = SDViewUtil.getScreenWidth() * mvp.getLayout_params().getImage_height() / msgLinkInfo.getVideo_width();
                    param.width = SDViewUtil.dp2px(120);
                    param.height = SDViewUtil.dp2px(75);
                    param.leftMargin = mvpX + (mvpWidth - param.width) / 2;
                    param.topMargin = mvpY + (mvpHeight - param.height) / 2;
                    iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_mvp);
                    showAnim = true;
                }
            } else if (msgLinkInfo.getPk_type() == 2) {
                // The team result compares camp values against the podcast's camp. With unequal
                // values and no known camp (0), no image is set and nothing is animated; a tie
                // shows the draw image.
                int podcastCamp = 0;
                if (msgLinkInfo.getPodcast() != null) {
                    podcastCamp = msgLinkInfo.getPodcast().getWhich_camp();
                }
                if (msgLinkInfo.getPk_info().getBlue_value() != msgLinkInfo.getPk_info().getRed_value()) {
                    if (msgLinkInfo.getPk_info().getBlue_value() > msgLinkInfo.getPk_info().getRed_value()) {
                        if (podcastCamp == 1) {
                            iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_win);
                            showAnim = true;
                        } else if (podcastCamp == 2) {
                            iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_loss);
                            showAnim = true;
                        }
                    } else {
                        if (podcastCamp == 1) {
                            iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_loss);
                            showAnim = true;
                        } else if (podcastCamp == 2) {
                            iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_win);
                            showAnim = true;
                        }
                    }
                } else {
                    iv_pk_state.setImageResource(R.drawable.h_ic_pk_result_flat);
                    showAnim = true;
                }
                param.width = SDViewUtil.dp2px(150);
                param.height = SDViewUtil.dp2px(150);
                param.leftMargin = (SDViewUtil.getScreenWidth() - param.width) / 2;
                if (msgLinkInfo.getVideo_width() != 0)
                    param.topMargin = (SDViewUtil.getScreenWidth() * msgLinkInfo.getVideo_height() / msgLinkInfo.getVideo_width() - param.height) / 2;
            }
        }

        // Layout params are applied only when an image was chosen. The sequence scales down from
        // 2.5× to normal, pulses twice, then wobbles ±20° and settles; at the end the badge is
        // hidden unless the activity has finished.
        if (showAnim) {
            iv_pk_state.setLayoutParams(param);
            SDViewUtil.setVisible(iv_pk_state);
            animSetPK = SDAnimSet.from(iv_pk_state)
                    .scaleX(2.5f, 1.0f)
                    .setDuration(400)
                    .with()
                    .scaleY(2.5f, 1.0f)
                    .setDuration(400)

                    .next()
                    .scaleX(1.0f, 1.5f, 1.0f)
                    .setDuration(200)
                    .with()
                    .scaleY(1.0f, 1.5f, 1.0f)
                    .setDuration(200)

                    .next()
                    .scaleX(1.0f, 1.2f, 1.0f)
                    .setDuration(100)
                    .with()
                    .scaleY(1.0f, 1.2f, 1.0f)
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
                    .addListener(new SDAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (HOtherUtils.isActivityFinished(getActivity())) {
                                return;
                            }
                            SDViewUtil.setGone(iv_pk_state);
                        }
                    });
            animSetPK.start();
        }
    }

    private void hidePKStartAndResult() {
        SDViewUtil.setGone(iv_pk_state);
        hasShowPKStart = false;
        hasShowPKResult = false;
        if (animSetPK != null) {
            animSetPK.cancel();
            animSetPK = null;
        }
    }

    @Override
    public void onMsgDataLinkMicInfo(DataLinkMicInfoModel model) {
        super.onMsgDataLinkMicInfo(model);
    }

    /**
     * Uses the AndPermission runtime API. The grant action checks, in order, a failed profile load
     * (mystery_status −1), then link-mic eligibility (has_lianmai 1), then missing room info. Only
     * an eligible user applies with the tile position, mystery status and mode 2.
     */
    private void requestPermission(final int position, String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (mystery_status == -1) {
                            SDToast.showToast("个人信息获取失败，请重进房间");
                        } else if (getRoomInfo() != null) {
                            if (getRoomInfo().getHas_lianmai() == 1) {
                                getViewerBusiness().applyLinkMic(position, mystery_status, 2);
                            } else {
                                SDToast.showToast("未达到连麦等级，无法连麦");
                            }
                        } else {
                            SDToast.showToast("房间信息获取失败，请重新进入");
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A denied permission opens the settings dialog instead of applying.
                        showSettingDialog(getActivity(), permissions, 2);
                    }
                })
                .start();
    }

    protected void onClickLinkMic(LiveLinkMicView linkMicView) {
        // 如果点击的是本人
        if (getViewerBusiness().isInLinkMic() && !TextUtils.isEmpty(linkMicView.getUserId()) && linkMicView.isLocalUser()) {
            LinkMicInfoDialog dialog = new LinkMicInfoDialog(getActivity(), linkMicView.getLinkMicItem());
            dialog.setClickListener(new LinkMicInfoDialog.ClickListener() {

                @Override
                public void onClickCloseVideo(View v, String userId) {
                    onClickStopLinkMic();
                }
            });
            dialog.showBottom();
        } else if (!TextUtils.isEmpty(linkMicView.getUserId())) {
            // A mystery_status of 1 opens the mystery dialog in the center, so the normal user
            // card is not shown.
            if (linkMicView.getMystery_status() == 1) { //他人是神秘人
                new HLiveUserInfoMysteryDialog(getActivity(), linkMicView.getUserId(), null, null).showCenter();
            } else {
                // 点击的是有人的按钮
                new LiveUserInfoDialog(getActivity(), linkMicView.getUserId(), true).showBottom();
            }
        } else if (!getViewerBusiness().isInLinkMic()) {
            // 点击的是空的按钮
            SDDialogConfirm dialog = new SDDialogConfirm(this);
            dialog.setTextGravity(Gravity.CENTER);
            dialog.setTextContent("是否请求与主播连麦？").setCallback(new SDDialogCustom.SDDialogCustomCallback() {
                @Override
                public void onClickConfirm(View v, SDDialogCustom dialog) {
                    // Confirming asks for the microphone. The link-mic application happens only in
                    // the grant action of requestPermission.
                    requestPermission(linkMicView.getPosition(), Manifest.permission.RECORD_AUDIO);
                }

                @Override
                public void onClickCancel(View v, SDDialogCustom dialog) {

                }
            }).show();
        }
    }

    private void initView() {
        // Binds every view used by the layout and PK methods. It must run before any message
        // handler touches them, because the fields are null until then.
        cons_video = (ConstraintLayout) findViewById(R.id.cons_video);
        fl_player = (FrameLayout) findViewById(R.id.fl_player);
        tv_my_room = (RoundTextView) findViewById(R.id.tv_my_room);
        roundRl_gift = (RelativeLayout) findViewById(R.id.roundRl_gift);
        iv_first = (ImageView) findViewById(R.id.iv_first);
        tv_ranking = (TextView) findViewById(R.id.tv_ranking);
        tv_gift_num = (TextView) findViewById(R.id.tv_gift_num);
        consL_pk_bar = (ConstraintLayout) findViewById(R.id.consL_pk_bar);
        ll_pk_bar_person = (LinearLayout) findViewById(R.id.consL_pk_bar_person);
        tv_bar_0 = (TextView) findViewById(R.id.tv_bar_0);
        tv_bar_1 = (TextView) findViewById(R.id.tv_bar_1);
        tv_bar_2 = (TextView) findViewById(R.id.tv_bar_2);
        tv_bar_3 = (TextView) findViewById(R.id.tv_bar_3);
        tv_bar_4 = (TextView) findViewById(R.id.tv_bar_4);
        tv_bar_5 = (TextView) findViewById(R.id.tv_bar_5);
        tv_bar_6 = (TextView) findViewById(R.id.tv_bar_6);
        tv_bar_7 = (TextView) findViewById(R.id.tv_bar_7);
        tv_bar_8 = (TextView) findViewById(R.id.tv_bar_8);
        // The order of the adds defines which bar a link item index maps to.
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
        iv_pk_star = (ImageView) findViewById(R.id.iv_pk_star);
        ll_time = (LinearLayout) findViewById(R.id.ll_time);
        iv_time = (ImageView) findViewById(R.id.iv_time);
        tv_time = (TextView) findViewById(R.id.tv_time);
        iv_pk_state = (ImageView) findViewById(R.id.iv_pk_state);
        iv_pk_count_ten = (ImageView) findViewById(R.id.iv_pk_count_ten);
        mPlayView = (LiveVideoView) findViewById(R.id.view_video);
        // Registers this activity for playback callbacks such as onVideoPlaySuccess and
        // onPlayDisconnected.
        mPlayView.setPlayerListener(this);
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        ll_foul = (LinearLayout) findViewById(R.id.ll_foul);
    }

    public LivePlayerSDK getPlayer() {
        // Valid only after initView has bound mPlayView.
        return mPlayView.getPlayer();
    }

    @Override
    public LiveQualityData onBsGetLiveQualityData() {
        return getPlayer().getLiveQualityData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A different room id in the new intent (0 when absent) leaves the current room and
        // finishes. The same id only shows an "already in the room" toast.
        if (intent != null) {
            if (intent.getIntExtra(EXTRA_ROOM_ID, 0) != getRoomId()) {
                exitRoom(true);
            } else {
                SDToast.showToast("已经在直播间中");
            }
        }
        super.onNewIntent(intent);
    }

    //校验房间参数
    protected boolean validateParams(int room_id, String group_id, String creater_id) {
        // Only the room id is checked. A non-positive id toasts, finishes the activity and returns
        // false, so callers must stop on false.
        if (room_id <= 0) {
            SDToast.showToast("房间id为空");
            finish();
            return false;
        }
        return true;
    }

    @Override
    protected void initIM() {
        joinGroup();
    }

    private void joinGroup() {

        // The group id is read at call time, and onSuccessJoinGroup is told the id that was
        // actually joined.
        final String groupId = getGroupId();

        getViewerIM().joinGroup(groupId, new TIMCallBack() {

            @Override
            public void onError(int code, String msg) {
                showJoinGroupErrorDialog(code, msg);
            }

            @Override
            public void onSuccess() {
                onSuccessJoinGroup(groupId);
            }
        });
    }

    public void onErrorJoinGroup() {
        // Retry path for a failed join. If the context starts, the IM join is tried again. If not,
        // the IM SDK is initialised again with the app id from resources and the error dialog
        // reappears, so the user can keep retrying or leave.
        AppRuntimeWorker.startContext(null, new SDResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                initIM();
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                TIMSdkConfig config = new TIMSdkConfig(SDTypeParseUtil.getInt(App.getApplication().getString(R.string.app_id_tencent_live)));
                TIMManager.getInstance().init(App.getApplication(), config);

                showJoinGroupErrorDialog(errorCode, errorDesc);
            }
        });
    }

    protected void showJoinGroupErrorDialog(int code, String msg) {
        // The dialog cannot be cancelled, so the user must choose retry (onErrorJoinGroup) or
        // exit. The code and message are not shown to the user.
        SDDialogConfirm dialog = new SDDialogConfirm(this);
        dialog.setTextContent("加入房间失败\n").setTextCancel("退出").setTextConfirm("重试");
        dialog.setCancelable(false);
        dialog.setTextGravity(Gravity.CENTER);
        dialog.setCallback(new SDDialogCustom.SDDialogCustomCallback() {
            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {
                onErrorJoinGroup();
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {
                exitRoom(true);
            }
        }).show();
    }

    @Override
    protected void onSuccessJoinGroup(String groupId) {
        super.onSuccessJoinGroup(groupId);

        // Announces the viewer, then ends a room switch started by onChangeRoomActionComplete by
        // clearing the app-wide flag and allowing sliding again.
        sendViewerJoinMsg();
        if (App.getApplication().isInChangeRoom) {
            App.getApplication().isInChangeRoom = false;
            canSlideChangeRoom(true);
        }

        // Asks for the current link and PK state without a callback here.
        CommonInterface.reqLinkAndPKInfo(getRoomId(), null);

    }

    @Override
    public void onMsgStopLinkMic(CustomMsgStopLinkMic msg) {
        super.onMsgStopLinkMic(msg);
        // The host ended it: isSend false, and the play URL is fetched again.
        setNotInLinkMic(false, false);
        SDToast.showToast("主播关闭了连麦");
    }

    @Override
    protected void onClickStopLinkMic() {
        // The user ended it: isSend true passes the stop on to stopInLinkMic.
        setNotInLinkMic(false, true);
    }

    private void pauseLinkMic() {
        // Only acts while linked, and picks the voice or video group view by room mode.
        if (getViewerBusiness().isInLinkMic()) {
            if (LiveInformation.getInstance().getIsAudio() == 1) {
                if (mLinkMicGroupView.audioGroupView != null) {
                    mLinkMicGroupView.audioGroupView.onPause();
                }
            } else {
                if (mLinkMicGroupView.videoGroupView != null) {
                    mLinkMicGroupView.videoGroupView.onPause();
                }
            }
        }
    }

    private void resumeLinkMic() {
        // Counterpart of pauseLinkMic with the same mode choice. onResume and switchToSmallVideo
        // call it.
        if (getViewerBusiness().isInLinkMic()) {
            if (LiveInformation.getInstance().getIsAudio() == 1) {
                if (mLinkMicGroupView.audioGroupView != null) {
                    mLinkMicGroupView.audioGroupView.onResume();
                }
            } else {
                if (mLinkMicGroupView.videoGroupView != null) {
                    mLinkMicGroupView.videoGroupView.onResume();
                }
            }
        }
    }

    @Override
    public void onMsgLiveFoul(HCustomMsgLiveFoul msg) {
        super.onMsgLiveFoul(msg);
        dealFoul(msg.getBreak_rule());
    }

    private void dealFoul(int break_rule) {
        // 0 clears the overlay and unmutes the player; any other value shows it and mutes.
        if (break_rule == 0) {
            SDViewUtil.setGone(ll_foul);
            if (mPlayView != null) {
                mPlayView.getPlayer().setMute(false);
            }
        } else {
            SDViewUtil.setVisible(ll_foul);
            if (mPlayView != null) {
                mPlayView.getPlayer().setMute(true);
            }
        }
    }

    @Override
    public void onMsgEndVideo(CustomMsgEndVideo msg) {
        super.onMsgEndVideo(msg);
        // Tears the room down without finishing the activity.
        exitRoom(false);
    }

    @Override
    public void onMsgStopLive(CustomMsgStopLive msg) {
        super.onMsgStopLive(msg);
        // Only the user named by drop_userid is removed, with the message's description as a
        // toast. Other viewers ignore the message.
        if (UserModelDao.query().getUser_id().equals(msg.getDrop_userid())) {
            SDToast.showToast(msg.getDesc());
            exitRoom(true);
        }
    }

    @Override
    protected void onExitRoom() {
        super.onExitRoom();
        exitRoom(true);
    }

    @Override
    protected void destroyIM(TIMCallBack callBack) {
        getViewerIM().destroyIM(callBack);
    }

    @Override
    public void onBsRequestRoomInfoSuccess(App_get_videoActModel actModel) {
        // The returned room id is checked first. If it fails, the base handler is skipped and the
        // activity is already finishing.
        if (!validateParams(actModel.getRoom_id(), actModel.getGroup_id(), actModel.getUser_id())) {
            return;
        }
        super.onBsRequestRoomInfoSuccess(actModel);

        // Starts joining before any mode-specific setup. The group view is then told the room info
        // has arrived.
        getViewerBusiness().startJoinRoom();
        //请求到房间信息之后再进入房间
        if (mLinkMicGroupView != null) {
            mLinkMicGroupView.requestRoomInfoSuccess();
        }

        // Voice mode binds the host and current seats, loads the background from
        // assets/audio/<audio_image>.jpg and hides the video container. A missing asset only
        // prints the IOException and leaves the background unchanged.
        if (LiveInformation.getInstance().getIsAudio() == 1) {
            if (mLinkMicGroupView.audioGroupView != null) {
                mLinkMicGroupView.audioGroupView.bindCreatorInfo(actModel.getPodcast().getUser());
                if (mLinkMicGroupView.audioGroupView != null) {
                    mLinkMicGroupView.audioGroupView.setLinkMicInfo(actModel.getLianmai_data(), false);
                }
            }
            // try-with-resources closes the asset stream even when decoding fails.
            try (InputStream audioStream = getResources().getAssets().open("audio/" + actModel.getAudio_image() + ".jpg")) {
                Drawable background = Drawable.createFromStream(audioStream, null);
                findViewById(R.id.rl_root_view).setBackground(background);
            } catch (IOException e) {
                e.printStackTrace();
            }
            SDViewUtil.setGone(fl_player);
        } else { //视频聊天有画面，显示
            SDViewUtil.setVisible(fl_player);
            findViewById(R.id.rl_root_view).setBackgroundResource(R.drawable.h_blur_img);
            // The foul state is applied only when non-zero, so a clean room does not change the
            // player's mute state here.
            if (actModel.getBreak_rule() != 0) {
                dealFoul(actModel.getBreak_rule());
            }
            switchVideoViewMode();
        }

        CommonInterface.reqLinkAndPKInfo(getRoomId(), null);
    }

    @Override
    public void onBsRequestRoomInfoError(App_get_videoActModel actModel) {
        // Both branches call the base handler. Only a room that can be joined goes on to show the
        // finish view (stopped video) or to exit.
        if (!actModel.canJoinRoom()) {
            super.onBsRequestRoomInfoError(actModel);
            //不做什么
        } else {
            super.onBsRequestRoomInfoError(actModel);

            if (actModel.isVideoStoped()) {
                addLiveFinish(null);
            } else {
                exitRoom(true);
            }
        }
    }

    @Override
    public void onBsRequestRoomInfoException(String msg) {
        super.onBsRequestRoomInfoException(msg);

        // A failed request offers retry or exit in a dialog that cannot be dismissed by back or by
        // touching outside.
        SDDialogConfirm dialog = new SDDialogConfirm(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextContent("请求直播间信息失败").setTextCancel("退出").setTextConfirm("重试").setCallback(new SDDialogCustom.SDDialogCustomCallback() {

            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {
                requestRoomInfo();
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {
                exitRoom(true);
            }
        }).show();
    }

    @Override
    public void onBsViewerStartJoinRoom() {
        super.onBsViewerStartJoinRoom();
        // With no room info nothing happens. An empty play URL requests the room info again
        // instead of joining.
        if (getRoomInfo() == null) {
            return;
        }
        if (TextUtils.isEmpty(getRoomInfo().getPlay_url())) {
            requestRoomInfo();
        } else {
            startJoinRoom();
        }
    }

    private void startJoinRoom() {
        // Join order: finish any room change, join the IM group, then start the stream.
        onChangeRoomComplete();
        initIM();
        playUrlByRoomInfo();
    }

    protected void playUrlByRoomInfo() {
        if (getRoomInfo() == null) {
            return;
        }
        String play_url = getRoomInfo().getPlay_url();
        if (validatePlayUrl(play_url)) {
            // stopPlay before startPlay, so a new URL replaces the old stream instead of running
            // beside it.
            getPlayer().stopPlay();
            getPlayer().startPlay(play_url);
        }
    }


    private void reGetPlayUrl() {
        // Fetches the room again, with the playback flag and private key, to get a fresh play URL.
        CommonInterface.requestRoomInfo(getRoomId(), isPlayback() ? 1 : 0, mStrPrivateKey, new AppRequestCallback<App_get_videoActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // A reply is used only when it is ok and still for the current room, so a late
                // reply for a room already left is dropped.
                if (actModel.isOk() && actModel.getRoom_id() == getRoomId()) {
                    LiveInformation.getInstance().setRoomInfo(actModel);
                    playUrlByRoomInfo();
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
            }

            @Override
            public String getCancelTag() {
                return "取消http";
            }
        });
    }

    /**
     * Delayed reconnect scheduled by onPlayDisconnected. If the activity has finished, it cancels
     * itself; otherwise it fetches the URL again when room info exists.
     */
    private SDDelayRunnable mPlayRunnable = new SDDelayRunnable() {

        @Override
        public void run() {
            if (HOtherUtils.isActivityFinished(getActivity())) {
                removeDelay();
                return;
            }
            if (getRoomInfo() != null) {
                reGetPlayUrl();
            }
        }
    };

    @Override
    public void onVideoPlaySuccess() {
        // Video mode drops the loading view on the first video success. Voice mode does it in
        // onConnected.
        hideLoadingVideo();
    }

    @Override
    public void onAudioPlaySuccess() {

    }

    @Override
    public void onPlayDisconnected() {
        // The stream is stopped and a fresh URL is requested 3000 ms later. exitRoom removes this
        // pending run.
        getPlayer().stopPlay();
        mPlayRunnable.runDelay(3000);
    }

    @Override
    public void onConnected() {
        if (LiveInformation.getInstance().getIsAudio() == 1) {
            hideLoadingVideo();
        }
    }

    @Override
    public void onNetStatus(V2TXLiveDef.V2TXLivePlayerStatistics v2TXLivePlayerStatistics) {

    }

    protected boolean validatePlayUrl(String play_url) {
        // A null or empty URL toasts "live address not found" and blocks playback.
        if (TextUtils.isEmpty(play_url)) {
            SDToast.showToast("未找到直播地址");
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Leaving by back also tears down link, PK and IM state through exitRoom.
        super.onBackPressed();
        exitRoom(true);
    }

    @Override
    public void onClickCloseRoom(View v) {
        super.onClickCloseRoom(v);
        exitRoom(true);
    }

    @Override
    public void onEventMainThread(EUnLogin event) {
        exitRoom(true);
    }

    @Override
    public void onEventMainThread(EImOnForceOffline event) {
        exitRoom(true);
    }

    @Override
    public void onEventMainThread(EOnCallStateChanged event) {
        // Idle unmutes. Off-hook and ringing mute, so a phone call silences the stream; other
        // states are ignored.
        switch (event.state) {
            case TelephonyManager.CALL_STATE_IDLE:
                sdkEnableAudio(true);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                sdkEnableAudio(false);
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                sdkEnableAudio(false);
                break;
        }
    }

    public void onEventMainThread(EBigToSmallScreen event) {
    }

    @Override
    public void onNetworkChanged(SDNetworkReceiver.NetworkType networkType) {
        super.onNetworkChanged(networkType);
    }

    @Override
    protected void sdkEnableAudio(boolean enable) {
        // The player is muted exactly when audio is disabled.
        getPlayer().setMute(!enable);
    }

    @Override
    protected void sdkVideoPause() {
        super.sdkVideoPause();
        getPlayer().pause();
    }

    @Override
    protected void sdkVideoResume() {
        super.sdkVideoResume();
        // Resume restarts playback from the room's play URL instead of continuing the paused
        // stream.
        getPlayer().startPlay(getRoomInfo().getPlay_url());
    }

    @Override
    protected void sdkStopLinkMic() {
        super.sdkStopLinkMic();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared reference to the player container so the floating window cannot reuse
        // a destroyed view.
        if (AppRuntimeData.getInstance().viewerSmallView != null) {
            AppRuntimeData.getInstance().viewerSmallView = null;
        }
        if (LiveInformation.getInstance().getIsAudio() == 1) {
            if (mLinkMicGroupView.audioGroupView != null) {
                mLinkMicGroupView.audioGroupView.onDestroy();
            }
        } else {
            if (mLinkMicGroupView.videoGroupView != null) {
                mLinkMicGroupView.videoGroupView.onDestroy();
            }
        }
        // Listeners are told before the player is destroyed and before the base onDestroy runs.
        SDEventManager.post(new EPushViewerOnDestroy());
        getPlayer().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The link-mic views resume before the main player.
        resumeLinkMic();
        getPlayer().resume();
    }

    private void smallToBigScreen() {
        // Acts only when a floating viewer window exists. It is removed, and the stored player
        // view is detached from its parent and put back into cons_video.
        if (SDWindowManager.getInstance().getFirstView(LivePushFloatViewerView.class) != null) {
            SDWindowManager.getInstance().removeView(LivePushFloatViewerView.class);
            View v = AppRuntimeData.getInstance().viewerSmallView;
            if (v != null) {
                mIsBigToSmallScreen = false;
                SDViewUtil.removeView(v);
                replaceView(R.id.cons_video, v);
            }
        }
    }


    public void onEventMainThread(ELiveFloatViewClose event) {
        exitRoom(true);
    }

    private void switchToSmallVideo() {
        // Playback restarts and fl_player is shared through AppRuntimeData. The floating window
        // gets the room, group and creator ids to join with.
        resumeLinkMic();
        getPlayer().startPlay(getRoomInfo().getPlay_url());
        mIsBigToSmallScreen = true;
        AppRuntimeData.getInstance().viewerSmallView = fl_player;
        JoinLiveData data = new JoinLiveData();
        data.setRoomId(getRoomId());
        data.setGroupId(getGroupId());
        data.setCreaterId(getCreaterId());

        LivePushFloatViewerView.addToFloatView(data);
    }

    private void updatePKInfo(int pkx_value, int pky_value, int show_time, int cf_time, boolean isWinVersus) {
        pk_value = pkx_value;
        jieshou_value = pky_value;
        // isWinVersus only lowers mShowTime and keeps the punishment time. Otherwise both times
        // are overwritten.
        if (isWinVersus) {
            if (mShowTime > show_time) {
                mShowTime = show_time;
            }
        } else {
            mShowTime = show_time;
            mPunishTime = cf_time;
        }
    }

    /**
     * Registered when the request starts, removed and cleared when it finishes. It is tracked only
     * while in flight.
     */
    private SDRequestHandler requestPKInfoHandler;

    private void reqPKInfo(App_get_videoActModel actModel) {
        requestPKInfoHandler = CommonInterface.requestPKInfo(actModel.getRoom_id(), new AppRequestCallback<HRoompk_get_pkinfoActModel>() {
            @Override
            protected void onStart() {
                addRequestHandler(requestPKInfoHandler);
            }

            @Override
            protected void onError(SDResponse resp) {
                SDToast.showToast("获取PK状态失败，请检查网络后重进房间");
            }

            @Override
            protected void onFinish(SDResponse resp) {
                if (requestPKInfoHandler != null) {
                    removeRequestHandler(requestPKInfoHandler);
                    requestPKInfoHandler = null;
                }
            }

            @Override
            protected void onSuccess(SDResponse resp) {
            }

        });
    }

    private void adjustPKView(boolean isFullScreen) {
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        // Full-screen mode uses a 0 × 0 size with all four sides constrained to the parent, so the
        // player fills it; PK extras are hidden and the sticker comes back.
        if (isFullScreen) {
            iv_bg.setVisibility(View.GONE);
            rl_earn.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            fl_player.setLayoutParams(layoutParams);
            SDViewUtil.setGone(ll_time);
            SDViewUtil.setGone(findViewById(R.id.iv_pk_count_ten));
            if (stickerModel != null) {
                addStickerView(stickerModel);
            }
        } else {
            iv_bg.setVisibility(View.VISIBLE);
            rl_earn.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
            // Split mode pins the player 140 dp plus the status bar from the top, spans the width,
            // and sets a 4:3 height: 1080 px wide gives 810 px.
            layoutParams.topMargin = SDViewUtil.dp2px(140) + SDViewUtil.getStatusBarHeight();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.height = (int) (SDViewUtil.getScreenWidth() * 3.0f / 4.0f);
            fl_player.setLayoutParams(layoutParams);
            addStickerView(null);
        }
    }

    /**
     * 开始PK倒计时
     */
    private void startPKTime() {
        // Guarded by isTimeStarted, so repeated PK messages do not start a second ticker. The
        // looper is created lazily because stopPKTime discards it.
        if (!isTimeStarted) {
            isTimeStarted = true;
            iv_time.setImageResource(R.drawable.h_ic_pk_count_time);

            if (mLooperPKTime == null) {
                mLooperPKTime = new SDSimpleLooper();
            }
            mLooperPKTime.start(1000, mPKTimeRunnable);
        }
    }

    private AnimatorSet animatorSetTen;
    private ImageView iv_pk_state;
    private ConstraintLayout cons_video;
    private ImageView iv_pk_count_ten;
    /**
     * True while the ten-second countdown animation runs. It stops the tick runnable from starting
     * it again each second.
     */
    private boolean isTenAnimStart = false;

    private void startPKTen(int seconds) {
        // number holds the digit shown. The image is looked up by name, so 5 selects
        // h_ic_pk_count5. A value of 0 or below returns without showing anything.
        number = seconds;
        if (number <= 0) {
            return;
        }

        SDViewUtil.setVisible(iv_pk_count_ten);
        iv_pk_count_ten.setImageResource((getResources().getIdentifier("h_ic_pk_count" + number, "drawable", getPackageName())));
        animatorSetTen = new AnimatorSet();
        // Each cycle shrinks the image from 2× to 0 over 1000 ms and repeats number times. For 3
        // it shows 3, then 2, then 1, and the third repeat hides it. The Y animator mirrors X
        // without a listener.
        SDAnim anim = SDAnim.from(iv_pk_count_ten)
                .scaleX(2, 0)
                .setDuration(1000)
                .setRepeatCount(number)
                //这个监听只有在动画重复执行时才会回调，重复最后一次时不会回调，最后一次的逻辑在onAnimationEnd里
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        if (HOtherUtils.isActivityFinished(getActivity())) {
                            return;
                        }
                        if (number > 1) {
                            number--;
                            iv_pk_count_ten.setImageResource((getResources().getIdentifier("h_ic_pk_count" + number, "drawable", getPackageName())));
                        } else {
                            SDViewUtil.setGone(iv_pk_count_ten);
                        }
                        super.onAnimationRepeat(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Clearing the flag on end lets the next PK start a new countdown.
                        isTenAnimStart = false;
                    }
                });
        SDAnim anim2 = SDAnim.from(iv_pk_count_ten)
                .scaleY(2, 0)
                .setDuration(1000)
                .setRepeatCount(number);
        animatorSetTen.playTogether(anim.get(), anim2.get());
        animatorSetTen.start();
    }

    /**
     * Guard for startPKTime. stopPKTime clears it.
     */
    private boolean isTimeStarted;
    private ISDLooper mLooperPKTime;

    /**
     * Seconds left in the PK phase, shared by messages, updatePKInfo and the ticker. stopPKTime
     * resets it to 0, so the next startPK's "== 0" check accepts the new pk_time.
     */
    private int mShowTime;


    private Runnable mPKTimeRunnable = new Runnable() {

        @Override
        public void run() {
            if (HOtherUtils.isActivityFinished(getActivity())) {
                stopPKTime();
                return;
            }
            // This ticks once a second. The PK countdown runs first, then the mPunishTime
            // countdown with its own icon, and then the PK is stopped. Each value is shown before
            // it is decremented, so a count of 3 displays 3, 2, 1.
            if (mShowTime > 0) {
                tv_time.setText(HTimerUtils.getmmss(mShowTime));
                // When 9 or fewer seconds remain, the animated countdown starts once with the
                // current value, before this tick decrements it.
                if (mShowTime <= 9 && !isTenAnimStart) {
                    isTenAnimStart = true;
                    startPKTen(mShowTime);
                }
                mShowTime--;
            } else if (mPunishTime > 0) {
                iv_time.setImageResource(R.drawable.h_ic_pk_count_time2);

                tv_time.setText(HTimerUtils.getmmss(mPunishTime));

                mPunishTime--;
            } else {
                // Both phases are over. stopPK resets the bar and stops this ticker through
                // stopPKTime.
                stopPK();
            }
        }
    };

    private void stopPKTime() {
        // Zeroing mShowTime is what lets the next PK's first message set its time in startPK.
        mShowTime = 0;
        isTimeStarted = false;
        if (mLooperPKTime != null) {
            mLooperPKTime.stop();
            mLooperPKTime = null;
        }
    }

    private void stopPKTen() {
        // Hides the digit and cancels a running countdown. The flag is cleared too, so a later PK
        // can start it again.
        SDViewUtil.setGone(iv_pk_count_ten);
        isTenAnimStart = false;
        if (animatorSetTen != null) {
            animatorSetTen.cancel();
            animatorSetTen = null;
        }

    }

    private void updatePKRanking(List<String> jieshouHeadList, List<String> pkHeadList, boolean isStartPK) {

        ImageView civ_jieshou_1 = (ImageView) findViewById(R.id.civ_jieshou_1);
        ImageView civ_jieshou_2 = (ImageView) findViewById(R.id.civ_jieshou_2);
        ImageView civ_jieshou_3 = (ImageView) findViewById(R.id.civ_jieshou_3);
        ImageView civ_pk_1 = (ImageView) findViewById(R.id.civ_pk_1);
        ImageView civ_pk_2 = (ImageView) findViewById(R.id.civ_pk_2);
        ImageView civ_pk_3 = (ImageView) findViewById(R.id.civ_pk_3);

        // isStartPK resets all six avatars to the side defaults before any lists are applied.
        if (isStartPK) {
            Glide.with(getActivity()).load(R.mipmap.ic_jieshou_def).into(civ_jieshou_1);
            Glide.with(getActivity()).load(R.mipmap.ic_jieshou_def).into(civ_jieshou_2);
            Glide.with(getActivity()).load(R.mipmap.ic_jieshou_def).into(civ_jieshou_3);
            Glide.with(getActivity()).load(R.mipmap.ic_pk_def).into(civ_pk_1);
            Glide.with(getActivity()).load(R.mipmap.ic_pk_def).into(civ_pk_2);
            Glide.with(getActivity()).load(R.mipmap.ic_pk_def).into(civ_pk_3);
        }
        // A null list leaves that side unchanged. Each list fills at most three slots, with the
        // default head as placeholder and on error, and slots beyond its size keep their previous
        // image.
        if (jieshouHeadList == null) {
        } else {
            if (jieshouHeadList.size() >= 1) {
                Glide.with(getActivity()).load(jieshouHeadList.get(0)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(civ_jieshou_1);
            }
            if (jieshouHeadList.size() >= 2) {
                Glide.with(getActivity()).load(jieshouHeadList.get(1)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(civ_jieshou_2);
            }
            if (jieshouHeadList.size() >= 3) {
                Glide.with(getActivity()).load(jieshouHeadList.get(2)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(civ_jieshou_3);
            }
        }

        if (pkHeadList == null) {

        } else {
            if (pkHeadList.size() >= 1) {
                Glide.with(getActivity()).load(pkHeadList.get(0)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(civ_pk_1);
            }
            if (pkHeadList.size() >= 2) {
                Glide.with(getActivity()).load(pkHeadList.get(1)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(civ_pk_2);
            }
            if (pkHeadList.size() >= 3) {
                Glide.with(getActivity()).load(pkHeadList.get(2)).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(civ_pk_3);
            }
        }
    }

    private final View.OnClickListener clickOtherHead = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LiveUserInfoDialog dialog;

            // ownPos 1 opens the receiving side's user, and 0 the challenging side's, together
            // with that side's room id.
            if (ownPos != 0) {
                dialog = new LiveUserInfoDialog(getActivity(), String.valueOf(jieshou_userid), true);
                dialog.setInPK(true, jieshou_roomid);
            } else {
                dialog = new LiveUserInfoDialog(getActivity(), String.valueOf(pk_userid), true);
                dialog.setInPK(true, pk_roomid);
            }
            dialog.showBottom();
        }
    };

    private boolean isFirstShowPKInfoView = true;
    /**
     * Current digit of the countdown, shared by startPKTen and its repeat listener.
     */
    private int number;

    private final View.OnClickListener clickRankingLeft = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The left ranking opens only when ownPos is 0, and the right only when ownPos is not
            // 0. The popup gets ownPos and the side index, 0 or 1.
            if (ownPos != 0) {
            } else {
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false) // 去掉半透明背景
                        .enableDrag(true)
                        .isThreeDrag(false)
                        .asCustom(new RoomPKRankingPopup(getActivity(), ownPos, 0))
                        .show();
            }
        }
    };

    private final View.OnClickListener clickRankingRight = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (ownPos == 0) {

            } else {
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false) // 去掉半透明背景
                        .enableDrag(true)
                        .isThreeDrag(false)
                        .asCustom(new RoomPKRankingPopup(getActivity(), ownPos, 1))
                        .show();
            }
        }
    };

    private void showPKRanking() {
        // Shows the ranking strip and attaches the side click handlers each time it is shown.
        SDViewUtil.setVisible(findViewById(R.id.cons_ranking_bg));
        View v_pk_ranking_left = findViewById(R.id.v_pk_ranking_left);
        View v_pk_ranking_right = findViewById(R.id.v_pk_ranking_right);
        v_pk_ranking_left.setVisibility(View.VISIBLE);
        v_pk_ranking_right.setVisibility(View.VISIBLE);
        v_pk_ranking_left.setOnClickListener(clickRankingLeft);
        v_pk_ranking_right.setOnClickListener(clickRankingRight);
    }

    private void hidePKRanking() {
        SDViewUtil.setGone(findViewById(R.id.cons_ranking_bg));
        SDViewUtil.setGone(findViewById(R.id.v_pk_ranking_left));
        SDViewUtil.setGone(findViewById(R.id.v_pk_ranking_right));
    }

    private int pk_win_num;
    private int jieshou_win_num;


    //连胜
    private void showPKWinNum() {
        // The receiving side's streak is shown on the left and the challenger's on the right. A
        // side at 0 keeps its current visibility.
        if (jieshou_win_num > 0) {
            SDViewUtil.setVisible(findViewById(R.id.ll_win_num_left));
            SDViewBinder.setTextView(((TextView) findViewById(R.id.tv_win_num_left)), " " + jieshou_win_num + " 连胜");
        }
        if (pk_win_num > 0) {
            SDViewUtil.setVisible(findViewById(R.id.ll_win_num_right));
            SDViewBinder.setTextView(((TextView) findViewById(R.id.tv_win_num_right)), pk_win_num + " 连胜 ");
        }
    }

    private void hidePKWinNum() {
        SDViewUtil.setGone(findViewById(R.id.ll_win_num_left));
        SDViewUtil.setGone(findViewById(R.id.ll_win_num_right));
        // The counts are zeroed along with hiding, so a later showPKWinNum starts from the new
        // message's values.
        pk_win_num = 0;
        jieshou_win_num = 0;
    }

    @Override
    public void onChangeRoomActionComplete(final HChangeRoomModel model) {
        // The app-wide room-change flag is set and sliding is blocked until onSuccessJoinGroup in
        // the new room clears both.
        App.getApplication().isInChangeRoom = true;
        canSlideChangeRoom(false);
        showChangeRoomLoadingImage(model);
        getPlayer().stopPlay();
        // A pending application is withdrawn with isSend true, and the old stream is stopped
        // before the IM group is left.
        if (getViewerBusiness().isWaitLinkMic()) {
            getViewerBusiness().stopInLinkMic(true);
        }
        SDViewUtil.setGone(ll_foul);
        super.onChangeRoomActionComplete(model);
        destroyIM(new TIMCallBack() {

            @Override
            public void onError(int code, String desc) {
                // Leaving the group failed, so the switch is abandoned and sliding is allowed
                // again.
                canSlideChangeRoom(true);
            }

            @Override
            public void onSuccess() {
                // The old room's PK, link and link-mic layouts are torn down. stopLink(true) does
                // not re-add the old sticker.
                stopPK();
                stopLink(true);
                stopLinkMic();
                if (mLinkMicGroupView.videoGroupView != null) {
                    mLinkMicGroupView.videoGroupView.resetAllView();
                }
                // The new room id is stored before requestRoomInfo is called.
                LiveInformation.getInstance().setRoomId(model.getRoomId());
                requestRoomInfo();
            }
        });
    }

    private void exitRoom(boolean needFinish) {
        // PK is stopped before the link, so its timer and views go first. stopLink(false) puts the
        // room sticker back.
        stopPK();
        stopLink(false);
        stopLinkMic();
        // skipReloadPlayUrl true skips fetching a new play URL since the room is being left. The
        // pending reconnect is also cancelled below, so it cannot fire after exit.
        setNotInLinkMic(true, true);
        // Also withdraws a pending link-mic application, not only an active seat.
        if (getViewerBusiness().isWaitLinkMic()) {
            getViewerBusiness().stopInLinkMic(true);
        }
        // The IM group is left without a callback, so nothing waits for the result before
        // finishing.
        destroyIM(null);
        mPlayRunnable.removeDelay();
        if (needFinish)
            finish();
    }
}
