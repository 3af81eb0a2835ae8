/*
 * Shows the anchor agreement page and records the user's consent before room creation. The page
 * loads only when the stored init data has a non-empty agreement link. Tapping agree calls the
 * server. On an ok result the stored user is marked with is_agree 1, room creation opens and this
 * page finishes, so back does not return here. On a failed result the server's tip is shown and
 * the page stays.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.webview.CustomWebView;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;

import java.util.HashMap;

/**
 * 开播前的主播协议：同意后记为已同意，进入创建直播间
 */
public class LiveCreaterAgreementActivity extends BaseTitleActivity
{
    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_live_creater_agreement;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("主播协议");
        CustomWebView webview = findViewById(R.id.webview);
        InitActModel init = InitActModelDao.query();
        if (init != null && !TextUtils.isEmpty(init.getAgreement_link()))
        {
            // Loads the link with an empty header map.
            webview.get(init.getAgreement_link(), new HashMap<String, String>());
        }
        findViewById(R.id.tv_agree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.tv_agree)
        {
            CommonInterface.requestAgree(new AppRequestCallback<BaseActModel>()
            {
                @Override
                protected void onSuccess(SDResponse resp)
                {
                    if (actModel.isOk())
                    {
                        // Updates the stored user record to match the server. When no user is
                        // stored, only the server records the consent.
                        UserModel user = UserModelDao.query();
                        if (user != null)
                        {
                            user.setIs_agree(1);
                            UserModelDao.insertOrUpdate(user);
                        }
                        startActivity(new Intent(LiveCreaterAgreementActivity.this, LiveCreateRoomActivity.class));
                        // Finishing removes the agreement page, so back from room creation skips
                        // it.
                        finish();
                    } else
                    {
                        SDToast.showToast(actModel.getTipsMsg());
                    }
                }
            });
        }
    }
}
