/*
 * Recharge screen. requestData loads the balance, exchange rate, shared amount rules and payment
 * methods into two lists. The user picks a payment method, then either a preset amount
 * (payMoneyRuleId) or a typed amount (exchangeMoney). requestPay sends the method, the preset id
 * and the typed amount to the server and passes the reply to the pay SDK helper. Tapping a preset
 * clears the typed amount, and touching the input clears the preset, so normally only one of the
 * two is set. A successful payment empties the input, refreshes user info and reloads the screen.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.raltedex.hxp.adapter.RechargeMoneyAdapter;
import com.raltedex.hxp.adapter.RechargePaymentAdapter;
import com.raltedex.hxp.view.ItemDecorationLB;
import com.raltedex.hybrid.activity.AppWebViewActivity;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.common.CommonOpenSDK;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.listner.PayResultListner;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_payActModel;
import com.raltedex.live.model.App_rechargeActModel;
import com.raltedex.live.model.PayItemModel;
import com.raltedex.live.model.RuleItemModel;
import com.raltedex.live.view.SDProgressPullToRefreshNestedScrollView;

import java.util.List;

/**
 * 充值钻石：选支付方式和面额（或输入金额），下单后交给支付SDK
 */
public class LiveRechargeDiamondsActivity extends BaseTitleActivity
{
    private SDProgressPullToRefreshNestedScrollView ptrsv_content;
    private TextView tv_user_money;
    private EditText et_money;
    private TextView tv_money_to_diamonds;
    private View ll_payment, ll_payment_rule, ll_other_ticket_exchange;

    private RechargePaymentAdapter adapterPayment;
    private RechargeMoneyAdapter adapterMoney;
    /**
     * Amount rules from the recharge reply, shown for any payment method whose own rule list is
     * null or empty.
     */
    private List<RuleItemModel> mListCommonPaymentRule;
    /**
     * Currently chosen payment method; it is null until the payment adapter reports a click, and
     * requestPay stops with a toast while it is null.
     */
    private PayItemModel payment;
    /**
     * Diamonds per unit of typed amount. It is replaced by the server rate on each ok load and
     * starts at 1, so the preview already works before any data arrives.
     */
    private int exchangeRate = 1;
    /**
     * Id of the chosen preset amount; 0 means no preset is chosen and the typed amount is what
     * counts.
     */
    private int payMoneyRuleId;
    /**
     * Amount parsed from et_money; it is reset to 0 whenever a preset is picked.
     */
    private int exchangeMoney;
    /**
     * Grid position of the last picked preset, or -1 after the input was touched; both the
     * starting 0 and -1 lead to position 0 being reselected on a payment-method change.
     */
    private int selectedMoneyPos;

