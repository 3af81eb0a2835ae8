/*
 * Binds the h_item_recharge_money layout, a ConstraintLayout root (also exposed as item0) holding
 * a LinearLayout ll_1 and diamonds, money and tips text views. inflate creates the tree and hands
 * it to bind, which looks up the four children in order and throws a NullPointerException for the
 * first it cannot find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HItemRechargeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  private HItemRechargeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item0, @NonNull LinearLayout ll1, @NonNull TextView tvDiamonds,
      @NonNull TextView tvMoney, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.item0 = item0;
    this.ll1 = ll1;
    this.tvDiamonds = tvDiamonds;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the layout params match it without attaching. The addView
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.h_item_recharge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemRechargeMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast into item0 before any lookup, so item0 and getRoot() share one object. A
      // root of another type throws ClassCastException before any children are checked.
      ConstraintLayout item0 = (ConstraintLayout) rootView;
      // The id constant is R.id.ll_1 while the field is ll1. The failure message uses the resource
      // name, so it shows ll_1, not ll1.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new HItemRechargeMoneyBinding((ConstraintLayout) rootView, item0, ll1, tvDiamonds,
          tvMoney, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
