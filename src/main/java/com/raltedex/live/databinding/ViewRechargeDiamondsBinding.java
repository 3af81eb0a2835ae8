/*
 * Binds the view_recharge_diamonds layout to nine typed children under a LinearLayout root: an
 * EditText, a LinearLayout, two SDGridLinearLayouts, two ScrollViews and three TextViews. Either
 * inflate overload creates the tree and passes its root to bind. bind looks up each child by ID in
 * field order and passes them to the private constructor in that same order. The first missing ID
 * stops the lookup and is reported in a NullPointerException, so a returned binding always has all
 * nine fields set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.R;

public final class ViewRechargeDiamondsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the LinearLayout type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llRate;

  /**
   * Both grid fields share the type SDGridLinearLayout, so bind's lookups alone distinguish them
   * by ID: lv_pay_rule here and lv_payment for lvPayment.
   */
  @NonNull
  public final SDGridLinearLayout lvPayRule;

  @NonNull
  public final SDGridLinearLayout lvPayment;

  /**
   * Like the two grids, the two ScrollView fields are told apart only by their IDs,
   * scroll_pay_rule and scroll_payment.
   */
  @NonNull
  public final ScrollView scrollPayRule;

  @NonNull
  public final ScrollView scrollPayment;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Private, so instances come only from bind. Parameters of the same type sit next to each other,
   * so swapping lvPayRule and lvPayment, or scrollPayRule and scrollPayment, would compile but
   * bind the wrong views.
   */
  private ViewRechargeDiamondsBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull LinearLayout llRate, @NonNull SDGridLinearLayout lvPayRule,
      @NonNull SDGridLinearLayout lvPayment, @NonNull ScrollView scrollPayRule,
      @NonNull ScrollView scrollPayment, @NonNull TextView tvAccount, @NonNull TextView tvNum,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.llRate = llRate;
    this.lvPayRule = lvPayRule;
    this.lvPayment = lvPayment;
    this.scrollPayRule = scrollPayRule;
    this.scrollPayment = scrollPayment;
    this.tvAccount = tvAccount;
    this.tvNum = tvNum;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. The optional attach below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_recharge_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargeDiamondsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after an exit it holds the ID that failed. If both
    // et_money and tv_recharge were absent, et_money would be reported.
    missingId: {
      id = R.id.et_money;
      // A view found under et_money that is not an EditText fails with a ClassCastException on
      // assignment rather than being treated as missing.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.lv_pay_rule;
      SDGridLinearLayout lvPayRule = ViewBindings.findChildViewById(rootView, id);
      if (lvPayRule == null) {
        break missingId;
      }

      id = R.id.lv_payment;
      SDGridLinearLayout lvPayment = ViewBindings.findChildViewById(rootView, id);
      if (lvPayment == null) {
        break missingId;
      }

      id = R.id.scroll_pay_rule;
      ScrollView scrollPayRule = ViewBindings.findChildViewById(rootView, id);
      if (scrollPayRule == null) {
        break missingId;
      }

      id = R.id.scroll_payment;
      ScrollView scrollPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollPayment == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded. The cast to LinearLayout throws for any
      // other root type.
      return new ViewRechargeDiamondsBinding((LinearLayout) rootView, etMoney, llRate, lvPayRule,
          lvPayment, scrollPayRule, scrollPayment, tvAccount, tvNum, tvRecharge);
    }
    // Resolves the failed ID to package:id/entry, for example ending in id/scroll_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
