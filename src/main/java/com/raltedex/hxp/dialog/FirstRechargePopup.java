/*
 * Centered first-recharge popup. Tapping the image opens LiveRechargeDiamondsActivity and closes
 * the popup, while the close icon only closes it. Width is 75% of the window, and height may reach
 * the full window.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveRechargeDiamondsActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 首充
 */
public class FirstRechargePopup extends CenterPopupView {
  private final Activity activity;


  public FirstRechargePopup(@NonNull Context context) {
    super(context);
    // The Activity is needed to start the recharge screen, and the cast fails for any other
    // Context.
    activity = (Activity) context;
  }

  @Override
  protected void onCreate() {
    super.onCreate();

    findViewById(R.id.iv).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(activity, LiveRechargeDiamondsActivity.class);
        // The activity starts first, and the popup is dismissed after it.
        activity.startActivity(intent);
        dismiss();
      }
    });

    findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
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
  protected int getMaxHeight() {
    return XPopupUtils.getWindowHeight(getContext());
  }

  @Override
  protected int getMaxWidth() {
    // For example, a 1080 px wide window gives 810 px.
    return (int)(XPopupUtils.getWindowWidth(activity)*.75f);
  }

  @Override
  protected void onDismiss() {

  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.h_first_recharge_popup;
  }
}
