/*
 * Bottom popup for typing a comment, with an optional reply target shown in its title. Call
 * setmToNickName before the popup is created, because onCreate reads the name only then. The
 * finish button closes the popup, and getComment reads the typed text.
 */
package com.raltedex.hxp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.live.R;
import com.lxj.xpopup.core.BottomPopupView;

public class CustomEditTextBottomPopup extends BottomPopupView {
  private String mToNickName;

  public CustomEditTextBottomPopup(@NonNull Context context) {
    super(context);
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    //弹窗创建后给弹窗的Title先使用标签
    if (this.mToNickName != null) {
      TextView textView = this.findViewById(R.id.tv_edit_title);
      textView.setText("回复 @" + mToNickName + "：");
    }
  }

  @Override
  protected void onShow() {
    super.onShow();
    // The listener is attached each time the popup is shown, and each time it replaces the
    // previous one.
    this.findViewById(R.id.btn_finish).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  @Override protected void onDismiss() {
    super.onDismiss();
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.custom_edittext_bottom_popup;
  }

  /**
   * Needs the inflated layout. Leading and trailing spaces are trimmed, so "  hi " becomes "hi"
   * and input that is only spaces gives "".
   */
  public String getComment() {
    EditText editText = this.findViewById(R.id.et_comment);
    return editText.getText().toString().trim();
  }

  public void setmToNickName(String mToNickName) {
    this.mToNickName = mToNickName;
  }
}
