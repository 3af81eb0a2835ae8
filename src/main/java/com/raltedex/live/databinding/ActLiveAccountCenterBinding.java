/*
 * Gives typed access to the six views of the act_live_account_center layout, whose root is a
 * LinearLayout. inflate creates the tree from the layout, adds it to a parent only when asked, and
 * always finishes in bind, so every instance comes out of bind's lookups. The object holds only
 * final references and does no work after construction; callers read the public fields and
 * getRoot().
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ActLiveAccountCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountSafe;

  @NonNull
  public final LinearLayout llAccountBindMobilephone;

  @NonNull
  public final LinearLayout llAccountCancel;

  @NonNull
  public final TextView tvBandMobilephone;

  @NonNull
  public final TextView tvSafeGrade;

  @NonNull
  public final TextView tvSafeTips;

  private ActLiveAccountCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountSafe, @NonNull LinearLayout llAccountBindMobilephone,
      @NonNull LinearLayout llAccountCancel, @NonNull TextView tvBandMobilephone,
      @NonNull TextView tvSafeGrade, @NonNull TextView tvSafeTips) {
    this.rootView = rootView;
    this.ivAccountSafe = ivAccountSafe;
    this.llAccountBindMobilephone = llAccountBindMobilephone;
    this.llAccountCancel = llAccountCancel;
    this.tvBandMobilephone = tvBandMobilephone;
    this.tvSafeGrade = tvSafeGrade;
    this.tvSafeTips = tvSafeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout parameters apply to the root without
    // attaching it. addView below does the attach, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_live_account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveAccountCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order, and each sets id first. A break therefore leaves id on
    // the first view not found, and later views are never searched.
    missingId: {
      id = R.id.iv_account_safe;
      ImageView ivAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSafe == null) {
        break missingId;
      }

      id = R.id.ll_account_bind_mobilephone;
      // The result is assigned to a LinearLayout, so a view with this id of another type raises a
      // ClassCastException here rather than returning null.
      LinearLayout llAccountBindMobilephone = ViewBindings.findChildViewById(rootView, id);
      if (llAccountBindMobilephone == null) {
        break missingId;
      }

      id = R.id.ll_account_cancel;
      LinearLayout llAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_band_mobilephone;
      TextView tvBandMobilephone = ViewBindings.findChildViewById(rootView, id);
      if (tvBandMobilephone == null) {
        break missingId;
      }

      id = R.id.tv_safe_grade;
      TextView tvSafeGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeGrade == null) {
        break missingId;
      }

      id = R.id.tv_safe_tips;
      TextView tvSafeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTips == null) {
        break missingId;
      }

      // This line is reached only after all six lookups return non-null, which is what lets every
      // field carry @NonNull.
      return new ActLiveAccountCenterBinding((LinearLayout) rootView, ivAccountSafe,
          llAccountBindMobilephone, llAccountCancel, tvBandMobilephone, tvSafeGrade, tvSafeTips);
    }
    // For example, a missing tv_safe_tips is reported as "com.raltedex.live:id/tv_safe_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
