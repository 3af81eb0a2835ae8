/*
 * Hosts the app's main screen: a four-tab bottom bar that swaps fragments into fl_main_content,
 * plus a create button whose bottom sheet starts a video live, an audio room or a short-video
 * publish. At start it chains the user-info and usersig requests to start the IM context, asks
 * whether an earlier broadcast was cut off, selects tab 0, and after one second runs the popup
 * checks, update check, gift download and a one-time register upload. The flags
 * toCheckFirstRecharge, toCheckUserComeBack and isTurnAccount are armed by init and by account
 * toggling, and consumed by onResume and the delayed task. The unread badge is the IM conversation
 * total plus the size of unReadMsgList, which the event handlers keep up to date.
 */
package com.raltedex.live.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.raltedex.hxp.HAudioCreateRoomActivity;
import com.raltedex.hxp.HGiftDownloadHelper;
import com.raltedex.hxp.HLiveTabFollowFragment;
import com.raltedex.hxp.HLiveTabIMFragment;
import com.raltedex.hxp.HLiveTabVideoAdapter;
import com.raltedex.hxp.dialog.ChildrenModePopup;
import com.raltedex.hxp.dialog.FirstRechargePopup;
import com.raltedex.hxp.dialog.ScorePopup;
import com.raltedex.hxp.dialog.UserComeBackPopup;
import com.raltedex.hxp.dynamic.HDynamicAdapter;
import com.raltedex.hxp.event.HERefreshAllVideoList;
import com.raltedex.hxp.event.HERefreshDynamicUnread;
import com.raltedex.hxp.event.HESelectTabLiveBottom;
import com.raltedex.hxp.event.HEUserToggleSuccess;
import com.raltedex.hxp.model.ChildrenModeTimeActModel;
import com.raltedex.hxp.model.FirstRechargeActModel;
import com.raltedex.hxp.model.HC2CMsgDynamicChange;
import com.raltedex.hxp.model.HVideo_config_ActModel;
import com.raltedex.hxp.model.UserBackActModel;
import com.raltedex.hxp.utils.apputils.HPackageUtil;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.map.tencent.SDTencentMapManager;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.hybrid.service.AppUpgradeHelper;
import com.raltedex.library.HUtilsStyle;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.common.SDSelectManager;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.event.EOnClick;
import com.raltedex.library.hxp.CallBackBoth;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.select.SDSelectViewManager;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.dialog.LevelLoginFirstDialog;
import com.raltedex.live.dialog.LevelUpgradeDialog;
import com.raltedex.live.event.EIMLoginError;
import com.raltedex.live.event.EIMLoginSuccess;
import com.raltedex.live.event.EImOnForceOffline;
import com.raltedex.live.event.EReSelectTabLiveBottom;
import com.raltedex.live.event.ERefreshMsgUnRead;
import com.raltedex.live.fragment.LiveTabLiveFragment;
import com.raltedex.live.fragment.LiveTabMeNewFragment;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.App_usersigActModel;
import com.raltedex.live.model.TotalConversationUnreadMessageModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.Video_check_statusActModel;
import com.raltedex.live.view.LiveTabMainMenuView;
import com.raltedex.live.view.LiveUnReadNumTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sunday.eventbus.SDEventManager;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;
import com.tencent.qcloud.xiaoshipin.common.ShortVideoDialog;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class LiveMainActivity extends BaseActivity {

    @ViewInject(R.id.iv_tab_create_live)
    private ImageView                                   view_tab_create_live;
    @ViewInject(R.id.view_tab_live)
    private LiveTabMainMenuView                         view_tab_live;
    @ViewInject(R.id.view_tab_follow)
    private LiveTabMainMenuView                         view_tab_follow;
    @ViewInject(R.id.view_tab_im)
    private LiveTabMainMenuView                         view_tab_im;
    @ViewInject(R.id.view_tab_me)
    private LiveTabMainMenuView                         view_tab_me;
    @ViewInject(R.id.tv_total_unreadnum)
    private LiveUnReadNumTextView                       tv_total_unreadnum;

    /**
     * Holds the four tab views in the order set in initTabs, so index 0 is home, 1 follow, 2 IM
     * and 3 me; every switch and performClick in this class relies on that order.
     */
    private SDSelectViewManager<LiveTabMainMenuView>    selectViewManager = new SDSelectViewManager<>();

    /**
     * These sheet fields are only set while a create sheet exists; the dismiss listener nulls the
     * dialog and its root view, so closeBottomSheetDialog does nothing when no sheet is open.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private View mBottomSheetDialogView;
    private ImageView mLiveIv;
    private ImageView mAudioIv;
    private ImageView mDynamic;
    private ImageView mCloseIv;

    /**
     * Created on the first publish attempt and reused afterwards, so isAdded can tell whether it
     * is already on screen.
     */
    private ShortVideoDialog mShortVideoDialog;// 短视频弹窗
    /**
     * Time of the last accepted publish click. Starting at 0 makes the first click always pass the
     * 1000 ms check.
     */
    private long mLastClickPubTS = 0;
    /**
     * Created lazily over the "h_switch" preference file by whichever method needs it first. The
     * popup callbacks write through this same instance.
     */
    private SharedPreferenceUtils mSpUtils;
    /**
     * The first two flags are true while a first-recharge or come-back check is still owed.
     * isTurnAccount is set after an account switch and forces the children-mode popup.
     */
    private boolean toCheckFirstRecharge;
    private boolean toCheckUserComeBack;
    private boolean isTurnAccount;

    /**
     * Dynamic-change messages counted in the badge. initUnReadNum replaces the list,
     * HERefreshDynamicUnread adds to it or clears it, and the badge adds its size to the IM total.
     */
    private List<HC2CMsgDynamicChange> unReadMsgList = new ArrayList<>();

    @Override
    protected int onCreateContentView() {
        // Stamps the current time on the application object before the layout id is returned.
        App.getApplication().time = System.currentTimeMillis();
        HUtilsStyle.setStatusBarTransparent(this);
        return R.layout.act_live_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mIsExitApp = true;

        // Arms both checks. Whichever of onResume or the delayed task reaches them first runs
        // them, and each check clears its own flag.
        toCheckFirstRecharge = true;
        toCheckUserComeBack = true;

        // Starts the user-info, usersig and IM context chain. onNewIntent runs it again.
        loginIM();
        CommonInterface.requestUser_apns(null);
        SDTencentMapManager.getInstance().init(App.getApplication());

        // Asks the server whether a broadcast is still open. The reply can show a dialog offering
        // to go back to it.
        checkVideo();

        // initTabs selects tab 0, which loads the home fragment. runDelay then schedules the
        // deferred checks one second later.
        initTabs();
        runDelay();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to this activity fetches the user info and usersig again and
        // restarts the IM context.
        loginIM();
    }

    /**
     * 显示等级升级对话框
     **/
    private void initUpgradeDialog() {
        LevelUpgradeDialog.check(this);
    }

    /**
     * 登录首弹对话框
     **/
    private void initLoginfirstDialog() {
        LevelLoginFirstDialog.check(this);
    }


    /**
     * 检测版本更新
     */
    private void checkUpdate() {
        // A new helper is built on each call and bound to this activity.
        AppUpgradeHelper appUpgradeHelper = new AppUpgradeHelper(this);
        appUpgradeHelper.check(0);
    }

    private void checkVideo() {
        CommonInterface.requestCheckVideoStatus(new AppRequestCallback<Video_check_statusActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // Acts only when the response is ok and has_video equals 1; any other reply does
                // nothing. Confirm reopens the creator with the returned room id and is_audio
                // value, and cancel just closes the dialog.
                if (actModel.isOk() && actModel.getHas_video() == 1) {
                    final Video_check_statusActModel model = actModel;
                    new SDDialogConfirm(LiveMainActivity.this).setTextContent("您的直播异常中断，是否回到直播间？").setTextConfirm("回到直播间").setTextCancel("取消")
                            .setCallback(new SDDialogCustom.SDDialogCustomCallback() {
                                @Override
                                public void onClickConfirm(View v, SDDialogCustom dialog) {
                                    LiveCreateRoomActivity.startPushCreator(LiveMainActivity.this, model.getRoom_id(), model.getIs_audio(), true);
                                }

                                @Override
                                public void onClickCancel(View v, SDDialogCustom dialog) {
                                }
                            }).show();
                }
            }
        });
    }

    private void initTabs() {

        // The theme is 1 when the cached init model has a nonzero tabbar_theme, and 0 otherwise,
        // including when nothing is cached. It becomes a name suffix, so
        // "h_ic_live_tab_live_normal" plus 1 looks up h_ic_live_tab_live_normal1.
        boolean isThemeOne = false;

        InitActModel actModel = InitActModelDao.query();
        if (actModel != null && actModel.getTabbar_theme() != 0) {
            isThemeOne = true;
        }

        final int theme = isThemeOne ? 1 : 0;

        view_tab_create_live.setOnClickListener(this);

        // The drawable is found by name at runtime, so a matching resource must exist for each
        // theme value.
        view_tab_create_live.setImageResource(SDResourcesUtil.getIdentifierDrawable("selector_live_tab_create_live" + theme));

        // Tapping the tab that is already selected only posts EReSelectTabLiveBottom with its
        // index. It does not toggle the fragment again.
        selectViewManager.setReSelectCallback(new SDSelectManager.ReSelectCallback<LiveTabMainMenuView>() {
            @Override
            public void onSelected(int index, LiveTabMainMenuView model) {
                EReSelectTabLiveBottom event = new EReSelectTabLiveBottom();
                event.index = index;
                SDEventManager.post(event);
            }
        });
        // onNormal restyles each tab that loses selection. onSelected first swaps the fragment for
        // that index, then applies the selected icon and darker text color.
        selectViewManager.addSelectCallback(new SDSelectManager.SelectCallback<LiveTabMainMenuView>() {
            @Override
            public void onNormal(int index, LiveTabMainMenuView view) {
                switch (index) {
                    case 0:
                        view.iv_tab_image.setImageResource(SDResourcesUtil.getIdentifierDrawable("h_ic_live_tab_live_normal" + theme));
                        view.tv_tab_text.setText("首页");
                        view.tv_tab_text.setTextColor(getActivity().getResources().getColor(R.color.h_black888));
                        break;
                    case 1:
                        view.iv_tab_image.setImageResource(SDResourcesUtil.getIdentifierDrawable("h_ic_live_tab_follow_normal" + theme));
                        view.tv_tab_text.setText("交友");
                        view.tv_tab_text.setTextColor(getActivity().getResources().getColor(R.color.h_black888));
                        break;
                    case 2:
                        view.iv_tab_image.setImageResource(SDResourcesUtil.getIdentifierDrawable("h_ic_live_tab_im_normal" + theme));
                        view.tv_tab_text.setText("消息");
                        view.tv_tab_text.setTextColor(getActivity().getResources().getColor(R.color.h_black888));
                        break;
                    case 3:
                        view.iv_tab_image.setImageResource(SDResourcesUtil.getIdentifierDrawable("h_ic_live_tab_me_normal" + theme));
                        view.tv_tab_text.setText("我的");
                        view.tv_tab_text.setTextColor(getActivity().getResources().getColor(R.color.h_black888));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSelected(int index, LiveTabMainMenuView view) {
                switch (index) {
                    case 0:
                        clickTabLive();
                        view.iv_tab_image.setImageResource(SDResourcesUtil.getIdentifierDrawable("h_ic_live_tab_live_selected" + theme));
                        view.tv_tab_text.setText("首页");
                        view.tv_tab_text.setTextColor(getActivity().getResources().getColor(R.color.h_black222));
                        break;
                    case 1:
                        clickTabFollow();
                        view.iv_tab_image.setImageResource(SDResourcesUtil.getIdentifierDrawable("h_ic_live_tab_follow_selected" + theme));
                        view.tv_tab_text.setText("交友");
                        view.tv_tab_text.setTextColor(getActivity().getResources().getColor(R.color.h_black222));
                        break;
                    case 2:
                        clickTabIM();
                        view.iv_tab_image.setImageResource(SDResourcesUtil.getIdentifierDrawable("h_ic_live_tab_im_selected" + theme));
                        view.tv_tab_text.setText("消息");
                        view.tv_tab_text.setTextColor(getActivity().getResources().getColor(R.color.h_black222));
                        break;
                    case 3:
                        clickTabMe();
                        view.iv_tab_image.setImageResource(SDResourcesUtil.getIdentifierDrawable("h_ic_live_tab_me_selected" + theme));
                        view.tv_tab_text.setText("我的");
                        view.tv_tab_text.setTextColor(getActivity().getResources().getColor(R.color.h_black222));
                        break;
                    default:
                        break;
                }

                // Posted after every selection, so listeners learn the new tab index whatever it
                // is.
                HESelectTabLiveBottom event = new HESelectTabLiveBottom();
                event.index = index;
                SDEventManager.post(event);
            }
        });

        // The array order fixes each tab's index and must match the case numbers in both switches
        // above.
        LiveTabMainMenuView[] items = new LiveTabMainMenuView[]{
                view_tab_live,
                view_tab_follow,
                view_tab_im,
                view_tab_me,
        };
        selectViewManager.setItems(items);
        // Selecting index 0 here goes through the same path as a tap. It runs clickTabLive, styles
        // the tab and posts HESelectTabLiveBottom.
        selectViewManager.performClick(0);
    }

    @Override
    public void onClick(View v) {
        // Sheet buttons close the sheet before acting, so the dismiss listener clears its
        // references first. super.onClick runs after every branch.
        if (v == view_tab_create_live) {
            clickTabCreateLive();
        } else if (v == mLiveIv) {
            closeBottomSheetDialog();
            createLive();
        } else if (v == mAudioIv) {
            closeBottomSheetDialog();
            createAudio();
        } else if (v == mDynamic) {
            closeBottomSheetDialog();
            requestVideoConfig();
        } else if (v == mCloseIv) {
            closeBottomSheetDialog();
        }
        super.onClick(v);
    }

    protected void clickTabLive() {
        // Each tab method toggles its fragment class into the same container, so only one tab
        // fragment is on top at a time.
        getSDFragmentManager().toggle(R.id.fl_main_content, null, LiveTabLiveFragment.class);
    }

    protected void clickTabFollow() {
        getSDFragmentManager().toggle(R.id.fl_main_content, null, HLiveTabFollowFragment.class);
    }

    protected void clickTabIM() {
        getSDFragmentManager().toggle(R.id.fl_main_content, null, HLiveTabIMFragment.class);
    }

    protected void clickTabMe() {
        getSDFragmentManager().toggle(R.id.fl_main_content, null, LiveTabMeNewFragment.class);
    }

    private void clickTabCreateLive() {
        // Each tap builds a new sheet and inflates a new view. The listener set below routes the
        // sheet's four buttons back to this activity's onClick.
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialogView = getLayoutInflater().inflate(R.layout.h_dialog_bottom_sheet, null);
        mBottomSheetDialog.setContentView(mBottomSheetDialogView);
        mBottomSheetDialog.show();
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
                mBottomSheetDialogView = null;
            }
        });

        mLiveIv = mBottomSheetDialogView.findViewById(R.id.iv_live);
        mLiveIv.setOnClickListener(this);
        mAudioIv = mBottomSheetDialogView.findViewById(R.id.iv_audio);
        mAudioIv.setOnClickListener(this);
        mDynamic = mBottomSheetDialogView.findViewById(R.id.iv_dynamic);
        mDynamic.setOnClickListener(this);
        mCloseIv = mBottomSheetDialogView.findViewById(R.id.iv_close);
        mCloseIv.setOnClickListener(this);
    }

    private void closeBottomSheetDialog() {
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    private void createLive() {
        // Does nothing unless AppRuntimeWorker reports a login. A user whose is_agree equals 1
        // goes straight to room creation; any other value opens the agreement screen first.
        if (AppRuntimeWorker.isLogin(this)) {
            UserModel user = UserModelDao.query();
            Intent intent = user.getIs_agree() == 1 ? new Intent(this, LiveCreateRoomActivity.class) : new Intent(this, LiveCreaterAgreementActivity.class);
            startActivity(intent);
        }
    }

    private void createAudio() {
        if (AppRuntimeWorker.isLogin(this)) {
            UserModel user = UserModelDao.query();
            // Same rule as createLive, but a user who has agreed goes to the audio room creator.
            Intent intent = user.getIs_agree() == 1 ? new Intent(this, HAudioCreateRoomActivity.class) : new Intent(this, LiveCreaterAgreementActivity.class);
            startActivity(intent);
        }
    }


    private void requestVideoConfig() {
        CommonInterface.requestVideoConfig(new AppRequestCallback<HVideo_config_ActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // Only status 1 continues. The returned second value is stored as "video_lenth" in
                // "h_switch", and then the publish dialog opens. Any other status does nothing.
                if (actModel.getStatus() == 1) {
                    SharedPreferenceUtils spUtils = new SharedPreferenceUtils(getActivity(), "h_switch");
                    spUtils.put("video_lenth", actModel.getSecond());
                    createVideo();
                }
            }
        });
    }

    /**
     * 短视频发布
     */
    private void createVideo() {
        if (AppRuntimeWorker.isLogin(getActivity())) {
            if (mShortVideoDialog == null) {
                mShortVideoDialog = new ShortVideoDialog();
            }
            // 做双击拦截
            long curTS = System.currentTimeMillis();

            // Clicks within 1000 ms of the last accepted one are dropped, and only accepted clicks
            // move the timestamp. With a click accepted at 5000 ms, a click at 5800 is ignored
            // (800 < 1000) and a click at 6100 is accepted.
            if ((curTS - mLastClickPubTS) > 1000) {
                mLastClickPubTS = curTS;
            } else {
                return;
            }

            // A second accepted click dismisses the dialog if it is already added, so the button
            // works as a toggle.
            if (mShortVideoDialog.isAdded()) {
                mShortVideoDialog.dismiss();
            } else {
                mShortVideoDialog.show(((LiveMainActivity) getActivity()).getSupportFragmentManager(), "");
            }
        }
    }

    public void onEventMainThread(EOnClick event) {
        // A click on the follow tab's go-to-live view, received as an EOnClick event, switches the
        // bar to the home tab.
        if (R.id.tv_tab_live_follow_goto_live == event.view.getId()) {
            selectViewManager.performClick(0);
        }
    }

    public void onEventMainThread(EIMLoginError event) {
        // Errors reported by the IM login are shown in the same blocking dialog used for a failed
        // user-info request.
        showLoginIMError(event.errCode, event.errMsg);
    }

    private void loginIM() {
        // The usersig is requested only after the user info comes back ok, and the IM context
        // starts only after the usersig is stored. A not-ok reply at either step shows a toast and
        // logs out. A user-info request error shows the login error dialog instead.
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>() {

            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {
                    CommonInterface.requestUsersig(new AppRequestCallback<App_usersigActModel>() {

                        @Override
                        protected void onSuccess(SDResponse resp) {
                            if (actModel.isOk()) {
                                AppRuntimeWorker.setUsersig(actModel.getUsersig());
                                AppRuntimeWorker.startContext(null, null);
                            } else {
                                SDToast.showToast("服务器升级维护，请稍后再试");
                                App.getApplication().logout(true, false);
                            }
                        }
                    });

                } else {
                    SDToast.showToast("获取用户信息失败，请重新登录");
                    App.getApplication().logout(true, false);
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                showLoginIMError(0, "获取用户失败，请检查网络后重新登录");
            }
        });

    }

    private void showLoginIMError(int errCode, String errMsg) {
        SDDialogConfirm dialog = new SDDialogConfirm(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Codes 70001 and 6206 replace the message with the login-expired text, and 6208 with the
        // other-device text. Any other code, including the 0 passed by loginIM, keeps the caller's
        // message.
        if (70001 == errCode || 6206 == errCode) {
            errMsg = "登录已过期，请重新登录";
        } else if (6208 == errCode) {
            errMsg = "您的帐号已在另一台设备上登录";
        }
        // The dialog cannot be cancelled by back or by touching outside, and its only confirm
        // action logs the user out.
        dialog.setTextContent(errMsg).setTextGravity(Gravity.CENTER).setTextConfirm("重新登陆").setTextCancel(null);
        dialog.setCallback(new SDDialogCustom.SDDialogCustomCallback() {

            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {
                App.getApplication().logout(true, false);
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {
            }
        }).show();
    }

    public void onEventMainThread(EImOnForceOffline event) {
        // Non-cancellable. Confirm logs out with the same arguments as the error dialog. Cancel
        // logs out with the first argument false and then exits the app.
        SDDialogConfirm dialog = new SDDialogConfirm(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTextGravity(Gravity.CENTER).setTextContent("你的帐号在另一台手机上登录").setTextCancel("退出").setTextConfirm("重新登录");
        dialog.setCallback(new SDDialogCustom.SDDialogCustomCallback() {

            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {
                App.getApplication().logout(true, false);
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {
                App.getApplication().logout(false, false);
                App.getApplication().exitApp(true);
            }
        });
        dialog.show();
    }

    private void runDelay() {
        // Runs 1000 ms after init. The popup checks need the activity to be alive, but the update
        // check, gift request and register upload run in every case.
        SDHandlerManager.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    checkChildrenMode();
                    showPushDialog();
                    // onResume may already have run these checks and cleared their flags. In that
                    // case they are skipped here, so each check runs once per arming.
                    if (toCheckUserComeBack) {
                        checkUserComeBack();
                    }
                    if (toCheckFirstRecharge) {
                        checkFirstRecharge();
                    }
                }

                checkUpdate();
                HGiftDownloadHelper.getInstance().requestGiftModel(0);
                upload_register();
            }
        }, 1000);
    }

    /**
     * 是否显示推送窗
     */
    private void showPushDialog() {
        UserModel user = UserModelDao.query();
        if (user != null) {
            // Only for users whose is_remind equals 0, and only when more than a week has passed
            // since "time_push". The default of 0 makes the first check always show the dialog.
            if (user.getIs_remind() == 0) {
                if (mSpUtils == null) {
                    mSpUtils = new SharedPreferenceUtils(this, "h_switch");
                }
                long lastShownTime = (long) mSpUtils.getSharedPreference("time_push", 0L);
                if ((System.currentTimeMillis() - lastShownTime) > DateUtils.WEEK_IN_MILLIS) {
                    SDDialogConfirm dialog = new SDDialogConfirm(this);
                    dialog.setTextContent("是否接收你所关注主播的开播提醒")
                            .setTextTitle("温馨提醒")
                            .setTextCancel("不接收")
                            .setTextConfirm("接收");
                    dialog.setmListener(new SDDialogCustom.SDDialogCustomListener() {
                        @Override
                        public void onDismiss(SDDialogCustom dialog) {

                        }

                        @Override
                        public void onClickConfirm(View v, SDDialogCustom dialog) {
                            // Accepting sets push to 1 but stores no timestamp, so the dialog can
                            // come back as long as the server still reports is_remind 0.
                            CommonInterface.requestSet_push(1, null);
                        }

                        @Override
                        public void onClickCancel(View v, SDDialogCustom dialog) {
                            // Declining stores the time, so the next prompt waits a week;
                            // declining at time T allows it again only after T plus 604800000 ms.
                            mSpUtils.put("time_push", System.currentTimeMillis());
                            CommonInterface.requestSet_push(0, null);
                        }
                    });
                    dialog.show();
                }
            }
        }
    }

    /**
     * 检测青少年模式
     */
    private void checkChildrenMode() {
        CommonInterface.getChildrenModeTime(new AppRequestCallback<ChildrenModeTimeActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // The server time is taken as seconds and scaled by 1000L. With time 86400 the
                // popup shows again once 86400000 ms have passed since "time_children".
                // isTurnAccount forces it and is reset when it shows.
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    if (actModel.isOk()) {
                        if (mSpUtils == null) {
                            mSpUtils = new SharedPreferenceUtils(getActivity(), "h_switch");
                        }
                        long lastShownTime = (long) mSpUtils.getSharedPreference("time_children", 0L);
                        if ((System.currentTimeMillis() - lastShownTime) > (actModel.getTime() * 1000L) || isTurnAccount) {
                            isTurnAccount = false;
                            ChildrenModePopup popup = new ChildrenModePopup(getActivity());
                            new XPopup.Builder(getActivity())
                                    .hasShadowBg(true)
                                    .dismissOnTouchOutside(true)
                                    .moveUpToKeyboard(false)
                                    .enableDrag(true)
                                    .isThreeDrag(false)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss() {
                                            // The wait restarts when the popup is dismissed, not
                                            // when it is shown.
                                            mSpUtils.put("time_children", System.currentTimeMillis());
                                        }
                                    })
                                    .asCustom(popup)
                                    .show();
                        }
                    }
                }
            }
        });
    }

    /**
     * After an account switch, all three checks are armed again so the next onResume reruns them
     * for the new account.
     */
    public void onEventMainThread(HEUserToggleSuccess event) {
        toCheckFirstRecharge = true;
        toCheckUserComeBack = true;
        isTurnAccount = true;
    }

    /**
     * 检测是否第首次充值
     */
    private void checkFirstRecharge() {
        // The flag is cleared before the request is sent, so a failed or not-ok reply is not
        // retried until the flag is armed again.
        toCheckFirstRecharge = false;
        CommonInterface.getFirstRecharge(new AppRequestCallback<FirstRechargeActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    if (actModel.isOk()) {
                        // Shown only when first_recharge equals 1. Touching outside does not
                        // dismiss this popup.
                        if (actModel.getFirst_recharge() == 1) {
                            FirstRechargePopup popup = new FirstRechargePopup(getActivity());
                            new XPopup.Builder(getActivity())
                                    .hasShadowBg(true)
                                    .dismissOnTouchOutside(false)
                                    .moveUpToKeyboard(false)
                                    .enableDrag(true)
                                    .isThreeDrag(false)
                                    .asCustom(popup)
                                    .show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 检测是否回流弹窗
     */
    private void checkUserComeBack() {
        toCheckUserComeBack = false;
        CommonInterface.getUserComeBack(new AppRequestCallback<UserBackActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    if (actModel.isOk()) {
                        if (actModel.isOk()) {
                            // The popup gets the web url returned by the server. Dragging and
                            // touching outside are both disabled.
                            UserComeBackPopup popup = new UserComeBackPopup(getActivity(), actModel.getWeb_url());
                            new XPopup.Builder(getActivity())
                                    .hasShadowBg(true)
                                    .dismissOnTouchOutside(false)
                                    .moveUpToKeyboard(false)
                                    .enableDrag(false)
                                    .isThreeDrag(false)
                                    .asCustom(popup)
                                    .show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示评分弹窗
     **/
    @SuppressWarnings("unused")
    private void showScore() {
        // The first call only records the current time as a baseline, so the popup appears at
        // least a week later. Each dismissal restarts that week.
        if (mSpUtils == null) {
            mSpUtils = new SharedPreferenceUtils(this, "h_switch");
        }
        long lastShownTime = (long) mSpUtils.getSharedPreference("time_score", 0L);
        if (lastShownTime == 0L) {
            lastShownTime = System.currentTimeMillis();
            mSpUtils.put("time_score", lastShownTime);
        }
        if ((System.currentTimeMillis() - lastShownTime) > DateUtils.WEEK_IN_MILLIS) {
            ScorePopup scorePopup = new ScorePopup(getActivity());
            new XPopup.Builder(getActivity())
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(true)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isThreeDrag(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            mSpUtils.put("time_score", System.currentTimeMillis());
                        }
                    })
                    .asCustom(scorePopup)
                    .show();
        }
    }

    private void upload_register() {

        // The channel comes from the UMENG_CHANNEL meta-data and stays null when no meta-data is
        // available.
        String channel;
        if (HPackageUtil.getMetaData() == null) {
            channel = null;
        } else {
            channel = HPackageUtil.getMetaData().getString("UMENG_CHANNEL");
        }

        if (mSpUtils == null) {
            mSpUtils = new SharedPreferenceUtils(this, "h_switch");
        }

        // Uploads only when no success is stored and the channel is "huawei". The OAID comes from
        // UMConfigure and is sent as REGISTER/OAID. "ad_register" is written only on an ok reply,
        // so a failed upload is tried again on the next run.
        boolean isUpload = (boolean) mSpUtils.getSharedPreference("ad_register", false);
        if (!isUpload && "huawei".equals(channel)) {
            UMConfigure.getOaid(getActivity(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    CommonInterface.ad_upload("REGISTER", "OAID", oaid, channel, new AppRequestCallback<BaseActModel>() {
                        @Override
                        protected void onSuccess(SDResponse sdResponse) {
                            if (actModel.isOk()) {
                                mSpUtils.put("ad_register", true);
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposts the selection event on every resume, but only when the home tab is selected.
        int index = selectViewManager.getSelectedIndex();
        if (index == 0) {
            HESelectTabLiveBottom event = new HESelectTabLiveBottom();
            event.index = index;
            SDEventManager.post(event);
        }
        // The badge and the level dialogs are refreshed each time the activity resumes.
        initUnReadNum();
        initUpgradeDialog();
        initLoginfirstDialog();
        if (toCheckUserComeBack) {
            checkUserComeBack();
        }
        if (toCheckFirstRecharge) {
            checkFirstRecharge();
        }
        // isTurnAccount is only set by the account toggle event. checkChildrenMode clears it once
        // the popup actually shows.
        if (isTurnAccount) {
            checkChildrenMode();
        }
    }

    private void initUnReadNum() {
        // The IM total is read once before the async call and added to the size of the new dynamic
        // list. On error the toast shows the message, and the badge uses the list as it stood
        // before.
        final TotalConversationUnreadMessageModel chatUnreadModel = IMHelper.getC2CTotalUnreadMessageModel();
        IMHelper.getC2CDynamicChangeUnreadMsgList(new CallBackBoth() {
            @Override
            public void onSuccess(Object object) {
                unReadMsgList = (List<HC2CMsgDynamicChange>) object;
                setUnReadNumView(chatUnreadModel.getTotalUnreadNum() + unReadMsgList.size());
            }

            @Override
            public void onError(Object object) {
                SDToast.showToast((String) object);
                setUnReadNumView(chatUnreadModel.getTotalUnreadNum() + unReadMsgList.size());
            }
        });
    }

    public void onEventMainThread(HERefreshDynamicUnread event) {
        // A null msg clears the dynamic list. isAllRead then hides the badge; otherwise the badge
        // shows the IM total alone.
        if (event.msg == null) {
            unReadMsgList.clear();
            if (event.isAllRead) {
                setUnReadNumView(0L);
            } else {
                setUnReadNumView(IMHelper.getC2CTotalUnreadMessageModel().getTotalUnreadNum());
            }
        } else {
            // The message is appended unless some entry already in the list reports it as ignored,
            // so matching messages are counted once.
            boolean isAdd = true;
            for (HC2CMsgDynamicChange changeMsg : unReadMsgList) {
                if (changeMsg.isIgnore(event.msg)) {
                    isAdd = false;
                }
            }
            if (isAdd) {
                unReadMsgList.add(event.msg);
            }
            setUnReadNumView(IMHelper.getC2CTotalUnreadMessageModel().getTotalUnreadNum() + unReadMsgList.size());
        }
    }

    public void onEventMainThread(ERefreshMsgUnRead event) {
        long num = 0;
        // Type 0 hides the badge, and type 1 counts one extra. With an IM total of 3 and 2 listed
        // messages, type 1 shows 6 and any other type shows 5.
        switch (event.type) {
            case 0:
                num = 0;
                break;
            case 1:
                num = IMHelper.getC2CTotalUnreadMessageModel().getTotalUnreadNum() + unReadMsgList.size() + 1;
                break;
            default:
                num = IMHelper.getC2CTotalUnreadMessageModel().getTotalUnreadNum() + unReadMsgList.size();
                break;
        }
        setUnReadNumView(num);
    }

    public void onEventMainThread(EIMLoginSuccess event) {
        // A successful IM login recounts the badge from the IM totals and a fresh dynamic list.
        initUnReadNum();
    }

    private void setUnReadNumView(long num) {
        // Zero or a negative count hides the badge. A positive count shows it with that number.
        if (num <= 0) {
            SDViewUtil.setGone(tv_total_unreadnum);
        } else {
            SDViewUtil.setVisible(tv_total_unreadnum);
            tv_total_unreadnum.setUnReadNumText(num);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Results for both dynamic request codes are passed on only when they are RESULT_OK
            // and the fragment tagged "HLiveTabFollowFragment" exists.
            case HDynamicAdapter.REQUEST_CODE_GUANGCHANG:
            case HDynamicAdapter.REQUEST_CODE_GUANZHU: {
                if (resultCode == RESULT_OK) {
                    Fragment targetFragment = getSupportFragmentManager().findFragmentByTag("HLiveTabFollowFragment");
                    if (targetFragment != null) {
                        targetFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            }
            case HLiveTabVideoAdapter.START_LIVE_PLAY:
                if (resultCode == RESULT_OK) {
                    // Posts the returned live list together with its page number. The page
                    // defaults to 1 when the extra is absent.
                    SDEventManager.post(new HERefreshAllVideoList((List) data.getSerializableExtra("txlive_info_list"), data.getIntExtra("txlive_info_page", 1)));
                }
                break;
            case ShortVideoDialog.REQUEST_VIDEO:
                // Video results go to ShortVideoDialog whatever the result code is.
                ShortVideoDialog.onVideoResult(this, resultCode, data);
                break;
            default:
                break;
        }
    }

}
