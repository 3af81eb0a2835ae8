/*
 * A centred popup asking the user to rate the app. OK opens the store details page for this app's
 * own package, shows a toast if that fails, and dismisses in both cases. Cancel only dismisses.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ScorePopup extends CenterPopupView {

    private final Activity activity;

    public ScorePopup(Context context) {
        super(context);
        // The constructor throws ClassCastException unless given an Activity.
        activity = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_score_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market URI carries this app's package name, so the store opens this
                    // app's own page.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(goToMarket);
                } catch (Exception e) {
                    Toast.makeText(activity, "您的手机没有安装应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // Runs after both success and failure.
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 80% of window height and 70% of window width; for example, a 1000 px
        // wide window gives at most 700 px.
        return (int) (XPopupUtils.getWindowHeight(activity) * .8f);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(activity) * .7f);
    }
}