    /**
     * Only onSuccess has an effect: it empties the input, refreshes the cached user info and
     * reloads the recharge data so the balance shows the new total; the other outcomes change
     * nothing here.
     */
    private final PayResultListner payResultListner = new PayResultListner()
    {
        @Override
        public void onSuccess()
        {
            et_money.setText("");
            CommonInterface.requestMyUserInfo(null);
            requestData();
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

    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_live_recharge_diamonds;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("充值");
        ptrsv_content = findViewById(R.id.ptrsv_content);
        tv_user_money = findViewById(R.id.tv_user_money);
        et_money = findViewById(R.id.et_money);
        tv_money_to_diamonds = findViewById(R.id.tv_money_to_diamonds);
        ll_payment = findViewById(R.id.ll_payment);
        ll_payment_rule = findViewById(R.id.ll_payment_rule);
        ll_other_ticket_exchange = findViewById(R.id.ll_other_ticket_exchange);
        SDViewUtil.setGone(findViewById(R.id.iv_ad_image));

        // The agreement row is shown only when the cached init data carries a recharge policy
        // text. Tapping it opens recharge_link in the app web view, and the tap does nothing when
        // that link is empty.
        final InitActModel initActModel = InitActModelDao.query();
        View ll_agreement = findViewById(R.id.ll_agreement);
        TextView tv_agreement = findViewById(R.id.tv_agreement);
        if (initActModel != null && !TextUtils.isEmpty(initActModel.getRecharge_policy()))
        {
            SDViewUtil.setVisible(ll_agreement);
            SDViewBinder.setTextView(tv_agreement, initActModel.getRecharge_policy());
            tv_agreement.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!TextUtils.isEmpty(initActModel.getRecharge_link()))
                    {
                        Intent intent = new Intent(LiveRechargeDiamondsActivity.this, AppWebViewActivity.class);
                        intent.putExtra(AppWebViewActivity.EXTRA_URL, initActModel.getRecharge_link());
                        intent.putExtra(AppWebViewActivity.EXTRA_IS_SCALE_TO_SHOW_ALL, false);
                        startActivity(intent);
                    }
                }
            });
        } else
        {
            SDViewUtil.setGone(ll_agreement);
        }

        adapterPayment = new RechargePaymentAdapter(this);
        adapterPayment.setOnItemClickListener(new RechargePaymentAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(PayItemModel itemModel)
            {
                // Picking a payment method swaps the amount grid to that method's own rules if it
                // has any, otherwise to the common rules, and then reselects the last preset
                // position, using 0 when the typed amount was in use.
                List<RuleItemModel> rules = itemModel.getRule_list();
                adapterMoney.setDataList(rules != null && !rules.isEmpty() ? rules : mListCommonPaymentRule);
                payment = itemModel;
                adapterMoney.setSelected(selectedMoneyPos == -1 ? 0 : selectedMoneyPos);
            }
        });
        RecyclerView recyclerViewPayment = findViewById(R.id.recyclerViewPayment);
        recyclerViewPayment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerViewPayment.addItemDecoration(new ItemDecorationLB(SDViewUtil.dp2px(10), true));
        recyclerViewPayment.setAdapter(adapterPayment);

        adapterMoney = new RechargeMoneyAdapter(this);
        adapterMoney.setOnItemClickListener(new RechargeMoneyAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(RuleItemModel itemModel, int position)
            {
                // Picking a preset makes it the pay choice: the typed amount is zeroed, the input
                // is emptied and unfocused, and the diamond preview is reset to 0.
                selectedMoneyPos = position;
                payMoneyRuleId = itemModel.getId();
                exchangeMoney = 0;
                et_money.setText("");
                et_money.clearFocus();
                tv_money_to_diamonds.setText("0");
            }
        });
        RecyclerView recyclerViewPayMoney = findViewById(R.id.recyclerViewPayMoney);
        // Preset amounts are laid out three per row.
        recyclerViewPayMoney.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewPayMoney.addItemDecoration(new ItemDecorationLB(SDViewUtil.dp2px(10), false));
        recyclerViewPayMoney.setAdapter(adapterMoney);

        et_money.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The preview is the typed amount times the rate, widened to long so the product
                // cannot overflow int; for example, 50 typed at a rate of 10 shows 500.
                exchangeMoney = SDTypeParseUtil.getInt(s.toString());
                tv_money_to_diamonds.setText(String.valueOf((long) exchangeMoney * exchangeRate));
            }
        });
        et_money.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Touching the input switches to a typed amount. The preset id is cleared, the
                // position is set to -1 so the next payment-method change falls back to 0, and the
                // grid highlight is removed. Returning false lets the EditText still handle the
                // touch, so it gains focus.
                payMoneyRuleId = 0;
                selectedMoneyPos = -1;
                adapterMoney.clearSelected();
                return false;
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(this);

        // Only pull-down is enabled, and it reloads the same recharge data.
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
        // Initial load; the lists stay empty until this reply arrives.
        requestData();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.tv_ok)
        {
            requestPay();
        }
    }

    /**
     * Checks run in order: a payment method must be chosen, then either a preset id or a positive
     * typed amount. For example, a preset id of 0 with a typed amount of 0 stops with a toast.
     * Both values are sent, and the server works out the amount.
     */
    private void requestPay()
    {
        if (payment == null)
        {
            SDToast.showToast("请选择支付方式");
            return;
        }
        if (payMoneyRuleId == 0 && exchangeMoney <= 0)
        {
            SDToast.showToast("请输入充值金额");
            return;
        }
        // The dialog is dismissed in the callback's onFinish.
        showProgressDialog("正在打开");
        CommonInterface.requestPay(payment.getId(), payMoneyRuleId, exchangeMoney, new AppRequestCallback<App_payActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // On an ok reply the pay SDK helper takes over, reporting the outcome through
                // payResultListner; otherwise the server's tip message is shown.
                if (actModel.isOk())
                {
                    CommonOpenSDK.dealPayRequestSuccess(actModel, LiveRechargeDiamondsActivity.this, payResultListner, null);
                } else
                {
                    SDToast.showToast(actModel.getTipsMsg());
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                dismissProgressDialog();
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
                // On a failed reply the balance text shows an error and the payment, rule and
                // exchange sections are hidden; an ok reply makes the first two visible again.
                if (!actModel.isOk())
                {
                    SDViewBinder.setTextView(tv_user_money, "获取数据失败");
                    SDViewUtil.setGone(ll_payment);
                    SDViewUtil.setGone(ll_payment_rule);
                    SDViewUtil.setGone(ll_other_ticket_exchange);
                    return;
                }
                // Stored before the payment list is rebound, so the common rules are current when
                // a payment method is next picked.
                mListCommonPaymentRule = actModel.getRule_list();
                // Changing the rate does not recompute a preview already on screen; only the next
                // edit of the input uses the new rate.
                exchangeRate = actModel.getRate();
                if (actModel.getShow_other() == 1)
                {
                    SDViewUtil.setVisible(ll_other_ticket_exchange);
                } else
                {
                    SDViewUtil.setGone(ll_other_ticket_exchange);
                }
                SDViewUtil.setVisible(ll_payment);
                SDViewUtil.setVisible(ll_payment_rule);
                SDViewBinder.setTextView(tv_user_money, String.valueOf(actModel.getDiamonds()));
                List<PayItemModel> listPayment = actModel.getPay_list();
                // A null pay list leaves the payment adapter as it was.
                if (listPayment != null)
                {
                    // After a reload, the previously chosen payment method is reselected by id; if
                    // none was chosen or it is no longer listed, position 0 is selected. For
                    // example, with method ids 3, 5 and 7 and a chosen id of 5, position 1 is
                    // selected.
                    int position = 0;
                    for (int i = 0; i < listPayment.size(); i++)
                    {
                        if (payment != null && payment.getId() == listPayment.get(i).getId())
                        {
                            position = i;
                        }
                    }
                    adapterPayment.setDataList(listPayment);
                    adapterPayment.setSelected(position);
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                // Ends the pull-refresh spinner whether or not the reply was ok.
                ptrsv_content.onRefreshComplete();
            }
        });
    }
}
