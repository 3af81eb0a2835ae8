/*
 * Holds the children of act_live_mobile_register as typed fields under a FrameLayout root: a send
 * button, three EditTexts, two ImageViews, a LinearLayout and a TextView. Both inflate methods end
 * in bind, and bind can also take a root inflated elsewhere. bind checks the eight ids one after
 * another and builds the instance only when all of them resolve, so every public field is
 * non-null. The first missing id ends the search with an exception naming it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDSendValidateButton;
import com.raltedex.live.R;

public final class ActLiveMobileRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SDSendValidateButton btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private. The nine references it stores are the ones bind resolved, and they are final, so they
   * never change afterwards.
   */
  private ActLiveMobileRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull SDSendValidateButton btnSendCode, @NonNull EditText etCode,
      @NonNull EditText etImageCode, @NonNull EditText etMobile, @NonNull ImageView ivBack,
      @NonNull ImageView ivImageCode, @NonNull LinearLayout llImageCode,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.ivImageCode = ivImageCode;
    this.llImageCode = llImageCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveMobileRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveMobileRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params, without attaching, keeps inflate returning the
    // layout's root, so bind gets the FrameLayout and not parent.
    View root = inflater.inflate(R.layout.act_live_mobile_register, parent, false);
    // A true attachToParent with a null parent would fail here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveMobileRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error. With et_image_code and iv_image_code both absent, the
      // message names et_image_code, which is checked third.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image_code;
      ImageView ivImageCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCode == null) {
        break missingId;
      }

      id = R.id.ll_image_code;
      LinearLayout llImageCode = ViewBindings.findChildViewById(rootView, id);
      if (llImageCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all eight lookups, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new ActLiveMobileRegisterBinding((FrameLayout) rootView, btnSendCode, etCode,
          etImageCode, etMobile, ivBack, ivImageCode, llImageCode, tvLogin);
    }
    // getResourceName gives the id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
