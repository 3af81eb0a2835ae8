/*
 * Viewer room UI that builds the bottom menu, gift panel and chat input on the first initLayout
 * and routes each menu tap to a dialog or panel. Gift sends go to the server and, on success, are
 * reported back to the gift view, while failures are shown as toasts. Red-packet group messages
 * for this room show a grab dialog and an icon, which is cleared on room change. When the creator
 * ends the live, a finish page with follow and back actions is laid over the content, and a
 * confirm dialog can send the user to the system settings page after a permission is refused.
 */
package com.raltedex.live.activity.room;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.lxj.xpopup.XPopup;
import com.raltedex.hxp.HLiveSendGiftView;
import com.raltedex.hxp.dialog.LiveRedPacketDialog;
import com.raltedex.hxp.dialog.RedPacketTipsPopup;
import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.model.HLiveGameModel;
import com.raltedex.hxp.view.HLiveGamesDialog;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomInfoView;
import com.raltedex.live.appview.room.RoomSendGiftView;
import com.raltedex.live.appview.room.RoomSendMsgView;
import com.raltedex.live.appview.room.RoomViewerBottomView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ViewRoomViewerFinishBinding;
import com.raltedex.live.dialog.LiveApplyMicDialog;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.Deal_send_propActModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.raltedex.live.model.custommsg.CustomMsgRedEnvelope;

import java.util.List;

/**
 * 观众端界面：底部菜单、聊天输入、送礼面板、红包、结束页、权限设置提示
 */
public abstract class LiveLayoutViewerExtendActivity extends LiveLayoutViewerActivity
{
    /**
     * Created once in initLayout; showSendGiftView, hideSendGiftView and
     * onBsRequestRoomInfoSuccess use these without null checks, so initLayout must run before
     * them.
     */
    private RoomViewerBottomView mRoomViewerBottomView;
    private RoomSendGiftView mRoomSendGiftView;
    private RoomSendMsgView mRoomSendMsgView;

    @Override
    protected void initLayout(View root)
    {
        // Guards against repeated initLayout calls recreating the views and re-registering
        // listeners, while super.initLayout still runs every time.
        if (mRoomViewerBottomView == null)
        {
            mRoomViewerBottomView = new RoomViewerBottomView(this);
            mRoomViewerBottomView.setClickListener(new RoomViewerBottomView.ClickListener()
            {
                @Override
                public void onClickMenuSendMsg(View v)
                {
                    openSendMsg(null);
                }

                // The private-message menu does nothing for viewers here.
                @Override
                public void onClickMenuPrivateMsg(View v)
                {
                }

                @Override
                public void onClickMenuSendGift(View v)
                {
                    showSendGiftView();
                }

                @Override
                public void onClickMenuApplyLinkMic(View v)
                {
                    showApplyLinkMicDialog();
                }

                @Override
                public void onClickMenuPlugin(View v)
                {
                    showPluginDialog();
                }

                @Override
                public void onClickMenuGame(View v)
                {
                    getGameBusiness().requestGameInfo();
                }
            });
            // Each created view replaces the placeholder with the given id inside the root layout.
            replaceView(root, R.id.fl_room_bottom, mRoomViewerBottomView);

            mRoomSendGiftView = new RoomSendGiftView(this);
            // Both panels start hidden and are shown later through their visibility handlers or
            // show().
            mRoomSendGiftView.setVisibility(View.INVISIBLE);
            mRoomSendGiftView.getSendGiftView().setCallback(new HLiveSendGiftView.SendGiftViewCallback()
            {
                @Override
                public void onClickSend(LiveGiftModel model, int isContinueSend, int number, int screen_w, String points, String numMap,
                                        long total, int type, int is_public)
                {
                    // An empty or "[]" points string means nothing was drawn, so a plain gift is
                    // sent; any other value sends a draw gift, e.g. "[]" with number 5 goes to
                    // sendGift with number 5.
                    if (TextUtils.isEmpty(points) || "[]".equals(points))
                    {
                        sendGift(model, number, is_public);
                    } else
                    {
                        sendDrawGift(model, number, screen_w, points, numMap, total, is_public);
                    }
                }

                @Override
                public void onClickClose()
                {
                    hideSendGiftView();
                }
            });
            replaceView(root, R.id.fl_room_send_gift, mRoomSendGiftView);

            mRoomSendMsgView = new RoomSendMsgView(this);
            mRoomSendMsgView.setVisibility(View.INVISIBLE);
            replaceView(root, R.id.fl_room_send_msg, mRoomSendMsgView);
        }
        super.initLayout(root);
    }

