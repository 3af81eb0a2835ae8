/*
 * Lets the user withdraw a cash balance through one of three payout channels. onCreate loads the
 * balance, limits, tip texts and channel list from the server, shows a row for each channel
 * present and pre-selects the first listed one. The text watcher checks the typed amount against
 * the balance and the daily cap as the user types, and the submit button checks the minimum before
 * calling applyCash with the amount and the selected channel type. A successful submission reloads
 * the data quietly, without the progress dialog. A network failure while loading shows a confirm
 * dialog that closes the screen.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.hxp.model.CashChannelListModel;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 申请提现
 */
public class ApplyCashActivity extends BaseTitleActivity implements SDDialogCustom.SDDialogCustomListener {

    /**
     * The latest server entries for each channel type. They are replaced on every load and read by
     * the selection clicks to set type.
     */
    private CashChannelListModel.CashChannel cashBank;
    private CashChannelListModel.CashChannel cashWX;
    private CashChannelListModel.CashChannel cashZFB;

    private List<CashChannelListModel.CashChannel> channelList;

    @ViewInject(R.id.tv_total_money)
    private TextView tv_total_money;

    @ViewInject(R.id.tv_tips)
    private TextView tv_tips;

    @ViewInject(R.id.tv_help)
    private TextView tv_help;

    @ViewInject(R.id.rl_bank)
    private RelativeLayout rl_bank;

    @ViewInject(R.id.rl_wx)
    private RelativeLayout rl_wx;

    @ViewInject(R.id.rl_zfb)
    private RelativeLayout rl_zfb;

    @ViewInject(R.id.ll_bank)
    private LinearLayout ll_bank;

    @ViewInject(R.id.ll_wx)
    private LinearLayout ll_wx;

    @ViewInject(R.id.ll_zfb)
    private LinearLayout ll_zfb;

    @ViewInject(R.id.tv_choose_bank)
    private TextView tv_choose_bank;

    @ViewInject(R.id.tv_choose_wx)
    private TextView tv_choose_wx;

    @ViewInject(R.id.tv_choose_zfb)
    private TextView tv_choose_zfb;

    @ViewInject(R.id.et_num)
    private EditText et_num;

    @ViewInject(R.id.tv_all_apply)
    private TextView tv_all_apply;

    @ViewInject(R.id.tv_num_over)
    private TextView tv_num_over;

    @ViewInject(R.id.iv_check_bank)
    private ImageView iv_check_bank;

    @ViewInject(R.id.iv_check_wx)
    private ImageView iv_check_wx;

    @ViewInject(R.id.iv_check_zfb)
    private ImageView iv_check_zfb;

    @ViewInject(R.id.tv_ok)
    private TextView tv_ok;

    /**
     * These fields are filled only by a successful load. withdraw_money stays null until then, so
     * every limit check skips its test while it is null.
     */
    private String withdraw_money_tip;
    private String withdraw_help;
    private CashChannelListModel.Money withdraw_money;

