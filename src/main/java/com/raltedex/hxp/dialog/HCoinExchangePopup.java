/*
 * Shows a centered popup where the user turns diamonds into coins or coins back into diamonds.
 * onCreate finds the views and wires this object to clicks and text edits, then bindData loads
 * balances, rates, minimums and tips into fields. The selected field is switched by the two tab
 * buttons. It decides which rate, minimum and balance the live preview in afterTextChanged and the
 * submit in doExchange use. A successful exchange writes the new balances to these fields and to
 * UserModelDao, and onDismiss cancels the latest request.
 */
package com.raltedex.hxp.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.activity.SDBaseActivity;
import com.raltedex.library.adapter.http.handler.SDRequestHandler;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.library.utils.SDNumberUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.App_gameCoinsExchangeActModel;
import com.raltedex.live.model.App_gameExchangeRateActModel;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.math.RoundingMode;

public class HCoinExchangePopup extends CenterPopupView implements TextWatcher, View.OnClickListener {

    private SDBaseActivity activity;
    /**
     * Holds only the most recent request, either the rate load or an exchange, so onDismiss can
     * cancel whichever one was started last.
     */
    private SDRequestHandler requestHandler;

    private LinearLayout ll_container;
    private ProgressBar pb_loading;
    private TextView tv_loading;
    private ImageView iv_close;

    private TextView tv_coin_num;//金币余额
    private TextView tv_diamond_num;//钻石余额

    /**
     * Balances are set by the rate request and replaced after each successful exchange; while
     * typing they cap the amount in each mode.
     */
    private long coin_num;
    private long diamond_num;

    /**
     * Each rate is multiplied by the typed amount and rounded down; each minimum blocks submission
     * below it and feeds the rule text.
     */
    private float coin_rate;//钻石兑换金币比例
    private int coin_min; //至少兑换砖石数量
    private String coin_tip;

    private float diamond_rate;//金币提取钻石比例
    private int diamond_min;//至少兑换金币数量
    private String diamond_tip;

    private TextView tv_exchange_coin;
    private TextView tv_exchange_diamond;

    private TextView tv_exchange_rate;//钻石兑换金币规则
    private EditText et_num;//输入要兑换的钻石数量
    private TextView tv_get_num;//兑换后获得金币数量
    private TextView tv_tips;//提醒语句
    private TextView tv_do_exchange;
    /**
     * Defaults to 0, which matches the diamond-to-coin rule text bindData shows first; onClick
     * sets it before clearing the input, so that clear is handled in the new mode.
     */
    private int selected;//0 兑换金币  1 提取金币

    public HCoinExchangePopup(Context context) {
        super(context);
        // The cast requires the popup to be built from an SDBaseActivity, whose progress dialog is
        // shown while an exchange runs.
        this.activity = (SDBaseActivity) context;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_close = (ImageView) findViewById(R.id.iv_close);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        pb_loading = (ProgressBar) findViewById(R.id.pb_loading);
        tv_loading = (TextView) findViewById(R.id.tv_loading);

        tv_coin_num = findViewById(R.id.tv_coin_num);
        tv_diamond_num = findViewById(R.id.tv_diamond_num);

        tv_exchange_coin = findViewById(R.id.tv_exchange_coin);//兑换金币
        tv_exchange_diamond = findViewById(R.id.tv_exchange_diamond);//提取金币


        tv_exchange_rate = findViewById(R.id.tv_exchange_rate);
        et_num = findViewById(R.id.et_num);
        tv_get_num = findViewById(R.id.tv_get_num);
        tv_tips = findViewById(R.id.tv_tips);

        tv_do_exchange = findViewById(R.id.tv_do_exchange);

        iv_close.setOnClickListener(this);
        tv_do_exchange.setOnClickListener(this);
        tv_exchange_coin.setOnClickListener(this);
        tv_exchange_diamond.setOnClickListener(this);
        // Every view must be found before bindData runs, because its callbacks write to them.
        et_num.addTextChangedListener(this);


        //绑定数据
        bindData();

    }

