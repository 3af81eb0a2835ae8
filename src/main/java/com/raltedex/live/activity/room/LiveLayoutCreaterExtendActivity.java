/*
 * Creator-side room UI built on the shared layout. initLayout adds the bottom menu, music view and
 * send-message box before the shared views. The bottom menu opens the message box, the link
 * invitation list, the linked-streamer list, PK stop, the more dialog and room closing. Linking
 * and PK with other streamers are negotiated through private IM messages: invites carry state 1,
 * answers come back through onMsgInviteLink and onMsgInvitePK, and those handlers reply
 * automatically when this streamer is busy. Pending PK invitees, time and camps stay in fields
 * until every invitee accepts, and then the PK start is requested.
 */
package com.raltedex.live.activity.room;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.raltedex.hxp.dialog.CashTrickPopup;
import com.raltedex.hxp.dialog.RoomStickerPanelPop;
import com.raltedex.hxp.dialog.TrickCreatorPopup;
import com.raltedex.hxp.dialog.TrickListPopup;
import com.raltedex.hxp.model.MsgTrickSend;
import com.raltedex.hxp.model.Sticker;
import com.raltedex.hxp.model.TrickInitActModel;
import com.raltedex.hxp.model.TrickModel;
import com.raltedex.library.dialog.SDDialogBase;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.raltedex.live.appview.LiveCreatorPluginToolView;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.live.databinding.DialogLivePluginBinding;
import com.raltedex.live.view.RoomPluginToolView;
import com.raltedex.hxp.dialog.ChoosePKPopup;
import com.raltedex.hxp.dialog.InviteListPopup;
import com.raltedex.hxp.dialog.LinkHelpPopup;
import com.raltedex.hxp.dialog.LinkInvitePopup;
import com.raltedex.hxp.dialog.LinkedListPopup;
import com.raltedex.hxp.dialog.PersonalPKInvitePopup;
import com.raltedex.hxp.dialog.PersonalPKPopup;
import com.raltedex.hxp.dialog.RemoveLinkPopup;
import com.raltedex.hxp.dialog.TeamPKInvitePopup;
import com.raltedex.hxp.dialog.TeamPKPopup;
import com.raltedex.hxp.model.HRoompk_start_pkActModel;
import com.raltedex.hxp.model.MsgInviteLink;
import com.raltedex.hxp.model.MsgInvitePK;
import com.raltedex.hxp.model.PKConfActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.looper.ISDLooper;
import com.raltedex.library.looper.impl.SDSimpleLooper;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.ARoomMusicView;
import com.raltedex.live.appview.room.RoomCreaterBottomView;
import com.raltedex.live.appview.room.RoomSendMsgView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.control.IPushSDK;
import com.raltedex.live.databinding.ViewRoomCountDownBinding;
import com.raltedex.live.databinding.ViewRoomCreaterFinishBinding;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播端界面：底部菜单、背景音乐、开播倒计时、结束页、PK设置
 */
public abstract class LiveLayoutCreaterExtendActivity extends LiveLayoutCreaterActivity
{
    /**
     * Countdown start value: the ticks show 3, 2 and 1, and the next tick removes the view.
     */
    private static final int COUNT_DOWN_FROM = 3;

