/*
 * Splash activity that shows a welcome image, starts InitBusiness and, until the user has agreed,
 * shows a privacy popup. Agreement is stored in the "h_switch" preferences under "h_is_agree".
 * When the popup closes after agreement, the flag is saved and InitBusiness is torn down and
 * started again. The popup's links open AppWebViewActivity with URLs read from the stored
 * InitActModel.
 */
package com.raltedex.hybrid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.dialog.HPrivacyPopup;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.HUtilsStyle;
import com.raltedex.library.blocker.SDDurationBlocker;
import com.raltedex.live.R;
import com.raltedex.live.business.InitBusiness;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

public class InitActivity extends BaseActivity {

    private InitBusiness mInitBusiness;
    /**
     * Built with a 15000 ms duration; onClickAgree ignores a tap whenever block() returns true.
     */
    private SDDurationBlocker agreeBlocker = new SDDurationBlocker(15 * 1000);
    private SharedPreferenceUtils spUtils;
    /**
     * Set by the agree button and read when the popup is dismissed, so only a dismissal after
     * agreeing saves consent.
     */
    private boolean isAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT on the launch intent the activity finishes before
        // setting a layout or creating InitBusiness, which leaves mInitBusiness null for
        // onDestroy.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        HUtilsStyle.setStatusBarTransparent(this);
        setContentView(R.layout.act_init);
        ImageView image = findViewById(com.lihang.R.id.image);
        Glide.with(this)
                .load(R.drawable.wel)
                .into(image);
        mInitBusiness = new InitBusiness();
        mInitBusiness.init(this);
        spUtils = new SharedPreferenceUtils(this, "h_switch");
        // The stored value comes back as an Object and is cast; the default of false means a first
        // launch always shows the popup.
        if (!(boolean) spUtils.getSharedPreference("h_is_agree", false)) {
            showPrivacyPopup();
        }
    }

    private void showPrivacyPopup() {
        HPrivacyPopup popup = new HPrivacyPopup(this);
        popup.setListener(new HPrivacyPopup.OnClickListener() {
            @Override
            public void onClickAgree() {
                if (agreeBlocker.block()) {
                    return;
                }
                isAgree = true;
                App.getApplication().init(true);
            }

            @Override
            public void onClickPrivacy() {
                clickPrivacy();
            }

            @Override
            public void onClickAgreement() {
                clickAgreement();
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isThreeDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        // Restarting InitBusiness after the flag is saved runs its init again with
                        // consent recorded; dismissing without agreeing saves nothing, so the
                        // popup returns on the next launch.
                        if (isAgree) {
                            spUtils.put("h_is_agree", true);
                            mInitBusiness.onDestroy();
                            mInitBusiness = new InitBusiness();
                            mInitBusiness.init(InitActivity.this);
                        }
                    }

                    @Override
                    public boolean onBackPressed() {
                        finish();
                        return true;
                    }
                })
                .asCustom(popup)
                .show();
    }

    /**
     * Does nothing when no InitActModel is stored or its agreement link is empty.
     */
    private void clickAgreement() {
        InitActModel model = InitActModelDao.query();
        if (model != null) {
            String url = model.getAgreement_link();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(this, AppWebViewActivity.class);
                intent.putExtra("extra_url", url);
                intent.putExtra("extra_is_scale_to_show_all", false);
                startActivity(intent);
            }
        }
    }

    private void clickPrivacy() {
        InitActModel model = InitActModelDao.query();
        if (model != null) {
            String url = model.getPrivacy_link();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(this, AppWebViewActivity.class);
                intent.putExtra("extra_url", url);
                intent.putExtra("extra_is_scale_to_show_all", false);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the early finish in onCreate, where InitBusiness was never
        // created.
        if (mInitBusiness != null) {
            mInitBusiness.onDestroy();
        }
        mInitBusiness = null;
    }
}
