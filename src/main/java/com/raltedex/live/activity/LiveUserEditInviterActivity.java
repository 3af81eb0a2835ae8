/*
 * Shows a screen where the user enters an inviter code and submits it through
 * CommonInterface.setInviter. The field is prefilled from the launching intent. The back button
 * closes the screen. OK sends the trimmed text and shows a progress dialog while the request runs.
 * When the response is ok, the submitted code goes back to the caller as a RESULT_OK result under
 * EXTRA_CODE, and the screen closes.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.HUtilsStyle;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;

import org.xutils.view.annotation.ViewInject;

public class LiveUserEditInviterActivity extends BaseActivity {
    /**
     * The same key carries the incoming prefill code and the outgoing result code.
     */
    public static final String EXTRA_CODE = "extra_code";

    @ViewInject(R.id.et_inviter)
    private EditText et_inviter;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_ok)
    private TextView tv_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_user_edit_inviter);
        initView();
        String codeStr = getIntent().getStringExtra(EXTRA_CODE);
        // A null, empty or "0" code leaves the field blank.
        if (!TextUtils.isEmpty(codeStr) && !"0".equals(codeStr)) {
            et_inviter.setText(codeStr);
        }
    }

    private void initView() {
        HUtilsStyle.setStatusBarTransparent(this);
        // On API 23 and up, the v_status placeholder is given the status bar's height and made
        // visible, filling the space under the transparent status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View v_status = findViewById(R.id.v_status);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v_status.getLayoutParams();
            lp.height = SDViewUtil.getStatusBarHeight();
            v_status.setVisibility(View.VISIBLE);
        }
        // Both listeners route clicks to onClick below.
        iv_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // The code is trimmed before sending, and an empty string is still submitted.
                final String code = et_inviter.getText().toString().trim();
                CommonInterface.setInviter(code, new AppRequestCallback<BaseActModel>() {

                    @Override
                    protected void onStart() {
                        showProgressDialog("");
                    }

                    @Override
                    protected void onSuccess(SDResponse sdResponse) {
                        // When the response is not ok, nothing happens here and the screen stays
                        // open.
                        if (actModel.isOk()) {
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_CODE, code);
                            setResult(Activity.RESULT_OK,intent);
                            SDToast.showToast("操作成功!");
                            finish();
                        }
                    }

                    @Override
                    protected void onFinish(SDResponse resp) {
                        // Closes the dialog opened in onStart.
                        dismissProgressDialog();
                    }
                });

                break;
        }
    }
}
