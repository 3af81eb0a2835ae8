/*
 * Bottom sheet that loads recharge options from the server, lets the user pick a payment method
 * and then either a preset amount or a typed custom amount, and starts payment for that choice.
 * requestData fills the payment list and stores the shared rule list and the diamond rate.
 * Choosing a payment method swaps the amount grid to that method's own rules or to the shared
 * ones. Picking a preset or touching the input field switches between preset and custom mode
 * through payMoneyRuleId and selectedMoneyPos. requestPay sends the chosen ids and amount, and the
 * SDK result listeners clear the input after success. EventBus is registered only while the popup
 * is shown, so pay-completion and page-close events can refresh the data or close the popup.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.adapter.RechargeMoneyAdapter;
import com.raltedex.hxp.adapter.RechargePaymentAdapter;
import com.raltedex.hxp.event.EPayMiniProgramClose;
import com.raltedex.hxp.view.ItemDecorationLB;
import com.raltedex.hybrid.activity.AppWebViewActivity;
import com.raltedex.hybrid.common.CommonOpenSDK;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.listner.PayResultListner;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogProgress;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.event.EPayWebViewClose;
import com.raltedex.live.event.EWxPayResultCodeComplete;
import com.raltedex.live.model.App_payActModel;
import com.raltedex.live.model.App_rechargeActModel;
import com.raltedex.live.model.PayItemModel;
import com.raltedex.live.model.RuleItemModel;
import com.raltedex.live.view.SDProgressPullToRefreshNestedScrollView;
import com.fanwei.jubaosdk.common.core.OnPayResultListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.List;

public class LiveRechargePopup extends BottomPopupView
{

    /**
     * Host activity, cast from the constructor's context; used for adapters, dialogs, UI-thread
     * posts and starting the agreement page.
     */
    private Activity activity;

    private ImageView iv_close;
    private SDProgressPullToRefreshNestedScrollView ptrsv_content;
    private TextView tv_user_money;
    private RecyclerView recyclerViewPayment;
    private RecyclerView recyclerViewPayMoney;
    private EditText et_money;
    private TextView tv_money_to_diamonds;
    private TextView tv_ok;
    private View ll_payment, ll_payment_rule, ll_other_ticket_exchange;

    /**
     * Diamonds per unit of money; stays 1 until a successful requestData replaces it with the
     * server rate.
     */
    private int exchangeRate = 1;
    /**
     * Id of the chosen preset amount; 0 marks custom-amount mode, in which requestPay demands a
     * positive typed amount.
     */
    private int payMoneyRuleId;
    /**
     * Id of the chosen payment method; requestData uses it to keep the same method selected after
     * a reload.
     */
    private int paymentId;
    /**
     * Whole amount parsed from the input field; reset to 0 when a preset is picked.
     */
    private int exchangeMoney;
    /**
     * Payment method last clicked in the list; null until then, and requestPay refuses to go on
     * while it is null.
     */
    private PayItemModel payment;
    /**
     * Grid position of the chosen preset, or -1 after the input field is touched; starts at 0.
     */
    private int selectedMoneyPos;
    private LinearLayout ll_agreement;
    private TextView tv_agreement;

    /**
     * Rule list from the recharge reply, offered for any payment method that has no rules of its
     * own.
     */
    private List<RuleItemModel> mListCommonPaymentRule;

    private RechargePaymentAdapter adapterPayment;
    private RechargeMoneyAdapter adapterMoney;

    /**
     * Result callback handed to the payment SDK helper; only success does anything.
     */
    private PayResultListner payResultListner = new PayResultListner()
    {
        @Override
        public void onSuccess()
        {
            // runOnUiThread makes the text change run on the main thread whichever thread delivers
            // the result; clearing the field also reruns the text watcher, which recomputes the
            // diamond preview.
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    et_money.setText("");
                }
            });
        }

        @Override
        public void onDealing()
        {

        }

        @Override
        public void onFail()
        {

        }

        @Override
        public void onCancel()
        {

        }

        @Override
        public void onNetWork()
        {

        }

        @Override
        public void onOther()
        {

        }
    };
    /**
     * Second SDK result listener with the same effect on success; failures are ignored.
     */
    private OnPayResultListener jbfPayResultListener = new OnPayResultListener()
    {
        @Override
        public void onSuccess(Integer integer, String s, String s1)
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    et_money.setText("");
                }
            });
        }

        @Override
        public void onFailed(Integer integer, String s, String s1)
        {

        }
    };

    public LiveRechargePopup(Context context)
    {
        super(context);
        // The cast requires the popup to be built with an Activity context; any other context
        // throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();
        ptrsv_content = (SDProgressPullToRefreshNestedScrollView) findViewById(R.id.ptrsv_content);
        tv_user_money = (TextView) findViewById(R.id.tv_user_money);
        recyclerViewPayment = (RecyclerView) findViewById(R.id.recyclerViewPayment);
        recyclerViewPayMoney = (RecyclerView) findViewById(R.id.recyclerViewPayMoney);
        et_money = (EditText) findViewById(R.id.et_money);
        tv_money_to_diamonds = (TextView) findViewById(R.id.tv_money_to_diamonds);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        ll_payment = findViewById(R.id.ll_payment);
        ll_payment_rule = findViewById(R.id.ll_payment_rule);
        ll_other_ticket_exchange = findViewById(R.id.ll_other_ticket_exchange);
        ll_agreement = (LinearLayout) findViewById(R.id.ll_agreement);
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);
        iv_close = (ImageView) findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        // The agreement row is made visible only when the cached init data has a non-empty
        // recharge policy text.
        InitActModel initActModel = InitActModelDao.query();
        if (initActModel != null && initActModel.getRecharge_policy() != null && !initActModel.getRecharge_policy().isEmpty())
        {
            SDViewUtil.setVisible(ll_agreement);
            SDViewBinder.setTextView(tv_agreement, initActModel.getRecharge_policy());
            tv_agreement.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    clickAgreement(initActModel);
                }
            });
        }

        //支付方式的List
        adapterPayment = new RechargePaymentAdapter(activity);
        // Picking a payment method changes which amounts are offered. adapterMoney is assigned a
        // few lines below, before any click can reach this listener.
        adapterPayment.setOnItemClickListener(new RechargePaymentAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(PayItemModel itemModel)
            {
                List<RuleItemModel> ruleItemModels = itemModel.getRule_list();
                if (ruleItemModels != null && !ruleItemModels.isEmpty())
                {
                    adapterMoney.setDataList(itemModel.getRule_list());
                }
                else
                {
                    adapterMoney.setDataList(mListCommonPaymentRule);
                }
                paymentId = itemModel.getId();
                payment = itemModel;
                // After custom mode (-1) the first preset is selected; otherwise the same grid
                // index is reused in the new list, whatever amount sits there.
                if (selectedMoneyPos == -1)
                {
                    adapterMoney.setSelected(0);
                }
                else
                {
                    adapterMoney.setSelected(selectedMoneyPos);
                }
            }
        });
        // Payment methods scroll horizontally with 10 dp spacing; the amounts below sit in a
        // three-column grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        recyclerViewPayment.setLayoutManager(linearLayoutManager);
        recyclerViewPayment.addItemDecoration(new ItemDecorationLB(SDViewUtil.dp2px(10), true));
        recyclerViewPayment.setAdapter(adapterPayment);

        //充值面额的List
        adapterMoney = new RechargeMoneyAdapter(activity);
        adapterMoney.setOnItemClickListener(new RechargeMoneyAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(RuleItemModel itemModel, int position)
            {
                // Picking a preset leaves custom mode: the rule id takes over, the typed amount is
                // dropped and focus leaves the field.
                selectedMoneyPos = position;
                payMoneyRuleId = itemModel.getId();
                exchangeMoney = 0;
                et_money.setText("");
                et_money.clearFocus();
                // Set after setText because clearing the field also fires afterTextChanged; this
                // line fixes the preview at "0" regardless of what the watcher wrote.
                tv_money_to_diamonds.setText("0");
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerViewPayMoney.setLayoutManager(gridLayoutManager);
        recyclerViewPayMoney.addItemDecoration(new ItemDecorationLB(SDViewUtil.dp2px(10), false));
        recyclerViewPayMoney.setAdapter(adapterMoney);

        //充值金额输入框的TextWatcher
        et_money.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Example: with rate 10, typing "25" gives exchangeMoney 25 and shows "250".
                exchangeMoney = SDTypeParseUtil.getInt(editable.toString());
                int diamonds = exchangeMoney * exchangeRate;
                String diamondsStr = new BigDecimal(diamonds).toPlainString();
                tv_money_to_diamonds.setText(diamondsStr);
            }
        });

        // Touching the field enters custom-amount mode: rule id 0 and no grid selection. Returning
        // false lets the EditText still handle the touch and take focus.
        et_money.setOnTouchListener((view, motionEvent) ->
        {
            payMoneyRuleId = 0;
            selectedMoneyPos = -1;
            adapterMoney.clearSelected();
            return false;
        });

        tv_ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                requestPay();
            }
        });

        initPullToRefresh();

        //请求数据
        requestData();
    }

    /**
     * 请求支付
     */
    private void requestPay()
    {
        // Needs a payment method; validatePayment also refreshes paymentId from it.
        if (!validatePayment())
        {
            return;
        }

        //其它类型充值 payMoneyRuleId = 0
        if (payMoneyRuleId == 0)
        {
            if (exchangeMoney <= 0)
            {
                SDToast.showToast("请输入充值金额");
                return;
            }
        }

        // Sends method, rule id and amount; the callback shows a progress dialog while the request
        // runs and hands a successful reply to CommonOpenSDK with both result listeners.
        CommonInterface.requestPay(paymentId, payMoneyRuleId, exchangeMoney, new AppRequestCallback<App_payActModel>()
        {
            private SDDialogProgress dialog = new SDDialogProgress(activity);

            @Override
            protected void onStart()
            {
                super.onStart();
                dialog.setTextMsg("正在打开");
                dialog.show();
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                super.onFinish(resp);
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(SDResponse resp)
            {
                // A reply that is not ok only closes the progress dialog; nothing else is shown.
                if (actModel.isOk())
                {
                    CommonOpenSDK.dealPayRequestSuccess(actModel, activity, payResultListner, jbfPayResultListener);
                }
            }
        });
    }

    /**
     * Tracks registration so repeated show and dismiss calls register and unregister with EventBus
     * at most once each.
     */
    private boolean mHasRegisterEventBus = false;

    public final void registerEventBus()
    {
        if (!mHasRegisterEventBus)
        {
            EventBus.getDefault().register(this);
            mHasRegisterEventBus = true;
        }
    }

    public final void unregisterEventBus()
    {
        if (mHasRegisterEventBus)
        {
            EventBus.getDefault().unregister(this);
            mHasRegisterEventBus = false;
        }
    }

    /**
     * greenrobot EventBus calls onEventMainThread methods on the main thread. Result code 0
     * refreshes the user info and closes the popup; other codes leave it open.
     */
    public void onEventMainThread(EWxPayResultCodeComplete event)
    {
        if (event.WxPayResultCode == 0)
        {
            CommonInterface.requestMyUserInfo(null);
            dismiss();
        }
    }

    /**
     * Returning from a payment web page reloads the recharge data and user info and keeps the
     * popup open.
     */
    public void onEventMainThread(EPayWebViewClose event)
    {
        requestData();
        CommonInterface.requestMyUserInfo(null);
    }

    /**
     * 小程序支付关闭通知
     *
     * @param event
     */
    public void onEventMainThread(EPayMiniProgramClose event)
    {
        requestData();
        CommonInterface.requestMyUserInfo(null);
    }

    /**
     * Copies the id of the clicked payment method into paymentId so the request uses the method
     * last chosen.
     */
    private boolean validatePayment()
    {
        if (payment == null)
        {
            SDToast.showToast("请选择支付方式");
            return false;
        }
        paymentId = payment.getId();
        return true;
    }

    private void initPullToRefresh()
    {
        // Only pulling from the top refreshes; it reruns requestData, whose onFinish ends the
        // indicator.
        ptrsv_content.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptrsv_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<NestedScrollView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<NestedScrollView> refreshView)
            {
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<NestedScrollView> refreshView)
            {

            }
        });
    }

    private void requestData()
    {
        CommonInterface.requestRecharge(new AppRequestCallback<App_rechargeActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    // Replaced on every successful reload, so later payment clicks get the newest
                    // shared rules and the preview uses the newest rate.
                    mListCommonPaymentRule = actModel.getRule_list();
                    exchangeRate = actModel.getRate();
                    // The other-ticket-exchange row shows only when show_other is 1.
                    if (actModel.getShow_other() == 1)
                    {
                        SDViewUtil.setVisible(ll_other_ticket_exchange);
                    }
                    else
                    {
                        SDViewUtil.setGone(ll_other_ticket_exchange);
                    }

                    SDViewUtil.setVisible(ll_payment);
                    SDViewUtil.setVisible(ll_payment_rule);
                    SDViewBinder.setTextView(tv_user_money, String.valueOf(actModel.getDiamonds()));

                    List<PayItemModel> listPayment = actModel.getPay_list();
                    // Keeps the previously chosen method selected. Example: paymentId 3 with ids
                    // [1, 3, 5] gives position 1; if 3 is absent, paymentId drops to 0 and
                    // position 0 is selected. A null list leaves position at -1.
                    int position = -1;
                    if (listPayment != null)
                    {
                        int index = 0;
                        for (PayItemModel item : listPayment)
                        {
                            if (paymentId == item.getId())
                            {
                                position = index;
                                break;
                            }
                            index++;
                        }
                        if (position < 0)
                        {
                            paymentId = 0;
                            position = 0;
                        }
                    }
                    adapterPayment.setDataList(listPayment);
                    adapterPayment.setSelected(position);
                }
                else
                {
                    // A reply that is not ok hides the payment sections and puts a failure text
                    // where the balance was.
                    errorUi();
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                // Ends the pull-to-refresh indicator once the request finishes.
                ptrsv_content.onRefreshComplete();
                super.onFinish(resp);
            }
        });
    }

    private void errorUi()
    {
        SDViewBinder.setTextView(tv_user_money, "获取数据失败");
        SDViewUtil.setGone(ll_payment);
        SDViewUtil.setGone(ll_payment_rule);
        SDViewUtil.setGone(ll_other_ticket_exchange);
    }

    /**
     * 点击充值协议。 进入web页面
     *
     * @param model
     */
    private void clickAgreement(InitActModel model)
    {
        // Nothing happens when the init data has no recharge link; otherwise the link opens in the
        // app web view with scale-to-fit off.
        String httpUrl = model.getRecharge_link();
        if (!TextUtils.isEmpty(httpUrl))
        {
            Intent intent = new Intent(activity, AppWebViewActivity.class);
            intent.putExtra("extra_url", httpUrl);
            intent.putExtra("extra_is_scale_to_show_all", false);
            activity.startActivity(intent);
        }
    }

    /**
     * EventBus is registered only while visible, paired with unregistering in onDismiss.
     */
    @Override
    protected void onShow()
    {
        registerEventBus();
    }

    @Override
    protected void onDismiss()
    {
        unregisterEventBus();
    }

    @Override
    protected int getMaxHeight()
    {
        // Caps the sheet at three quarters of the window: a 2000 px window gives 1500 px.
        return (int) (XPopupUtils.getWindowHeight(activity) * 0.75f);
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.h_live_recharge_popup;
    }
}
