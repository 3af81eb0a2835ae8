/*
 * Binds the act_live_login layout into one object with a field for each view: a FrameLayout root
 * holding an AppCompatCheckBox, four ImageViews, a LinearLayout and two TextViews. Both inflate
 * overloads end in bind. bind looks up all eight ids below the root in field order, then either
 * builds the binding or throws a NullPointerException naming the first id not found. Callers
 * therefore never hold a binding with a null field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ActLiveLoginBinding implements ViewBinding {
  /**
   * A FrameLayout root, unlike the LinearLayout roots of the neighbouring bindings; getRoot
   * returns this exact type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * Private, so only bind creates instances, and only after all eight views are found.
   */
  private ActLiveLoginBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull ImageView ivClose, @NonNull ImageView ivQq, @NonNull ImageView ivWb,
      @NonNull ImageView ivWx, @NonNull LinearLayout llPhone, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivClose = ivClose;
    this.ivQq = ivQq;
    this.ivWb = ivWb;
    this.ivWx = ivWx;
    this.llPhone = llPhone;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching with a null parent would fail at
    // addView below.
    View root = inflater.inflate(R.layout.act_live_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveLoginBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The checks run checkBox, iv_close, iv_qq, iv_wb, iv_wx, ll_phone, tv_agreement_title,
    // tv_privacy_title, stopping at the first miss. For example, if iv_wb is absent, the message
    // names iv_wb and the four lookups after it never run.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wb;
      ImageView ivWb = ViewBindings.findChildViewById(rootView, id);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      // Four ImageViews and two TextViews share types, so their positions here must match the
      // constructor parameters exactly. Swapping, say, ivQq and ivWx would compile yet bind each
      // field to the other view.
      return new ActLiveLoginBinding((FrameLayout) rootView, checkBox, ivClose, ivQq, ivWb, ivWx,
          llPhone, tvAgreementTitle, tvPrivacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
