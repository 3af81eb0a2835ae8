/*
 * Gives typed access to seven child views of the h_pager_view_recharge layout under its
 * ConstraintLayout root. inflate builds the tree without attaching it, adds it to the parent only
 * on request, and passes the root to bind. bind searches for each id in field order. It either
 * builds the binding or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and non-null, and is set once by the private constructor through bind.
 */
public final class HPagerViewRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView roundView;

  /**
   * bind requires this field like every other one, so a layout variant lacking it cannot be bound
   * at all.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNum;

  private HPagerViewRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView roundView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tv1,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.roundView = roundView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static HPagerViewRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPagerViewRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent, which
    // keeps bind's ConstraintLayout cast valid. Attaching is done below.
    View root = inflater.inflate(R.layout.h_pager_view_recharge, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order. With both roundView and tv_1 missing, the error names
   * roundView, the fourth checked, and tv_1 is never looked up.
   */
  @NonNull
  public static HPagerViewRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundView;
      RoundTextView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all seven ids
      // were found.
      return new HPagerViewRechargeBinding((ConstraintLayout) rootView, ivDiamond, llNoData,
          recyclerView, roundView, smartRefreshLayout, tv1, tvNum);
    }
    // id holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
