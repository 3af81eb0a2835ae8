/*
 * Gives typed access to the frag_live_mobile_bind layout, which holds a send-code button, three
 * text inputs, an image view, a LinearLayout container and two text views. inflate builds the tree
 * from the layout and passes its root to bind. bind looks up all eight children in a fixed order
 * and builds an instance only when each one is found. Because id is overwritten before each
 * lookup, the first missing view stops the search, and that view is the one named in the error.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDSendValidateButton;
import com.raltedex.live.R;

public final class FragLiveMobileBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDSendValidateButton btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final TextView tvMobileBind;

  @NonNull
  public final TextView tvNum;

  /**
   * Private: instances come only from bind, which passes in views it has already checked for null.
   */
  private FragLiveMobileBindBinding(@NonNull LinearLayout rootView,
      @NonNull SDSendValidateButton btnSendCode, @NonNull EditText etCode,
      @NonNull EditText etImageCode, @NonNull EditText etMobile, @NonNull ImageView ivImageCode,
      @NonNull LinearLayout llImageCode, @NonNull TextView tvMobileBind, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etMobile = etMobile;
    this.ivImageCode = ivImageCode;
    this.llImageCode = llImageCode;
    this.tvMobileBind = tvMobileBind;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is not attached until the
    // attachToParent check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.frag_live_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveMobileBindBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in declaration order. If btn_send_code is found but et_code is not, id still
      // holds R.id.et_code at the break, so the message names et_code.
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

      id = R.id.et_image_code;
      EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_image_code;
      ImageView ivImageCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCode == null) {
        break missingId;
      }

      id = R.id.ll_image_code;
      // ll_image_code is found among the root's descendants like the other children, so it is a
      // separate LinearLayout from the root.
      LinearLayout llImageCode = ViewBindings.findChildViewById(rootView, id);
      if (llImageCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile_bind;
      TextView tvMobileBind = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBind == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a LinearLayout top
      // view and throws ClassCastException otherwise.
      return new FragLiveMobileBindBinding((LinearLayout) rootView, btnSendCode, etCode,
          etImageCode, etMobile, ivImageCode, llImageCode, tvMobileBind, tvNum);
    }
    // getResourceName expands the stored int to a full name, in the form package:id/et_code, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
