/*
 * Binds the h_item_recharge_payment layout, a RelativeLayout root also exposed as item0, with an
 * iv_image image view and a tv_name text view. inflate creates the tree, and bind checks both
 * children before wrapping them.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HItemRechargePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item0;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private HItemRechargePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item0, @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item0 = item0;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemRechargePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemRechargePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params. Attaching is manual below and
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.h_item_recharge_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemRechargePaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // item0 is the root itself, so item0 and getRoot() return the same object. Casting it first
      // makes a non-RelativeLayout root fail with ClassCastException before the children are
      // checked.
      RelativeLayout item0 = (RelativeLayout) rootView;
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // If iv_image is found but tv_name is not, id now holds R.id.tv_name and the thrown message
      // names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HItemRechargePaymentBinding((RelativeLayout) rootView, item0, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