    private SDDialogConfirm mDialog;
    /**
     * The channel type sent with the withdrawal request. It stays null until either the first
     * listed channel is pre-selected or the user taps a check icon. It is kept across reloads, so
     * a refresh does not reset the user's choice.
     */
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_apply_cash);
        init();
        requestData(true);
    }

    private void init() {
        initTitle();
        tv_all_apply.setOnClickListener(this);
        iv_check_bank.setOnClickListener(this);
        iv_check_wx.setOnClickListener(this);
        iv_check_zfb.setOnClickListener(this);
        ll_bank.setOnClickListener(this);
        ll_wx.setOnClickListener(this);
        ll_zfb.setOnClickListener(this);
        tv_ok.setOnClickListener(this);

        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The balance is tested before the daily cap, so only one message shows. For example,
            // with a balance of 500 and a cap of 200, typing 600 reports the balance error, while
            // typing 300 reports the cap error. When the field is empty or no limits are loaded
            // yet, the method returns early and leaves any earlier message as it was.
            @Override
            public void afterTextChanged(Editable editable) {
                String num = editable.toString();
                if (num.isEmpty() || withdraw_money == null) {
                    return;
                }
                try {
                    if (Integer.parseInt(num) > withdraw_money.getMoney()) {
                        SDViewUtil.setVisible(tv_num_over);
                        SDViewBinder.setTextView(tv_num_over, "输入金额超过可提现金额");
                    } else if (Integer.parseInt(num) > withdraw_money.getMax_money()) {
                        SDViewUtil.setVisible(tv_num_over);
                        SDViewBinder.setTextView(tv_num_over, "输入金额超过当日可提现金额");
                    } else {
                        SDViewUtil.setGone(tv_num_over);
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a valid int, including digit strings too large for int, is
                    // wiped. The wipe fires this watcher again with empty text, which returns at
                    // once.
                    et_num.setText("");
                }
            }
        });
    }

    /**
     * showDialog is true only for the first load from onCreate. The reload after a successful
     * withdrawal passes false.
     */
    private void requestData(boolean showDialog) {
        if (showDialog) {

            showProgressDialog("");
        }
        CommonInterface.requestCashList(new AppRequestCallback<CashChannelListModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {
                    withdraw_money_tip = actModel.getWithdraw_money_tip();
                    withdraw_help = actModel.getWithdraw_help();
                    withdraw_money = actModel.getWithdraw_money();
                    channelList = actModel.getWithdraw_channel();

                    if (withdraw_money != null) {
                        SDViewBinder.setTextView(tv_total_money, "当前可提现金额为" + withdraw_money.getMoney() + "元");
                    }
                    SDViewBinder.setTextView(tv_tips, withdraw_money_tip);
                    SDViewBinder.setTextView(tv_help, withdraw_help);

                    // The types "bank", "weixin" and "alipay" each reveal their own row. A type
                    // that matches none of them is ignored.
                    if (channelList != null && !channelList.isEmpty()) {
                        for (int i = 0; i < channelList.size(); i++) {
                            CashChannelListModel.CashChannel cashChannel = channelList.get(i);
                            if ("bank".equals(cashChannel.getType())) {
                                cashBank = cashChannel;

                                SDViewUtil.setVisible(rl_bank);

                                // The default is set only when the matching channel is at index 0
                                // and nothing is selected yet. If the first entry has an unknown
                                // type, nothing is pre-selected and type stays null.
                                if (i == 0 && type == null) {
                                    iv_check_bank.setImageResource(R.mipmap.h_ic_circle_purple_checked);
                                    type = cashChannel.getType();

                                }
                                // A channel_exist of 1 means an account is already bound, so its
                                // bound text replaces the row's placeholder.
                                if (cashChannel.getChannel_exist() == 1) {
                                    SDViewBinder.setTextView(tv_choose_bank, cashChannel.getChannel_bind());
                                }
                            }
                            if ("weixin".equals(cashChannel.getType())) {
                                cashWX = cashChannel;

                                SDViewUtil.setVisible(rl_wx);

                                if (i == 0 && type == null) {
                                    iv_check_wx.setImageResource(R.mipmap.h_ic_circle_purple_checked);
                                    type = cashChannel.getType();
                                }

                                if (cashChannel.getChannel_exist() == 1) {
                                    SDViewBinder.setTextView(tv_choose_wx, cashChannel.getChannel_bind());
                                }
                            }

                            if ("alipay".equals(cashChannel.getType())) {
                                cashZFB = cashChannel;

                                SDViewUtil.setVisible(rl_zfb);

                                if (i == 0 && type == null) {
                                    iv_check_zfb.setImageResource(R.mipmap.h_ic_circle_purple_checked);
                                    type = cashChannel.getType();
                                }
                                if (cashChannel.getChannel_exist() == 1) {
                                    SDViewBinder.setTextView(tv_choose_zfb, cashChannel.getChannel_bind());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);
                // onFinish runs after both success and failure, so the progress dialog is always
                // closed here. Only a transport error (a throwable) triggers the dialog, and
                // confirming it finishes the activity.
                dismissProgressDialog();

                if (resp.getThrowable() != null) {
                    showConfirmDialog("网络错误，无法操作", "离开", "", true);
                }
            }
        });
    }

    private void initTitle() {
        mTitle.setMiddleTextTop("提现");
        mTitle.setLeftImageLeft(R.drawable.ic_arrow_left_black);

        // One right-hand title item is created. Tapping it reaches onCLickRight_SDTitleSimple,
        // which opens the profit record list.
        mTitle.initRightItem(1);
        mTitle.getItemRight(0).setTextBot("领取记录");
        mTitle.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The three check icons act as a radio group. Each case checks its own icon, unchecks
            // the other two and copies the cached channel's type into type.
            case R.id.iv_check_bank:
                iv_check_bank.setImageResource(R.mipmap.h_ic_circle_purple_checked);
                iv_check_wx.setImageResource(R.mipmap.h_ic_circle_purple);
                iv_check_zfb.setImageResource(R.mipmap.h_ic_circle_purple);
                type = cashBank.getType();

                break;
            case R.id.iv_check_wx:
                iv_check_bank.setImageResource(R.mipmap.h_ic_circle_purple);
                iv_check_wx.setImageResource(R.mipmap.h_ic_circle_purple_checked);
                iv_check_zfb.setImageResource(R.mipmap.h_ic_circle_purple);
                type = cashWX.getType();

                break;
            case R.id.iv_check_zfb:
                iv_check_bank.setImageResource(R.mipmap.h_ic_circle_purple);
                iv_check_wx.setImageResource(R.mipmap.h_ic_circle_purple);
                iv_check_zfb.setImageResource(R.mipmap.h_ic_circle_purple_checked);
                type = cashZFB.getType();

                break;
            case R.id.ll_bank:
                // Request code 88 is matched in onActivityResult to show the newly bound bank
                // account.
                Intent intent = new Intent(getActivity(), AddBankActivity.class);
                getActivity().startActivityForResult(intent, 88);
                break;
            case R.id.tv_ok:
                try {
                    String num = et_num.getText().toString().trim();
                    // Only the minimum is checked on submit. The balance and daily-cap limits are
                    // only shown as warnings by the text watcher and do not block the request.
                    if (num.isEmpty()) {
                        SDViewUtil.setVisible(tv_num_over);
                        SDViewBinder.setTextView(tv_num_over, "请输入提现金额");
                    } else {
                        if (withdraw_money != null) {
                            if (Integer.parseInt(num) < withdraw_money.getMin_money()) {
                                SDViewUtil.setVisible(tv_num_over);
                                SDViewBinder.setTextView(tv_num_over, "输入金额低于最小提现金额");

                                return;
                            }
                        }
                        showProgressDialog("");
                        CommonInterface.applyCash(et_num.getText().toString().trim(), type, new AppRequestCallback<BaseActModel>() {
                            @Override
                            protected void onSuccess(SDResponse resp) {
                                // After a success the data is reloaded without the progress
                                // dialog, to refresh the balance. The server message is shown as a
                                // toast whether or not the request succeeded.
                                if (actModel.isOk()) {
                                    requestData(false);
                                }
                                SDToast.showToast(actModel.getMsg());
                            }

                            @Override
                            protected void onFinish(SDResponse resp) {
                                super.onFinish(resp);
                                dismissProgressDialog();
                            }
                        });
                    }
                } catch (NumberFormatException e) {
                    et_num.setText("");
                }
                break;
            case R.id.tv_all_apply:
                if (withdraw_money != null) {
                    // Fills in the whole available balance. The cursor is then moved to the end so
                    // further typing appends.
                    et_num.setText(withdraw_money.getMoney() + "");
                }
                et_num.setSelection(et_num.getText().length());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bound-account text is updated only when the add-bank screen returns RESULT_OK with
        // data. It reads the "channel_bind" extra.
        if (requestCode == 88 && resultCode == RESULT_OK && data != null) {
            SDViewBinder.setTextView(tv_choose_bank, data.getStringExtra("channel_bind"));
        }

    }

    /**
     * One dialog is created lazily and reused. finishOnConfirm decides whether confirming finishes
     * this activity.
     */
    private void showConfirmDialog(String content, String confirmText, String cancelText, boolean finishOnConfirm) {

        if (mDialog == null) {
            mDialog = new SDDialogConfirm(this);
            mDialog.setTextGravity(Gravity.CENTER);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
        }
        // The dialog object is reused, so the listener is reset on every call. A later call with
        // false must not keep a listener that would finish the screen.
        if (finishOnConfirm) {
            mDialog.setmListener(this);
        } else {
            mDialog.setmListener(null);
        }
        mDialog.setTextContent(content);
        mDialog.setTextCancel(cancelText);
        mDialog.setTextConfirm(confirmText);
        mDialog.show();

    }

    @Override
    public void onCLickRight_SDTitleSimple(SDTitleItem v, int index) {
        openProfitRecord();
    }

    private void openProfitRecord() {
        Intent intent = new Intent(this, LiveUserProfitRecordActivity.class);
        startActivity(intent);
    }

    /**
     * Reached only when the dialog was shown with finishOnConfirm true.
     */
    @Override
    public void onClickConfirm(View v, SDDialogCustom dialog) {
        finish();
    }

    @Override
    public void onClickCancel(View v, SDDialogCustom dialog) {

    }

    @Override
    public void onDismiss(SDDialogCustom dialog) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before the activity goes away avoids leaking the dialog's window.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
