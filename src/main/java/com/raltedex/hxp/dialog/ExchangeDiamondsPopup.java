/*
 * Centered confirmation popup for exchanging tickets into diamonds. It shows the ticket count, the
 * diamond count and the ticket name from AppRuntimeWorker. OK calls onSure and then dismisses.
 * Cancel only dismisses, so the listener hears nothing.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 兑换钻石
 */
public class ExchangeDiamondsPopup extends CenterPopupView {
  private Activity activity;
  /**
   * Shown exactly as passed. This class does no conversion between tickets and diamonds.
   */
  private int ticket;
  private int diamonds;
  private TextView tv_diamonds_num;
  private TextView tv_ticket_num;
  private TextView tv_ticket_name;
  private TextView tv_ok;
  private TextView tv_cancel;

  public interface ClickListener {
    void onSure();
  }

  private ClickListener clickListener;

  /**
   * The context must be an Activity because of the cast. clickListener must be non-null, since OK
   * calls it without checking.
   */
  public ExchangeDiamondsPopup(@NonNull Context context,int ticket,int diamonds, ClickListener clickListener) {
    super(context);
    activity = (Activity) context;
    this.ticket = ticket;
    this.diamonds = diamonds;
    this.clickListener = clickListener;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    tv_diamonds_num = findViewById(R.id.tv_diamonds_num);
    tv_ticket_num = findViewById(R.id.tv_ticket_num);
    tv_ticket_name = findViewById(R.id.tv_ticket_name);
    tv_ok = findViewById(R.id.tv_ok);
    tv_cancel = findViewById(R.id.tv_cancel);

    // Concatenating with "" turns the int into text, so 100 shows as "100".
    SDViewBinder.setTextView(tv_diamonds_num,diamonds+"");
    SDViewBinder.setTextView(tv_ticket_num,ticket+"");
    SDViewBinder.setTextView(tv_ticket_name,AppRuntimeWorker.getTicketName());

    tv_ok.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // onSure runs before dismiss, so the caller acts while the popup is still open.
        clickListener.onSure();
        dismiss();
      }
    });

    tv_cancel.setOnClickListener(new OnClickListener() {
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
    // Same cap as the tips popup: 1.15 times the screen width, for example 1242 px on a 1080 px
    // screen.
    return (int)(SDViewUtil.getScreenWidth()*1.15f);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.h_exchange_diamonds_popup;
  }
}
