/*
 * Collects the children of act_live_mobile_change into a binding: the root LinearLayout, a send
 * button, one EditText and two TextViews. Callers inflate through either inflate method or pass an
 * inflated root to bind. bind finds btn_send_code, et_code, tv_mobile and tv_mobile_bind in that
 * order and throws for the first absent one, so the public fields are never null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDSendValidateButton;
import com.raltedex.live.R;

public final class ActLiveMobileChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDSendValidateButton btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileBind;

  /**
   * Only bind calls this, after each view has been found.
   */
  private ActLiveMobileChangeBinding(@NonNull LinearLayout rootView,
      @NonNull SDSendValidateButton btnSendCode, @NonNull EditText etCode,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileBind) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.tvMobile = tvMobile;
    this.tvMobileBind = tvMobileBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveMobileChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveMobileChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_mobile_change, parent, false);
    // Attaching is done by hand after inflating with attach false, so the view handed to bind is
    // the layout root. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveMobileChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With both et_code and tv_mobile absent, the message names et_code, because the checks stop
      // at the first failure.
      id = R.id.btn_send_code;
      SDSendValidateButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_bind;
      TextView tvMobileBind = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBind == null) {
        break missingId;
      }

      return new ActLiveMobileChangeBinding((LinearLayout) rootView, btnSendCode, etCode, tvMobile,
          tvMobileBind);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
