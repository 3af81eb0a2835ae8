/*
 * Wraps the inflated act_live_mobile_bind layout in one object of typed fields: a LinearLayout
 * root with a send button, two EditTexts and a TextView. Both inflate methods end in bind, which
 * resolves the four children by id in order and throws on the first one that is absent. A returned
 * instance therefore never holds a null view.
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

public final class ActLiveMobileBindBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDSendValidateButton btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvMobileBind;

  private ActLiveMobileBindBinding(@NonNull LinearLayout rootView,
      @NonNull SDSendValidateButton btnSendCode, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull TextView tvMobileBind) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.tvMobileBind = tvMobileBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to parent, yet keeps
    // the returned view the layout root. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.act_live_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveMobileBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id the error names when several are
      // missing; for example, btn_send_code is reported before et_code.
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

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_bind;
      TextView tvMobileBind = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBind == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException, but only once every
      // child has been found.
      return new ActLiveMobileBindBinding((LinearLayout) rootView, btnSendCode, etCode, etMobile,
          tvMobileBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