    /**
     * 绑定页面数据
     */
    public void bindData() {
        requestHandler = CommonInterface.requestGamesExchangeRate(new AppRequestCallback<App_gameExchangeRateActModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                // The container stays invisible until a successful response, so on failure only
                // the toast appears, over the hidden loading views.
                SDViewUtil.setInvisible(ll_container);
                SDViewUtil.setVisible(pb_loading);
                SDViewUtil.setVisible(tv_loading);
            }

            @Override
            protected void onSuccess(SDResponse sdResponse) {
                if (actModel.isOk()) {
                    SDViewUtil.setVisible(ll_container);

                    coin_num = actModel.getUser_coin();//金币
                    diamond_num = actModel.getUser_diamond();//钻石
                    SDViewBinder.setTextView(tv_coin_num, String.valueOf(coin_num));
                    SDViewBinder.setTextView(tv_diamond_num, String.valueOf(diamond_num));

                    coin_rate = actModel.getCoin_rate();//钻石兑换金币比例
                    coin_min = actModel.getCoin_min();//至少兑换砖石
                    coin_tip = actModel.getCoin_tip();//兑换钻石上方提醒语句
                    diamond_rate = actModel.getDiamond_rate();//金币提取钻石比例
                    diamond_min = actModel.getDiamond_min();//至少提取金币
                    diamond_tip = actModel.getDiamond_tip();//提取金币上方提醒语句

                    // The rule text shows what the minimum converts to, rounded down: coin_min 10
                    // at coin_rate 0.75 gives 7.5, shown as 10钻石→7金币.
                    SDViewBinder.setTextView(tv_exchange_rate, coin_min + "钻石→" + (long) SDNumberUtil.scale(SDNumberUtil.multiply(coin_min, coin_rate), 0, RoundingMode.FLOOR) + "金币(取整去零)");
                    SDViewBinder.setTextView(tv_tips, coin_tip);


                } else {
                    SDToast.showToast("加载失败");
                }
            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);
                // onFinish hides the loading views whether the load succeeded or not.
                SDViewUtil.setGone(pb_loading);
                SDViewUtil.setGone(tv_loading);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == iv_close) {
            dismiss();
        } else if (v == tv_exchange_coin) {
            selected = 0;
            tv_exchange_coin.setBackgroundResource(R.drawable.h_selector_gradient_green_corner_50dp);
            tv_exchange_coin.setTextColor(getContext().getResources().getColor(R.color.white));

            tv_exchange_diamond.setBackgroundResource(R.drawable.h_solid_white_stroke_gray_radius_50dp);
            tv_exchange_diamond.setTextColor(getContext().getResources().getColor(R.color.gray));

            et_num.setHint("输入用于兑换的钻石数");
            // Clearing the field re-enters afterTextChanged, which sees empty text and hides the
            // preview.
            et_num.setText("");
            tv_get_num.setText("");
            SDViewBinder.setTextView(tv_exchange_rate, coin_min + "钻石→" + (long) SDNumberUtil.scale(SDNumberUtil.multiply(coin_min, coin_rate), 0, RoundingMode.FLOOR) + "金币(取整去零)");
            SDViewBinder.setTextView(tv_do_exchange, "兑换");
            SDViewBinder.setTextView(tv_tips, coin_tip);


        } else if (v == tv_exchange_diamond) {
            selected = 1;
            tv_exchange_coin.setBackgroundResource(R.drawable.h_solid_white_stroke_gray_radius_50dp);
            tv_exchange_coin.setTextColor(getContext().getResources().getColor(R.color.gray));

            tv_exchange_diamond.setBackgroundResource(R.drawable.h_selector_gradient_green_corner_50dp);
            tv_exchange_diamond.setTextColor(getContext().getResources().getColor(R.color.white));
            et_num.setHint("输入用于提取的金币数");
            et_num.setText("");
            tv_get_num.setText("");
            // This mirrors the coin tab with the coin-to-diamond values: diamond_min 100 at
            // diamond_rate 0.1 gives 10 diamonds.
            SDViewBinder.setTextView(tv_exchange_rate, diamond_min + "金币→" + (long) SDNumberUtil.scale(SDNumberUtil.multiply(diamond_min, diamond_rate), 0, RoundingMode.FLOOR) + "钻石(取整去零)");
            SDViewBinder.setTextView(tv_tips, diamond_tip);

            SDViewBinder.setTextView(tv_do_exchange, "提取");

        } else if (v == tv_do_exchange) {
            doExchange();


        }
    }

    /**
     * 执行兑换数据
     */
    private void doExchange() {

        String str = et_num.getText().toString();
        if (TextUtils.isEmpty(str)) {
            SDToast.showToast(selected == 0 ? "请输入钻石数量" : "请输入金币数量");
            return;
        }

        // Only the minimum is checked here; the balance cap is applied while typing, where a
        // larger value is replaced by the balance.
        long input = Long.parseLong(str);//输入框数量
        String type = "";
        if (selected == 0) {
            // type names the currency being spent, not the one received.
            type = "diamonds";//数钻 兑 金
            if (input < coin_min) {
                SDToast.showToast(coin_min + "钻石起兑");
                return;
            }
        } else if (selected == 1) {
            type = "coin";//数金 兑 钻
            if (input < diamond_min) {
                SDToast.showToast(diamond_min + "金币起兑");
                return;
            }
        }
        requestHandler = CommonInterface.requestCoinExchange(type, input, new AppRequestCallback<App_gameCoinsExchangeActModel>() {
            @Override
            protected void onStart() {
                activity.showProgressDialog("请稍候...");
            }

            @Override
            protected void onSuccess(SDResponse sdResponse) {
                if (actModel.isOk()) {
                    SDToast.showToast("兑换成功");
                    LogUtil.e(sdResponse.getDecryptedResult());
                    // The response carries the new totals; they update the stored user and this
                    // popup's fields.
                    UserModelDao.updateDiamondsAndCoins(actModel.getAccount_diamonds(), actModel.getCoin());

                    coin_num = actModel.getCoin();
                    diamond_num = actModel.getAccount_diamonds();
                    SDViewBinder.setTextView(tv_coin_num, String.valueOf(coin_num));
                    SDViewBinder.setTextView(tv_diamond_num, String.valueOf(diamond_num));
                    // Clearing re-enters afterTextChanged and already hides the preview; the
                    // explicit hide repeats that.
                    et_num.setText("");
                    SDViewUtil.setInvisible(tv_get_num);

                }

            }

            @Override
            protected void onFinish(SDResponse resp) {
                activity.dismissProgressDialog();
            }
        });

    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit, including the setText calls made inside the handlers below, comes back here
        // and is routed by the current mode.
        if (selected == 0) {
            exchangeCoin(editable.toString());
        } else if (selected == 1) {
            exchangeDiamond(editable.toString());
        }
    }

    /**
     * 钻石兑换金币
     *
     * @param text
     */
    private void exchangeCoin(String text) {
        if (TextUtils.isEmpty(text)) {
            SDViewUtil.setInvisible(tv_get_num);
            return;
        }

        // For a zero value, a single "0" is left alone, while forms like "00" are collapsed to
        // "0"; that setText re-enters this method with length 1 and stops there.
        if (parseInput(text) == 0) {
            if (text.length() > 1) {
                et_num.setText(String.valueOf(0));
                et_num.setSelection(et_num.getText().toString().length());
            }

        } else {
            long inputNum = parseInput(text);
            // When the amount is above the balance, the field is replaced with the balance. This
            // re-enters the method, and because the amount now equals the balance it shows the
            // preview. With a balance of 50, typing 80 becomes 50.
            if (inputNum > diamond_num) {
                et_num.setText(String.valueOf(diamond_num));
                SDToast.showToast("当前账户钻石为" + diamond_num);
                et_num.setSelection(et_num.getText().toString().length());
            } else {
                // Typing 15 at coin_rate 0.8 gives 12.0, so 12 coins; typing 3 at 0.5 gives 1.5,
                // floored to 1.
                long gainedCoins = (long) SDNumberUtil.scale(SDNumberUtil.multiply(Double.parseDouble(text), coin_rate), 0, RoundingMode.FLOOR);
                SDViewUtil.setVisible(tv_get_num);
                tv_get_num.setText("获得 " + gainedCoins + " 金币");

            }
        }
    }

    /**
     * 金币提取钻石
     *
     * @param text
     */
    private void exchangeDiamond(String text) {

        if (TextUtils.isEmpty(text)) {
            SDViewUtil.setInvisible(tv_get_num);
            return;
        }

        // The zero handling matches exchangeCoin: "00" becomes "0", and a lone "0" shows no
        // preview.
        if (parseInput(text) == 0) {
            if (text.length() > 1) {
                et_num.setText(String.valueOf(0));
                et_num.setSelection(et_num.getText().toString().length());
            }

        } else {
            long inputNum = parseInput(text);
            // The cap here is the coin balance. The replaced text re-enters the method and then
            // previews the whole balance.
            if (inputNum > coin_num) {
                et_num.setText(String.valueOf(coin_num));
                SDToast.showToast("当前账户金币为" + coin_num);
                et_num.setSelection(et_num.getText().toString().length());
            } else {
                // Typing 250 coins at diamond_rate 0.1 gives 25.0, so 25 diamonds; typing 9 gives
                // 0.9, floored to 0.
                long gainedDiamonds = (long) SDNumberUtil.scale(SDNumberUtil.multiply(Double.parseDouble(text), diamond_rate), 0, RoundingMode.FLOOR);
                SDViewUtil.setVisible(tv_get_num);
                tv_get_num.setText("获得 " + gainedDiamonds + " 钻石");

            }
        }
    }


    /**
     * Reads the typed amount; a value too large for a long counts as above any balance.
     */
    private long parseInput(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_dialog_coin_exchange;
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        // Cancelling stops the pending request from updating balances or views after the popup is
        // gone.
        if (requestHandler != null) {
            requestHandler.cancel();
        }
    }

    @Override
    protected int getMaxWidth() {
        // The width is capped at 83% of the window, truncated: 1080 px gives 896.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.83f);
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext());
    }


}
