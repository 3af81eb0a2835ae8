/*
 * Shows an account-cancellation notice screen and sends the cancellation request once the user
 * confirms. Tapping the cancel view opens a confirmation dialog. Choosing the positive button
 * calls clickCancel, which sends the request through CommonInterface. On success the app logs out
 * and shows the message returned by the server.
 */
package com.raltedex.hxp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;

public class HLiveAccountCancelActivity extends BaseTitleActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up tv_cancel and tv_desc by id
        // and would get null without it.
        setContentView(R.layout.h_account_cancel);
        init();
    }

    private void init()
    {
        initTitle();
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showCancelDialog();
            }
        });
        // The notice is one literal with the ticket name from AppRuntimeWorker spliced into the
        // list of assets, so changing the wording means editing this string.
        SDViewBinder.setTextView((TextView) findViewById(R.id.tv_desc), "开始注销前，请确认以下内容\n\n•账号处于可注销状态\n已加入家族的账号，请先退出家族，之后才可进行注销。\n已签署平台协议的账号，请先解除，之后才可进行注销。\n\n•账号无任何资产或主动放弃资产\n账号资产包括但不限于"+ AppRuntimeWorker.getTicketName()+"、钻石、道具、会员、待提现或提现待到账货币等相关内容。\n\n•信息将被删除，账号将不可找回\n账号注销后，相关信息和作品等，例如您的回放、动态、关注、私信等信息会被删除，且无法恢复。\n账号注销后，会在所有的设备上被登出，并且账号绑定手机、邮箱等相关信息将被释放，账号将无法登陆及找回账号。\n\n•账号注销申请流程\n确认提交注销申请后，存在90天审核期，若此期间没有申诉即可自动注销，如在此期间有非本人或误操作等原因找回账号，请联系客服申诉。");
    }

    private void showCancelDialog()
    {
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so it
        // closes only through one of its two buttons. The negative button's empty listener just
        // lets the dialog close.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage("您考虑清楚要注销账号了吗？")
                .setPositiveButton("是的", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        clickCancel();
                    }
                })
                .setNegativeButton("再想想", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                })
                .show();
    }

    private void clickCancel()
    {
        // Only onSuccess is overridden, so errors and finishing are left to AppRequestCallback's
        // own handling.
        CommonInterface.requestUserCancel(new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // Logout runs before the toast. The message is read from actModel, the parsed
                // response held by the callback.
                App.getApplication().logout(true, false);
                SDToast.showToast(actModel.getMsg());
            }
        });
    }

    private void initTitle()
    {
        mTitle.setMiddleTextTop("注销账号");
        mTitle.setLeftImageLeft(R.drawable.ic_arrow_left_black);
        // The activity itself is registered as the title bar's click listener.
        mTitle.setOnClickListener(this);
    }
}
