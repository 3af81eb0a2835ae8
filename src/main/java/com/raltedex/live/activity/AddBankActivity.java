/*
 * Form screen for entering bank card details: name, card and bank fields plus a help text. On
 * creation it fetches any saved bank info from the server and prefills the fields with it. Tapping
 * the OK button sends the three trimmed values through CommonInterface.addBank. A successful save
 * returns RESULT_OK to the starting activity with a channel_bind extra and closes the screen. As a
 * dialog listener, confirming closes the screen while cancel and dismiss do nothing.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.hxp.model.AddBankActModel;
import com.raltedex.hxp.model.BankCardActModel;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;

import org.xutils.view.annotation.ViewInject;

/**
 * 添加银行卡
 */
public class AddBankActivity extends BaseTitleActivity implements
        SDDialogCustom.SDDialogCustomListener
{


    @ViewInject(R.id.et_name)
    private EditText et_name;

    @ViewInject(R.id.et_card)
    private EditText et_card;

    @ViewInject(R.id.et_bank)
    private EditText et_bank;

    @ViewInject(R.id.tv_help)
    private TextView tv_help;

    @ViewInject(R.id.tv_ok)
    private TextView tv_ok;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_bank);
        init();
        // Runs after init, so the injected views are already bound when the response fills them
        // in.
        requestData();
    }

    private void init()
    {
        initTitle();
        tv_ok.setOnClickListener(this);
    }

    private void requestData()
    {
        CommonInterface.getBankInfo(new AppRequestCallback<BankCardActModel>()
        {

            @Override
            protected void onSuccess(SDResponse resp)
            {
                // Only an ok response updates the screen; otherwise the fields and help text stay
                // as laid out.
                if (actModel.isOk())
                {

                    SDViewBinder.setTextView(tv_help, actModel.getBank_help());
                    // Without a saved bank entry the three inputs stay blank, and only the help
                    // text is set.
                    if(null != actModel.getBank()){
                        et_bank.setText(actModel.getBank().getCard_no());
                        et_name.setText(actModel.getBank().getUser_name());
                        et_card.setText(actModel.getBank().getCert_no());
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


    private void initTitle()
    {
        mTitle.setMiddleTextTop("填写资料");
        mTitle.setLeftImageLeft(R.drawable.ic_arrow_left_black);
        mTitle.setOnClickListener(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        switch (v.getId())
        {
            case R.id.tv_ok: {

                // The dialog is closed in onFinish below rather than in onSuccess, so an ok and a
                // failed reply both take it down.
                showProgressDialog("");
                // Values are trimmed, so input of only spaces is sent as an empty string; nothing
                // here checks the fields before sending.
                CommonInterface.addBank(et_name.getText().toString().trim(), et_card.getText().toString().trim()
                        , et_bank.getText().toString().trim(), new AppRequestCallback<AddBankActModel>()
                {

                    @Override
                    protected void onSuccess(SDResponse resp)
                    {
                        if (actModel.isOk())
                        {
                            Intent intent = new Intent();
                            // channel_bind is handed back to the activity that started this one
                            // for a result.
                            intent.putExtra("channel_bind",actModel.getChannel_bind());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        // The server message is shown whether or not the save succeeded, so an
                        // error reaches the user through it.
                        SDToast.showToast(actModel.getMsg());
                    }

                    @Override
                    protected void onFinish(SDResponse resp)
                    {
                        super.onFinish(resp);
                        dismissProgressDialog();
                    }

                });
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onClickConfirm(View v, SDDialogCustom dialog)
    {
        // Confirming any dialog that reports to this listener closes the screen without saving.
        finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onClickCancel(View v, SDDialogCustom dialog)
    {
    }

    @Override
    public void onDismiss(SDDialogCustom dialog)
    {
    }
}
