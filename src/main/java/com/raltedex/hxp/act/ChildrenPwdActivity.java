/*
 * Guardian-password screen with three modes taken from EXTRA_FROM: setting a new password to enter
 * teen mode, checking it to leave teen mode, and checking it to lift a usage limit. The split
 * input field reports finished entries to onInputFinished, which stores them in password1 (and in
 * mode 0 a confirmation in password2) and enables the next button. The next button then acts
 * according to the mode. The password lives under "children_pwd" in the "h_switch" preferences,
 * shared with ChildrenMainActivity, and leaving teen mode writes an empty string there.
 */
package com.raltedex.hxp.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.hxp.utils.KeyboardUtil;
import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.library.blocker.SDDurationBlocker;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveMainActivity;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

/***
青少年模式密码页面：设置密码、退出模式、解除使用限制
**/
public class ChildrenPwdActivity extends BaseTitleActivity {

    public static final String EXTRA_FROM = "extra_from";
    /**
     * Message shown in mode 2, such as the 40-minute notice from ChildrenMainActivity or the
     * night-time notice set below.
     */
    public static final String EXTRA_TIPS = "extra_tips";

    private int from = 0;/// 0 设置密码 1 退出密码 2 解除使用限制
    private String tips;
    private SplitEditTextView et;
    private TextView tv_title, tv_tips, tv_desc;
    private TextView tv_next;

    private String password1, password2;
    private SDDurationBlocker blocker = new SDDurationBlocker(1000);
    private SharedPreferenceUtils mSpUtils;

    @Override
    protected int onCreateContentView() {
        return R.layout.act_children_mode_pwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        from = getIntent().getIntExtra(EXTRA_FROM, 0);
        tips = getIntent().getStringExtra(EXTRA_TIPS);
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        tv_desc = findViewById(R.id.tv_desc);
        et = findViewById(R.id.splitEdit);
        tv_next = findViewById(R.id.tv_next);

        mTitle.setMiddleTextTopBold();
        if (from == 0) {
            mTitle.setMiddleTextTop("开启青少年模式");
        } else if (1 == from) {
            mTitle.setMiddleTextTop("退出青少年模式");
            SDViewBinder.setTextView(tv_title, "请输入监护密码");
            SDViewBinder.setTextView(tv_desc, "忘记密码？请联系客服");
        } else if (2 == from) {
            mTitle.setCustomViewLeft(null);
            SDViewBinder.setTextView(tv_title, "请输入监护密码");
            mTitle.setMiddleTextTop("解除使用限制");
            SDViewBinder.setTextView(tv_tips, tips);
            SDViewBinder.setTextView(tv_desc, "忘记密码？请联系客服");
        }

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that the blocker rejects only shows a "try later" toast.
                if (blocker.block()) {
                    SDToast.showToast("请稍候再试");
                    return;
                }
                if (from == 0) {
                    if (mSpUtils == null) {
                        mSpUtils = new SharedPreferenceUtils(getActivity(), "h_switch");
                    }
                    // Saves the confirmation entry; onInputFinished enables the button only after
                    // it matched password1.
                    mSpUtils.put("children_pwd", password2);
                    // Teen mode opens directly only when the hour is 6 through 21 inclusive. For
                    // example, 21:59 gives "21" and enters, while 22:00 or 05:30 reopens this
                    // screen in mode 2 with the night-time notice, so the just-saved password is
                    // needed to continue.
                    String hour = HTimerUtils.getHH(System.currentTimeMillis());
                    if (Integer.parseInt(hour) >= 6
                            && Integer.parseInt(hour) <= 21){
                        goChildrenMode();
                    }else {
                        Intent intent = new Intent(getActivity(), ChildrenPwdActivity.class);
                        intent.putExtra(ChildrenPwdActivity.EXTRA_FROM, 2);
                        intent.putExtra(ChildrenPwdActivity.EXTRA_TIPS, "为了保障充足的休息时间，您在每日22时至次日6时期间无法使用，或由监护人输入密码后继续使用");
                        startActivity(intent);
                        finish();
                    }
                    // Closes ChildrenDescActivity on either path so it is not left beneath the new
                    // screen.
                    SDActivityManager.getInstance().finishActivity(ChildrenDescActivity.class);
                } else if (from == 1) {
                    // checkPwd must run first: it creates mSpUtils, which the following put relies
                    // on.
                    if (checkPwd()) {
                        mSpUtils.put("children_pwd", "");
                        // Starts the live main screen only if it is not already in the activity
                        // stack, then closes both this screen and the teen-mode list.
                        if (!SDActivityManager.getInstance().containActivity(LiveMainActivity.class)) {
                            Intent intent = new Intent(getActivity(), LiveMainActivity.class);
                            startActivity(intent);
                        }
                        finish();
                        SDActivityManager.getInstance().finishActivity(ChildrenMainActivity.class);
                    }

                }else if (from == 2){
                    if (checkPwd()) {
                        // Opens a fresh ChildrenMainActivity, whose init restarts the 40-minute
                        // clock.
                        goChildrenMode();
                    }
                }
            }
        });

        KeyboardUtil.showKeyboard(et, 200);
        et.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String result) {
                if (from == 0) {
                    // In mode 0 the first completed entry becomes password1 and the field is
                    // cleared for confirmation; later entries go to password2. A mismatch only
                    // shows a toast and keeps password1, so the user retries just the
                    // confirmation.
                    if (TextUtils.isEmpty(password1)) {
                        SDViewBinder.setTextView(tv_title, "确认密码");
                        password1 = result;
                        et.setText("");
                    } else {
                        password2 = result;
                        if (password1.equals(password2)) {
                            tv_next.setEnabled(true);
                            KeyboardUtil.hideKeyboard(et);
                        } else {
                            SDToast.showToast("两次输入的密码不一致");
                        }
                    }
                } else {
                    // Modes 1 and 2 take a single entry, kept in password1 for checkPwd.
                    password1 = result;
                    tv_next.setEnabled(true);
                    KeyboardUtil.hideKeyboard(et);
                }
            }

            @Override
            public void onInputChanged(String result) {
                // Any edit below four characters disables next again, so an incomplete entry
                // cannot be submitted.
                if (result.length() < 4) {
                    tv_next.setEnabled(false);
                }
            }
        });
    }

    /***
     * 开启青少年模式
     */
    private void goChildrenMode() {
        Intent intent = new Intent(getActivity(), ChildrenMainActivity.class);
        startActivity(intent);
        finish();
    }

    /***
     * 本地密码校验
     */
    private boolean checkPwd() {
        // Compares password1 with the stored password, which defaults to an empty string when none
        // is stored; a mismatch shows a toast and returns false.
        if (mSpUtils == null) {
            mSpUtils = new SharedPreferenceUtils(getActivity(), "h_switch");
        }
        String pwd = (String) mSpUtils.getSharedPreference("children_pwd", "");

        if (password1.equals(pwd)) {
            return true;
        } else {
            SDToast.showToast("密码错误");
            return false;
        }
    }

    /**
     * In mode 2 back is ignored, so the limit can only be lifted by entering the password; modes 0
     * and 1 allow back.
     */
    @Override
    public void onBackPressed() {
        if (from != 2) {
            super.onBackPressed();
        }
    }
}
