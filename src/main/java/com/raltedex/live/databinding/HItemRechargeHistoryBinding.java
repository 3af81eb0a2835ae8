/*
 * Binds the h_item_recharge_history layout: a ConstraintLayout root, also exposed as item0,
 * holding a circular head image, a diamond image and date, nickname and number text views. inflate
 * builds the tree and passes the root to bind, which checks the five children in order and throws
 * naming the first absent one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HItemRechargeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout item0;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNum;

  private HItemRechargeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout item0,
      @NonNull ImageView ivDiamond, @NonNull TextView tvDate, @NonNull TextView tvNickName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.item0 = item0;
    this.ivDiamond = ivDiamond;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is decided below. Parent still shapes the
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.h_item_recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemRechargeHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      // item0 is the root cast, not a child lookup, so it needs no id check. Because this cast
      // follows the civ_head check, a wrong root type that also lacks civ_head reports the missing
      // view instead of a ClassCastException.
      ConstraintLayout item0 = (ConstraintLayout) rootView;
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // tv_num is checked last. For a layout that has every id but tv_num, id holds R.id.tv_num at
      // the break and the message names it.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new HItemRechargeHistoryBinding((ConstraintLayout) rootView, civHead, item0, ivDiamond,
          tvDate, tvNickName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