    @Override
    public void onBsRequestRoomInfoSuccess(App_get_videoActModel actModel)
    {
        super.onBsRequestRoomInfoSuccess(actModel);
        // 语音房点空麦位申请连麦
        mRoomViewerBottomView.showApplyLinkMicMenu(LiveInformation.getInstance().getIsAudio() != 1);
    }

    /**
     * 观众点游戏菜单后选游戏，砸金蛋打开砸蛋面板，网页游戏打开它的网址
     */
    @Override
    public void onBsGameList(List<HLiveGameModel> list)
    {
        super.onBsGameList(list);
        HLiveGamesDialog dialog = new HLiveGamesDialog(this);
        dialog.bindData(list);
        dialog.setClickListener(new HLiveGamesDialog.ClickListener()
        {
            @Override
            public void onClick(HLiveGameModel game, int position)
            {
                // The egg check comes first, so a game whose option has both eggs and a web URL
                // opens only the egg panel, and a game with neither does nothing.
                if (game.getOption() != null && game.getOption().getEgg() != null && !game.getOption().getEgg().isEmpty())
                {
                    mRoomKnockEggView.getVisibilityHandler().setVisible(true);
                } else if (game.getOption() != null && !TextUtils.isEmpty(game.getOption().getWeb_url()))
                {
                    mRoomWebGameView.bindData(game, position);
                    mRoomWebGameView.getVisibilityHandler().setVisible(true);
                }
            }
        });
        dialog.showBottom();
    }

    @Override
    public void openSendMsg(String text)
    {
        if (mRoomSendMsgView != null)
        {
            mRoomSendMsgView.show(text);
        }
    }

    private void showSendGiftView()
    {
        // The gift list is requested again on every open before the panel becomes visible.
        mRoomSendGiftView.getSendGiftView().requestData(0, null);
        mRoomSendGiftView.getVisibilityHandler().setVisible(true);
    }

    private void hideSendGiftView()
    {
        mRoomSendGiftView.getVisibilityHandler().setInvisible(true);
    }

