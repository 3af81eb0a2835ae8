/*
 * Centered popup showing the ratio_help text given to the constructor, with a close icon that
 * dismisses it. Its height is capped relative to the screen width.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 扣量提示
 */
public class DeductTipsPopup extends CenterPopupView {
  private Activity activity;
  private ImageView iv_close;
  private TextView tv_content;
  private String ratio_help;

  /**
   * The context must be an Activity, or the cast throws ClassCastException.
   */
  public DeductTipsPopup(@NonNull Context context,String ratio_help) {
    super(context);
    activity = (Activity) context;
    this.ratio_help = ratio_help;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    iv_close = findViewById(R.id.iv_close);
    tv_content = findViewById(R.id.tv_content);
    // The text is bound once at creation, so ratio_help must be final by the time the popup is
    // built.
    SDViewBinder.setTextView(tv_content,ratio_help);
    iv_close.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  @Override
  protected void onDismiss() {
  }

  @Override
  protected void onShow() {
  }

  @Override
  protected int getMaxHeight() {
    // The cap is 1.15 times the screen width, truncated to int. For example, a 1080 px width gives
    // 1242 px.
    return (int)(SDViewUtil.getScreenWidth()*1.15f);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.h_deduct_tips_popup;
  }
}
