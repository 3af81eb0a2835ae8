/*
 * Popup attached to an anchor view that lists preset gift quantities. Each of the nine buttons
 * shares one click handler, which dismisses the popup and then reports a position and a quantity
 * string to OnMenuClickListener. The "other" button reports position 8 with "1", leaving the
 * caller to handle a custom amount.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.lxj.xpopup.core.AttachPopupView;

public class GiftNumListPopupView extends AttachPopupView implements View.OnClickListener {

  //布局文件中需要的控件
  private TextView tv_other_num,tv_num_0,tv_num_1,tv_num_2,tv_num_3,tv_num_4
      ,tv_num_5,tv_num_6,tv_num_7;
  private Activity activity;
  private OnMenuClickListener clickListener;
  /**
   * Must be set before any button is tapped, because onClick calls the listener without a null
   * check.
   */
  public void setClickListener(OnMenuClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public GiftNumListPopupView(Context context ) {
    super(context);
    activity = (Activity) context;
  }

  @Override
  protected void onCreate() {
    tv_other_num = findViewById(R.id.tv_other_num);
    tv_num_0 = findViewById(R.id.tv_num_0);
    tv_num_1 = findViewById(R.id.tv_num_1);
    tv_num_2 = findViewById(R.id.tv_num_2);
    tv_num_3 = findViewById(R.id.tv_num_3);
    tv_num_4 = findViewById(R.id.tv_num_4);
    tv_num_5 = findViewById(R.id.tv_num_5);
    tv_num_6 = findViewById(R.id.tv_num_6);
    tv_num_7 = findViewById(R.id.tv_num_7);


    // All nine buttons use this popup as their listener, and onClick tells them apart by view
    // identity.
    tv_num_0.setOnClickListener(this);
    tv_num_1.setOnClickListener(this);
    tv_num_2.setOnClickListener(this);
    tv_num_3.setOnClickListener(this);
    tv_num_4.setOnClickListener(this);
    tv_num_5.setOnClickListener(this);
    tv_num_6.setOnClickListener(this);
    tv_num_7.setOnClickListener(this);
    tv_other_num.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // The popup is dismissed before the callback runs, whichever button was pressed.
    dismiss();
    if (v == tv_num_0){
      // Positions 0 to 7 map in order to "1", "10", "30", "66", "188", "520", "1314" and "9999".
      clickListener.onMenuClick(0,"1");

    }else if (v == tv_num_1){
      clickListener.onMenuClick(1,"10");
    }else if (v == tv_num_2){
      clickListener.onMenuClick(2,"30");
    }else if (v == tv_num_3){
      clickListener.onMenuClick(3,"66");
    }else if (v == tv_num_4){
      clickListener.onMenuClick(4,"188");
    }else if (v == tv_num_5){
      clickListener.onMenuClick(5,"520");
    }else if (v == tv_num_6){
      clickListener.onMenuClick(6,"1314");
    }else if (v == tv_num_7){
      clickListener.onMenuClick(7,"9999");
    }else if (v == tv_other_num){

      // Position 8 means the "other" option. Its "1" is a starting quantity, not a preset.
      clickListener.onMenuClick(8,"1");
    }
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.h_view_gift_num_list; //实现AttachPopupView的布局id
  }
  public interface OnMenuClickListener {
    /**
     * position is 0 to 8, matching the button order. gift_num is the quantity as a decimal string.
     */
    void onMenuClick( int position,String gift_num);
  }
}
