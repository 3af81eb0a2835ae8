/*
 * Runs phone-number login inside one activity by swapping between two view-binding roots. The
 * first screen needs the agreement checkbox ticked before it shows the phone screen, which is
 * inflated once and reused. Both the back key and the phone screen's back icon return to the first
 * root. A sent code starts a 60-second lockout on the send button. Login posts the number and code
 * and passes the user info to UserModel.dealLoginSuccess. It then copies the first-login and level
 * flags into the stored init data, and either posts HEUserAddSuccess (when EXTRA_ADD is set) or
 * opens the main screen, before finishing.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.hxp.event.HEUserAddSuccess;
import com.raltedex.hybrid.activity.AppWebViewActivity;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ActLiveLoginBinding;
import com.raltedex.live.databinding.ActLiveMobileRegisterBinding;
import com.raltedex.live.model.App_do_updateActModel;
import com.raltedex.live.model.UserModel;
import com.sunday.eventbus.SDEventManager;

/**
 * 登录：手机号 + 服务器发的验证码。extra_add 为 true 时是账号管理里添加账号，登录后回到账号管理
 */
public class LiveLoginActivity extends BaseActivity
{
    public static final String EXTRA_ADD = "extra_add";

    private ActLiveLoginBinding mBinding;
    private ActLiveMobileRegisterBinding mPhoneBinding;
    /**
     * Only the latest timer is held; onDestroy cancels it.
     */
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActLiveLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // 第三方登录没有接入
        SDViewUtil.setGone(mBinding.ivQq);
        SDViewUtil.setGone(mBinding.ivWb);
        SDViewUtil.setGone(mBinding.ivWx);
        // Only first-screen views are wired here; the phone screen's listeners are set when that
        // screen is first inflated.
        mBinding.ivClose.setOnClickListener(this);
        mBinding.llPhone.setOnClickListener(this);
        mBinding.tvAgreementTitle.setOnClickListener(this);
        mBinding.tvPrivacyTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == mBinding.ivClose)
        {
            finish();
        } else if (v == mBinding.llPhone)
        {
            // Without the checkbox ticked, the phone screen is never shown.
            if (!mBinding.checkBox.isChecked())
            {
                SDToast.showToast("请先阅读并同意用户协议和隐私政策");
                return;
            }
            showPhoneLogin();
        } else if (v == mBinding.tvAgreementTitle || v == mBinding.tvPrivacyTitle)
        {
            InitActModel init = InitActModelDao.query();
            // Without stored init data, neither link opens anything.
            if (init != null)
            {
                Intent intent = new Intent(this, AppWebViewActivity.class);
                // One web page activity serves both titles; the link depends on which title was
                // tapped.
                intent.putExtra(AppWebViewActivity.EXTRA_URL, v == mBinding.tvAgreementTitle ? init.getAgreement_link() : init.getPrivacy_link());
                intent.putExtra(AppWebViewActivity.EXTRA_IS_SCALE_TO_SHOW_ALL, false);
                startActivity(intent);
            }
        } else if (mPhoneBinding != null)
        {
            if (v == mPhoneBinding.ivBack)
            {
                // The phone binding is kept, so the number and code typed so far are still there
                // when the phone screen is shown again.
                setContentView(mBinding.getRoot());
            } else if (v == mPhoneBinding.btnSendCode)
            {
                requestSendCode();
            } else if (v == mPhoneBinding.tvLogin)
            {
                requestLogin();
            }
        }
    }

    private void showPhoneLogin()
    {
        if (mPhoneBinding == null)
        {
            mPhoneBinding = ActLiveMobileRegisterBinding.inflate(getLayoutInflater());
            // The image-code row is hidden; only the SMS code is used.
            SDViewUtil.setGone(mPhoneBinding.llImageCode);
            mPhoneBinding.ivBack.setOnClickListener(this);
            mPhoneBinding.btnSendCode.setOnClickListener(this);
            mPhoneBinding.tvLogin.setOnClickListener(this);
        }
        setContentView(mPhoneBinding.getRoot());
    }

    @Override
    public void onBackPressed()
    {
        // The phone root has a parent only while it is the content view, because setContentView
        // detaches the previous root. So back leaves the phone screen first and closes the
        // activity only from the first screen.
        if (mPhoneBinding != null && mPhoneBinding.getRoot().getParent() != null)
        {
            setContentView(mBinding.getRoot());
        } else
        {
            super.onBackPressed();
        }
    }

    private String getMobile()
    {
        // Valid only after mPhoneBinding exists; all callers run from phone-screen clicks.
        return mPhoneBinding.etMobile.getText().toString().trim();
    }

    private void requestSendCode()
    {
        if (TextUtils.isEmpty(getMobile()))
        {
            SDToast.showToast("请输入手机号");
            return;
        }
        CommonInterface.requestSendMobileVerify(getMobile(), new AppRequestCallback<BaseActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk())
                {
                    SDToast.showToast("验证码已发送");
                    // The lockout starts only after the server confirms the code was sent.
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
        mPhoneBinding.btnSendCode.setEnabled(false);
        // 60 seconds with one-second ticks. The button shows whole seconds left, for example 45
        // 300 ms remaining shows "45秒". The disabled button prevents a second timer while one
        // runs.
        mTimer = new CountDownTimer(60 * 1000, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                mPhoneBinding.btnSendCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish()
            {
                mPhoneBinding.btnSendCode.setEnabled(true);
                mPhoneBinding.btnSendCode.setText("发送验证码");
            }
        }.start();
    }

    private void requestLogin()
    {
        String code = mPhoneBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(getMobile()))
        {
            SDToast.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code))
        {
            SDToast.showToast("请输入验证码");
            return;
        }
        showProgressDialog("正在登录");
        CommonInterface.requestMobileLogin(getMobile(), code, new AppRequestCallback<App_do_updateActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // Both the server result and the local dealLoginSuccess must succeed. Otherwise
                // the server's tip message is shown and the activity stays open.
                if (actModel.isOk() && UserModel.dealLoginSuccess(actModel.getUser_info(), true))
                {
                    InitActModel init = InitActModelDao.query();
                    // The first-login and level flags are stored only when init data already
                    // exists.
                    if (init != null)
                    {
                        init.setFirst_login(actModel.getFirst_login());
                        init.setNew_level(actModel.getNew_level());
                        InitActModelDao.insertOrUpdate(init);
                    }
                    loginSuccess();
                } else
                {
                    SDToast.showToast(actModel.getTipsMsg());
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                super.onFinish(resp);
                // Runs after both success and failure, so the progress dialog is always closed.
                dismissProgressDialog();
            }
        });
    }

    private void loginSuccess()
    {
        // When adding an account, only the event is posted and no screen is opened. Otherwise the
        // main screen starts with CLEAR_TOP, which clears activities above an existing instance of
        // it. Both paths finish this activity.
        if (getIntent().getBooleanExtra(EXTRA_ADD, false))
        {
            SDEventManager.post(new HEUserAddSuccess());
        } else
        {
            Intent intent = new Intent(this, LiveMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onDestroy()
    {
        if (mTimer != null)
        {
            // Stops further ticks from writing to the button after the activity is gone.
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