    protected RoomCreaterBottomView mRoomCreaterBottomView;
    private ARoomMusicView mRoomMusicView;
    private RoomSendMsgView mRoomSendMsgView;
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
    /**
     * 是否关闭了连线（其他主播不能邀请）
     */
    private boolean mIsCloseLink;
    /**
     * The last link-invite popup shown; while it is still showing, new link invites get an
     * automatic busy reply.
     */
    private LinkInvitePopup mLinkInvitePopup;
    /**
     * 发出的PK邀请：还没答复的主播、PK时间、团队PK的阵营
     */
    private final List<String> mPKInvited = new ArrayList<>();
    private String mPKTime;
    private String mPKCamps;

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
        // Creator views are built only once, and super.initLayout has its own once-only flag, so
        // repeated calls add nothing.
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
                    showInviteList();
                }

                @Override
                public void onClickMenuPK(View v)
                {
                    showLinkedList();
                }

                @Override
                public void onClickMenuStopPK(View v)
                {
                    onClickStopPKBtn();
                }

                @Override
                public void onClickMenuMore(View v)
                {
                    showPluginDialog();
                }

                @Override
                public void onClickMenuClose(View v)
                {
                    onClickCloseRoom(v);
                }
            });
            replaceView(root, R.id.fl_room_bottom, mRoomCreaterBottomView);
            // A subclass may return null to have no music view, in which case that container is
            // left as it is.
            mRoomMusicView = createRoomMusicView();
            if (mRoomMusicView != null)
            {
                replaceView(root, R.id.fl_room_music, mRoomMusicView);
            }
            mRoomSendMsgView = new RoomSendMsgView(this);
            // The message box stays hidden until openSendMsg shows it.
            mRoomSendMsgView.setVisibility(View.INVISIBLE);
            replaceView(root, R.id.fl_room_send_msg, mRoomSendMsgView);
        }
        super.initLayout(root);
    }

    @Override
    public void openSendMsg(String text)
    {
        // Calls made before initLayout has built the box are ignored.
        if (mRoomSendMsgView != null)
        {
            mRoomSendMsgView.show(text);
        }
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
     * 更多：美颜、贴纸、整蛊、翻转镜头、闪光灯、镜像、麦克风；字体大小、特效设置（主播不用连麦）
     */
    private void showPluginDialog()
    {
        final SDDialogBase dialog = new SDDialogBase(this);
        // With hideMic true, the creator's more dialog has no link-mic entry; the creator tool row
        // below adds the camera, beauty and other controls.
        DialogLivePluginBinding binding = bindPluginDialog(dialog, true);
        binding.viewPlugin.initData();
        binding.viewPlugin.setClickListener(new LiveCreatorPluginToolView.ClickListener()
        {
            @Override
            public void onClickMenuBeauty(RoomPluginToolView view)
            {
                dialog.dismiss();
                showSetBeautyDialog();
            }

            @Override
            public void onClickMenuTags(RoomPluginToolView view)
            {
                dialog.dismiss();
                RoomStickerPanelPop pop = new RoomStickerPanelPop(LiveLayoutCreaterExtendActivity.this);
                pop.setOnSelectedListener(new RoomStickerPanelPop.OnSelectedListener()
                {
                    @Override
                    public void onSelected(Sticker sticker)
                    {
                        // Kept as the current sticker and shown in the creator's editable form.
                        stickerModel = sticker;
                        addStickerView(sticker);
                    }
                });
                new XPopup.Builder(LiveLayoutCreaterExtendActivity.this).asCustom(pop).show();
            }

            @Override
            public void onClickMenuTrick(RoomPluginToolView view)
            {
                dialog.dismiss();
                showTrick();
            }

            @Override
            public void onClickMenuSwitchCamera(RoomPluginToolView view)
            {
                dialog.dismiss();
                LivePushSDK.getInstance().switchCamera();
            }

            @Override
            public void onClickMenuFlashLight(RoomPluginToolView view)
            {
                dialog.dismiss();
                // Each toggle reads the current state and flips it; for example, a flash that is
                // on is turned off.
                LivePushSDK.getInstance().enableFlashLight(!LivePushSDK.getInstance().isFlashLightOn());
            }

            @Override
            public void onClickMenuMirror(RoomPluginToolView view)
            {
                dialog.dismiss();
                FaceUnityDataFactory dataFactory = LivePushSDK.getInstance().getFaceUnityDataFactory();
                dataFactory.setMirror(!dataFactory.isMirror());
                // The flipped mirror flag is saved through the beauty config.
                dataFactory.saveBeautyConfig();
            }

            @Override
            public void onClickMenuMic(RoomPluginToolView view)
            {
                dialog.dismiss();
                LivePushSDK.getInstance().enableMic(!LivePushSDK.getInstance().isMicEnabled());
            }
        });
        dialog.showBottom();
    }

    /**
     * 整蛊：没开启时选模板、自定义后提交开启；开启了就是整蛊列表，可以关闭
     */
    private void showTrick()
    {
        CommonInterface.trickList(getRoomId(), new AppRequestCallback<TrickInitActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // A failed request opens nothing.
                if (!actModel.isOk())
                {
                    return;
                }
                // A one-element array, so the submit callback can dismiss a popup that is created
                // after the callback itself.
                final BasePopupView[] popup = new BasePopupView[1];
                // is_start 1 means tricks are running, so the list is shown with closing allowed;
                // any other value offers templates for setup.
                if (actModel.getIs_start() == 1)
                {
                    popup[0] = new TrickListPopup(LiveLayoutCreaterExtendActivity.this, getRoomId(), true, new TrickListPopup.ClickListener()
                    {
                        @Override
                        public void hide()
                        {
                        }
                    });
                } else
                {
                    popup[0] = new TrickCreatorPopup(LiveLayoutCreaterExtendActivity.this, actModel.getList(), new TrickCreatorPopup.ClickListener()
                    {
                        @Override
                        public void commit(List<TrickModel> trickModels)
                        {
                            CommonInterface.trickStart(getRoomId(), trickModels, new AppRequestCallback<BaseActModel>()
                            {
                                @Override
                                protected void onSuccess(SDResponse resp)
                                {
                                    if (actModel.isOk())
                                    {
                                        // The setup popup closes only after the server accepts; on
                                        // error it stays open and the error is toasted.
                                        popup[0].dismiss();
                                        SDToast.showToast("整蛊已开启");
                                    } else
                                    {
                                        SDToast.showToast(actModel.getError());
                                    }
                                }
                            });
                        }
                    });
                }
                new XPopup.Builder(LiveLayoutCreaterExtendActivity.this).asCustom(popup[0]).show();
            }
        });
    }

    /**
     * 观众送出了整蛊：主播看到礼物和要完成的任务
     */
    @Override
    public void onMsgTrickSend(MsgTrickSend msg)
    {
        super.onMsgTrickSend(msg);
        // Each trick message opens its own popup for this room.
        new XPopup.Builder(this).asCustom(new CashTrickPopup(this, getRoomId(), msg)).show();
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
        // The popup is told whether this streamer is the host; stopping removes the chosen
        // streamer from the link.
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
     * 邀请其他主播连线：开播好友、更多主播、搜索、关闭连线
     */
    protected void showInviteList()
    {
        // Passes the current closed-link flag, and the mask toggle writes it back so the next
        // opening shows the same setting.
        new XPopup.Builder(this).asCustom(new InviteListPopup(this, mIsCloseLink, getRoomId(), new InviteListPopup.ClickListener()
        {
            @Override
            public void onClickHelp(String desc)
            {
                new XPopup.Builder(LiveLayoutCreaterExtendActivity.this).asCustom(new LinkHelpPopup(LiveLayoutCreaterExtendActivity.this, desc)).show();
            }

            @Override
            public void onClickMask(boolean isClose)
            {
                mIsCloseLink = isClose;
            }

            @Override
            public void inviteLink(String zhuboId, int maxNum)
            {
                // State 1 marks an invitation; the reply arrives as a MsgInviteLink in
                // onMsgInviteLink.
                MsgInviteLink msg = new MsgInviteLink();
                msg.setState(1);
                IMHelper.sendMsgC2C(false, zhuboId, msg, null);
            }
        })).show();
    }

    /**
     * 连线中的主播：邀请、开启PK、结束连线、点某位主播
     */
    protected void showLinkedList()
    {
        new XPopup.Builder(this).asCustom(new LinkedListPopup(this, getLiveBusiness().getAllLinkItemByGift(), new LinkedListPopup.ClickListener()
        {
            @Override
            public void stopLink()
            {
                // Stopping with this creator's own id ends this streamer's link.
                getCreatorBusiness().stopLink(getCreaterId());
            }

            @Override
            public void clickInvite()
            {
                showInviteList();
            }

            @Override
            public void openPK()
            {
                showChoosePK();
            }

            @Override
            public void clickItem(LinkMicItem item)
            {
                showRemoveLink(item);
            }
        })).show();
    }

    /**
     * PK：个人PK或团队PK，再选时间（团队PK还要分阵营），然后邀请连线中的其他主播
     */
    protected void showChoosePK()
    {
        final ChoosePKPopup choose = new ChoosePKPopup(this, null);
        choose.setClickListener(new ChoosePKPopup.ClickListener()
        {
            @Override
            public void onChecked(final int type)
            {
                choose.dismiss();
                // PK config is fetched again each time a type is chosen; a failed fetch shows
                // nothing.
                CommonInterface.requestPKConf(new AppRequestCallback<PKConfActModel>()
                {
                    @Override
                    protected void onSuccess(SDResponse resp)
                    {
                        if (actModel.isOk())
                        {
                            showPKSetup(type, actModel);
                        }
                    }
                });
            }
        });
        new XPopup.Builder(this).asCustom(choose).show();
    }

    private void showPKSetup(final int type, PKConfActModel conf)
    {
        final BasePopupView[] setup = new BasePopupView[1];
        // Type 1 is personal PK; any other value opens the team setup.
        if (type == 1)
        {
            setup[0] = new PersonalPKPopup(this, conf, new PersonalPKPopup.ClickListener()
            {
                @Override
                public void onClickHelp(String helpDesc)
                {
                    new XPopup.Builder(LiveLayoutCreaterExtendActivity.this).asCustom(new LinkHelpPopup(LiveLayoutCreaterExtendActivity.this, helpDesc)).show();
                }

                @Override
                public void onClickReturn()
                {
                    setup[0].dismiss();
                    // Return closes the setup and reopens type selection.
                    showChoosePK();
                }

                @Override
                public void onClickStartPk(int checkedPos, String time)
                {
                    setup[0].dismiss();
                    // Personal PK invites everyone currently linked; team PK invites the members
                    // with the camps chosen in the popup.
                    invitePK(1, time, getLiveBusiness().getAllLinkItemByGift());
                }
            });
        } else
        {
            setup[0] = new TeamPKPopup(this, conf, getLiveBusiness().getAllLinkItemByGift(), new TeamPKPopup.ClickListener()
            {
                @Override
                public void onClickHelp(String help_desc)
                {
                    new XPopup.Builder(LiveLayoutCreaterExtendActivity.this).asCustom(new LinkHelpPopup(LiveLayoutCreaterExtendActivity.this, help_desc)).show();
                }

                @Override
                public void onClickReturn()
                {
                    setup[0].dismiss();
                    showChoosePK();
                }

                @Override
                public void onClickStartPk(int pos, String time, List<LinkMicItem> teamData)
                {
                    setup[0].dismiss();
                    invitePK(2, time, teamData);
                }
            });
        }
        new XPopup.Builder(this).asCustom(setup[0]).show();
    }

    private void invitePK(int type, String time, List<LinkMicItem> members)
    {
        MsgInvitePK.PKInfo info = new MsgInvitePK.PKInfo();
        info.setType(type);
        info.setTime_tip(time);
        info.setUser_list(members);
        // Camp 1 goes to the blue list, and every other camp value goes to the red list.
        info.setBlueuser_list(new ArrayList<LinkMicItem>());
        info.setReduser_list(new ArrayList<LinkMicItem>());
        StringBuilder camps = new StringBuilder();
        for (LinkMicItem item : members)
        {
            // Builds user:camp pairs joined by commas, including the local user; for example, A in
            // camp 1 and B in camp 2 give A:1,B:2.
            camps.append(camps.length() == 0 ? "" : ",").append(item.getUser_id()).append(':').append(item.getWhich_camp());
            (item.getWhich_camp() == 1 ? info.getBlueuser_list() : info.getReduser_list()).add(item);
        }
        MsgInvitePK msg = new MsgInvitePK();
        msg.setState(1);
        msg.setPkinfo(info);
        // A new invitation forgets any earlier pending invitees.
        mPKInvited.clear();
        for (LinkMicItem item : members)
        {
            // Only other streamers get the invite and are tracked as pending.
            if (!item.isLocalUser())
            {
                mPKInvited.add(item.getUser_id());
                IMHelper.sendMsgC2C(false, item.getUser_id(), msg, null);
            }
        }
        mPKTime = time;
        // Camps are kept only for a team PK and are sent when the PK start is requested.
        mPKCamps = type == 2 ? camps.toString() : null;
        SDToast.showToast("已发出PK邀请");
    }

    /**
     * 连线中的主播邀请PK（state 1），或答复了本主播的邀请（3 接受；2 拒绝，msg是原因）；都接受了就开始PK
     */
    @Override
    public void onMsgInvitePK(MsgInvitePK msg)
    {
        super.onMsgInvitePK(msg);
        final String userId = msg.getSender().getUser_id();
        if (msg.getState() == 3)
        {
            // remove returns false for a sender that is not pending, so a duplicate accept cannot
            // start PK twice. For example, inviting B and C: B accepts and leaves C pending, then
            // C accepts, the list empties and the start is requested with the saved time and
            // camps.
            if (mPKInvited.remove(userId) && mPKInvited.isEmpty())
            {
                CommonInterface.requestStartPK(getRoomId(), null, mPKTime, mPKCamps, new AppRequestCallback<HRoompk_start_pkActModel>()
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
        } else if (msg.getState() == 2)
        {
            // One rejection cancels the whole invitation, so later accepts find nobody pending.
            mPKInvited.clear();
            SDToast.showToast(msg.getMsg());
        } else if (getCreatorBusiness().isFoul())
        {
            answerInvitePK(userId, 2, MsgInvitePK.FOUL);
        } else
        {
            final BasePopupView[] invite = new BasePopupView[1];
            ClickListenerPK listener = new ClickListenerPK()
            {
                @Override
                public void onAcceptOrReject(int status)
                {
                    // Only a rejection (status 2) carries a reason.
                    answerInvitePK(userId, status, status == 2 ? MsgInvitePK.REJECT : null);
                    invite[0].dismiss();
                }
            };
            // PK type 2 opens the team invite popup and anything else opens the personal one.
            // Touching outside does not dismiss it, so an answer is required.
            invite[0] = msg.getPkinfo().getType() == 2 ? new TeamPKInvitePopup(this, msg, true, listener) : new PersonalPKInvitePopup(this, msg, true, listener);
            new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(invite[0]).show();
        }
    }

    /**
     * Lets one listener object satisfy both popup listener types.
     */
    private interface ClickListenerPK extends PersonalPKInvitePopup.ClickListener, TeamPKInvitePopup.ClickListener
    {
    }

    private void answerInvitePK(String userId, int state, String reason)
    {
        MsgInvitePK answer = new MsgInvitePK();
        answer.setState(state);
        answer.setMsg(reason);
        IMHelper.sendMsgC2C(false, userId, answer, null);
    }

    /**
     * 另一位主播邀请连线（state 1），或答复了本主播的邀请（state 0：没有接受，msg是原因）
     */
    @Override
    public void onMsgInviteLink(final MsgInviteLink msg)
    {
        super.onMsgInviteLink(msg);
        if (msg.getState() == 0)
        {
            SDToast.showToast(msg.getMsg());
            return;
        }
        final String userId = msg.getSender().getUser_id();
        // Busy reasons are checked in this order: foul, link-mic, link, then an invite popup
        // already showing. The first that applies is sent back automatically and no popup opens.
        String busy = getCreatorBusiness().isFoul() ? MsgInviteLink.FOUL : getCreatorBusiness().isInLinkMic() ? MsgInviteLink.LINMIC
                : getCreatorBusiness().isInLink() ? MsgInviteLink.LINK : mLinkInvitePopup != null && mLinkInvitePopup.isShow() ? MsgInviteLink.BUSY : null;
        if (busy != null)
        {
            answerInviteLink(userId, busy);
            return;
        }
        mLinkInvitePopup = new LinkInvitePopup(this, msg, new LinkInvitePopup.ClickListener()
        {
            @Override
            public void onClickAccept()
            {
                // Accepting goes to the server and no IM answer is sent from here; only a failure
                // is reported.
                CommonInterface.requestAcceptLink(getRoomId(), userId, new AppRequestCallback<BaseActModel>()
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

            @Override
            public void onClickReject()
            {
                answerInviteLink(userId, MsgInviteLink.REJECT);
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(mLinkInvitePopup).show();
    }

    private void answerInviteLink(String userId, String reason)
    {
        MsgInviteLink answer = new MsgInviteLink();
        answer.setMsg(reason);
        IMHelper.sendMsgC2C(false, userId, answer, null);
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
        // Removes any countdown still running, so two never overlap.
        removeRoomCountDownView();
        mCountDownBinding = ViewRoomCountDownBinding.inflate(LayoutInflater.from(this), container, true);
        mCountDownBinding.tvNumber.setTextColor(Color.WHITE);
        mCountDownBinding.tvNumber.setTextSize(60);
        // Held in an array so the tick callback can decrement it.
        final int[] number = {COUNT_DOWN_FROM};
        mCountDownLooper = new SDSimpleLooper();
        // Every 1000 ms the current number is shown and then decremented; once it reaches 0, the
        // view and the looper are removed.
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
        // Both parts are null-checked and cleared, so repeated calls do nothing extra.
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
        // super sets the finished flag, so the back key then goes to onClickLiveFinishBack.
        super.addLiveFinish(stopReason);
        ViewGroup content = findViewById(android.R.id.content);
        // Inflated into the activity content so it covers the room.
        ViewRoomCreaterFinishBinding binding = ViewRoomCreaterFinishBinding.inflate(LayoutInflater.from(this), content, true);
        binding.getRoot().setBackgroundColor(Color.parseColor("#E6202020"));
        binding.tvStopReason.setTextColor(Color.WHITE);
        // An empty or null reason shows the default text.
        SDViewBinder.setTextView(binding.tvStopReason, TextUtils.isEmpty(stopReason) ? "直播已结束" : stopReason);
        // The delete-video, share, ticket and viewer-count items are hidden on this page.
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
        // The countdown looper is stopped before the base classes destroy IM and views.
        removeRoomCountDownView();
        super.onDestroy();
    }
}
