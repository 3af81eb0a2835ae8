/*
 * Changes the bound phone number in two steps within one activity. The first layout shows the
 * current number from EXTRA_PHONE; sending a code targets that number, and submit checks the code
 * with requestCheckMobile. On success, showBindStep sets isBindStep, swaps in the bind layout and
 * runs findViews again, so the view fields and listeners point at the new views. After that, a
 * code goes to the typed number and submit calls requestBindMobile with the number and code. A
 * successful bind writes the number to the stored user, shows a toast and finishes.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.customview.SDSendValidateButton;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;

/**
 * 更换手机号：先用原号码 extra_phone 收到的验证码验证，再绑定新号码
 */
public class LiveMobileChangeActivity extends BaseTitleActivity
{
    public static final String EXTRA_PHONE = "extra_phone";

    /**
     * When the extra is missing this is null, and sending a code in the first step only shows
     * "请输入手机号".
     */
    private String phone;
    /**
     * Decides which number gets the code and which request submit sends. It only ever changes from
     * false to true.
     */
    private boolean isBindStep;
    private SDSendValidateButton btn_send_code;
    private EditText et_code;
    private EditText et_mobile;
    private CountDownTimer timer;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_live_mobile_change;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        mTitle.setMiddleTextTop("更换手机号");
        SDViewBinder.setTextView((TextView) findViewById(R.id.tv_mobile), phone);
        findViews();
    }

    private void findViews()
    {
        // Both layouts use the same ids, so this runs again after the layout swap; et_mobile is
        // read only in the bind step.
        btn_send_code = findViewById(R.id.btn_send_code);
        et_code = findViewById(R.id.et_code);
        et_mobile = findViewById(R.id.et_mobile);
        btn_send_code.setOnClickListener(this);
        findViewById(R.id.tv_mobile_bind).setOnClickListener(this);
    }

    private void showBindStep()
    {
        isBindStep = true;
        if (timer != null)
        {
            // The running countdown holds the first layout's button, so it is stopped before that
            // layout is replaced.
            timer.cancel();
        }
        setContentView(R.layout.act_live_mobile_bind);
        mTitle.setMiddleTextTop("绑定新手机号");
        findViews();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.btn_send_code)
        {
            sendCode();
        } else if (v.getId() == R.id.tv_mobile_bind)
        {
            submit();
        }
    }

    private void sendCode()
    {
        // The first step always uses the number passed in; the bind step uses the trimmed number
        // typed in.
        String mobile = isBindStep ? et_mobile.getText().toString().trim() : phone;
        if (TextUtils.isEmpty(mobile))
        {
            SDToast.showToast("请输入手机号");
            return;
        }
        CommonInterface.requestSendMobileVerify(mobile, new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    SDToast.showToast("验证码已发送");
                    startCountDown();
                } else
                {
                    SDToast.showToast(actModel.getTipsMsg());
                }
            }
        });
    }

    private void startCountDown()
    {
        // Captured in a final local, so the timer keeps updating the button it disabled even after
        // findViews reassigns btn_send_code.
        final SDSendValidateButton button = btn_send_code;
        button.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                button.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish()
            {
                button.setEnabled(true);
                button.setText("发送验证码");
            }
        }.start();
    }

    private void submit()
    {
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code))
        {
            SDToast.showToast("请输入验证码");
            return;
        }
        // The first step sends only the code; the bind step below also needs the new number.
        if (!isBindStep)
        {
            CommonInterface.requestCheckMobile(code, new AppRequestCallback<BaseActModel>()
            {
                @Override
                protected void onSuccess(SDResponse resp)
                {
                    if (actModel.isOk())
                    {
                        showBindStep();
                    } else
                    {
                        SDToast.showToast(actModel.getTipsMsg());
                    }
                }
            });
            return;
        }
        // final so the callback can write this number to the stored user.
        final String mobile = et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile))
        {
            SDToast.showToast("请输入手机号");
            return;
        }
        CommonInterface.requestBindMobile(mobile, code, new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    UserModel user = UserModelDao.query();
                    // When no user is stored, only the server gets the new number.
                    if (user != null)
                    {
                        user.setMobile(mobile);
                        UserModelDao.insertOrUpdate(user);
                    }
                    SDToast.showToast("绑定成功");
                    finish();
                } else
                {
                    SDToast.showToast(actModel.getTipsMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        if (timer != null)
        {
            // Stops further ticks from writing to the button after the activity is gone.
            timer.cancel();
        }
        super.onDestroy();
    }
}