    private void sendGift(final LiveGiftModel model, final int number, int isPublic)
    {
        // The success path computes the cost locally as diamonds times number, cast to long before
        // multiplying so large counts do not overflow int, e.g. 520 diamonds × 99 = 51480.
        CommonInterface.requestSendGift(getRoomId(), model.getId(), number, isPublic, new AppRequestCallback<Deal_send_propActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    mRoomSendGiftView.getSendGiftView().sendGiftSuccess(model, number, (long) model.getDiamonds() * number);
                } else
                {
                    SDToast.showToast(actModel.getError());
                }
            }
        });
    }

    private void sendDrawGift(final LiveGiftModel model, final int number, int screenW, String points, String numMap, final long total, int isPublic)
    {
        // The draw-gift request carries the drawn points, the number map and the screen width, but
        // not the model id; on success the total computed by the gift view is reported instead of
        // a locally recomputed cost.
        CommonInterface.requestSendDrawGift(getRoomId(), points, numMap, screenW, isPublic, new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    mRoomSendGiftView.getSendGiftView().sendGiftSuccess(model, number, total);
                } else
                {
                    SDToast.showToast(actModel.getError());
                }
            }
        });
    }

    @Override
    public void onEventMainThread(EImOnNewMessages event)
    {
        super.onEventMainThread(event);
        // Accepts only group messages addressed to this room's group while the activity is not
        // finishing; checking peer for null first avoids calling equals on null.
        if (event.isGroup && event.msg instanceof CustomMsgRedEnvelope && event.peer != null && event.peer.equals(getGroupId()) && !isFinishing())
        {
            onMsgRedEnvelope((CustomMsgRedEnvelope) event.msg);
        }
    }

    /**
     * 房间里有人发了红包：弹出抢红包，房间里显示红包图标（点它发话参与）
     */
    protected void onMsgRedEnvelope(CustomMsgRedEnvelope msg)
    {
        // Each red-packet message opens a new grab dialog and replaces the icon's click listener,
        // so the icon always refers to the latest packet handling.
        new LiveRedPacketDialog(this, msg).show();
        View icon = findViewById(R.id.iv_red_packet);
        SDViewUtil.setVisible(icon);
        icon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                RedPacketTipsPopup popup = new RedPacketTipsPopup(getActivity());
                popup.setClickListener(new RoomInfoView.ClickListener()
                {
                    @Override
                    public void sendMsg(String text)
                    {
                        // Text picked in the tips popup is sent to the room through the chat input
                        // view.
                        mRoomSendMsgView.sendMsg(text);
                    }
                });
                new XPopup.Builder(getActivity()).asCustom(popup).show();
            }
        });
    }

    @Override
    public void onChangeRoomActionComplete(HChangeRoomModel model)
    {
        super.onChangeRoomActionComplete(model);
        // Hides the red-packet icon on room change so a packet from the old room does not stay
        // visible in the new one.
        SDViewUtil.setGone(findViewById(R.id.iv_red_packet));
    }

    /**
     * 更多：分享、字体大小、连麦（语音房用麦位）、特效设置
     */
    private void showPluginDialog()
    {
        SDDialogBase dialog = new SDDialogBase(this);
        // Whether the room is audio is passed to the shared plugin binder, and the viewPlugin part
        // of the bound layout is then always hidden for viewers.
        SDViewUtil.setGone(bindPluginDialog(dialog, LiveInformation.getInstance().getIsAudio() == 1).viewPlugin);
        dialog.showBottom();
    }

    @Override
    protected void onClickPluginMic()
    {
        showApplyLinkMicDialog();
    }

    private void showApplyLinkMicDialog()
    {
        LiveApplyMicDialog dialog = new LiveApplyMicDialog(this);
        dialog.setClickListener(new LiveApplyMicDialog.OnClickListener()
        {
            @Override
            public void onClick(int type)
            {
                // The stored mystery status goes with the request, so -1 is sent when the user
                // record could not be read; type is the choice made in the dialog.
                getViewerBusiness().applyLinkMic(0, mystery_status, type);
            }
        });
        dialog.showBottom();
    }

    /**
     * 主播结束了直播：显示结束页
     */
    @Override
    public void onMsgEndVideo(CustomMsgEndVideo msg)
    {
        super.onMsgEndVideo(msg);
        // Passes no stop reason to the finish page.
        addLiveFinish(null);
    }

    /**
     * 直播结束页：关注主播、返回首页
     */
    @Override
    protected void addLiveFinish(String stopReason)
    {
        super.addLiveFinish(stopReason);
        ViewGroup content = findViewById(android.R.id.content);
        // Inflated with attachToRoot true into the activity content, so the finish page is laid
        // over the whole room view.
        final ViewRoomViewerFinishBinding binding = ViewRoomViewerFinishBinding.inflate(LayoutInflater.from(this), content, true);
        binding.getRoot().setBackgroundColor(Color.parseColor("#E6202020"));
        // The viewer count row is hidden and the two buttons are recolored white to stand out on
        // the dark background.
        SDViewUtil.setGone(binding.tvViewerNumber);
        binding.tvFollow.setTextColor(Color.WHITE);
        SDViewBinder.setTextView(binding.tvFollow, "关注主播");
        binding.tvFollow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // After a successful follow request, the label is set from has_focus: 1 shows the
                // followed text, and any other value shows the follow text again.
                CommonInterface.requestFollow(getCreaterId(), getRoomId(), new AppRequestCallback<App_followActModel>()
                {
                    @Override
                    protected void onSuccess(SDResponse resp)
                    {
                        if (actModel.isOk())
                        {
                            SDViewBinder.setTextView(binding.tvFollow, actModel.getHas_focus() == 1 ? "已关注" : "关注主播");
                        }
                    }
                });
            }
        });
        binding.tvBackHome.setTextColor(Color.WHITE);
        SDViewBinder.setTextView(binding.tvBackHome, "返回首页");
        binding.tvBackHome.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Back goes to onExitRoom, an empty hook at the viewer layer.
                onClickLiveFinishBack();
            }
        });
    }

    @Override
    protected void onClickLiveFinishBack()
    {
        onExitRoom();
    }

    /**
     * 权限被拒绝后提示去系统设置里打开
     *
     * @param requestCode 从设置页返回时onActivityResult的requestCode
     */
    public void showSettingDialog(final Activity activity, List<String> permissions, final int requestCode)
    {
        SDDialogConfirm dialog = new SDDialogConfirm(activity);
        dialog.setTextContent("没有" + getPermissionName(permissions) + "权限，请在设置中打开")
                .setTextConfirm("去设置")
                .setCallback(new SDDialogCustom.SDDialogCustomCallback()
                {
                    @Override
                    public void onClickConfirm(View v, SDDialogCustom dialog)
                    {
                        // Opens the system app-details screen for the given activity's package;
                        // the result returns to that activity's onActivityResult with requestCode.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, requestCode);
                    }

                    @Override
                    public void onClickCancel(View v, SDDialogCustom dialog)
                    {
                    }
                }).show();
    }

    private static String getPermissionName(List<String> permissions)
    {
        // Audio recording is checked before camera, so a list holding both yields the recording
        // label, and a null list or one with neither falls back to the generic label.
        if (permissions != null && permissions.contains(android.Manifest.permission.RECORD_AUDIO))
        {
            return "录音";
        }
        if (permissions != null && permissions.contains(android.Manifest.permission.CAMERA))
        {
            return "相机";
        }
        return "所需";
    }
}
