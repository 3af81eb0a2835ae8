/*
 * Binds the h_live_recharge_popup layout, rooted at a ConstraintLayout, to fifteen typed children:
 * an EditText, an ImageView, five LinearLayouts, an SDProgressPullToRefreshNestedScrollView, two
 * RecyclerViews, four TextViews and a plain View named divider. Callers either use an inflate
 * overload, which passes the new root to bind, or call bind on an existing tree. bind checks all
 * fifteen ids in field order and throws a NullPointerException naming the first one that fails. So
 * every field of a returned binding is non-null and comes from the same tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshNestedScrollView;

public final class HLiveRechargePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * The only editable input in this binding; callers read and set its text directly.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llOtherTicketExchange;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPaymentRule;

  /**
   * findChildViewById's result is cast to this declared type on assignment, so a view of another
   * class with id ptrsv_content makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final SDProgressPullToRefreshNestedScrollView ptrsvContent;

  /**
   * recyclerViewPayMoney and recyclerViewPayment are bound by distinct ids; swapping those ids in
   * the layout would silently bind each field to the other list.
   */
  @NonNull
  public final RecyclerView recyclerViewPayMoney;

  @NonNull
  public final RecyclerView recyclerViewPayment;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMoneyToDiamonds;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUserMoney;

  /**
   * Private, so bind is the only way to build an instance and its lookups always run first.
   */
  private HLiveRechargePopupBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etMoney, @NonNull ImageView ivClose, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llOtherTicketExchange,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llPaymentRule,
      @NonNull SDProgressPullToRefreshNestedScrollView ptrsvContent,
      @NonNull RecyclerView recyclerViewPayMoney, @NonNull RecyclerView recyclerViewPayment,
      @NonNull TextView tvAgreement, @NonNull TextView tvMoneyToDiamonds, @NonNull TextView tvOk,
      @NonNull TextView tvUserMoney) {
    this.rootView = rootView;
    this.divider = divider;
    this.etMoney = etMoney;
    this.ivClose = ivClose;
    this.llAccount = llAccount;
    this.llAgreement = llAgreement;
    this.llOtherTicketExchange = llOtherTicketExchange;
    this.llPayment = llPayment;
    this.llPaymentRule = llPaymentRule;
    this.ptrsvContent = ptrsvContent;
    this.recyclerViewPayMoney = recyclerViewPayMoney;
    this.recyclerViewPayment = recyclerViewPayment;
    this.tvAgreement = tvAgreement;
    this.tvMoneyToDiamonds = tvMoneyToDiamonds;
    this.tvOk = tvOk;
    this.tvUserMoney = tvUserMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HLiveRechargePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HLiveRechargePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind requires, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.h_live_recharge_popup, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HLiveRechargePopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_other_ticket_exchange;
      LinearLayout llOtherTicketExchange = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTicketExchange == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_payment_rule;
      LinearLayout llPaymentRule = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentRule == null) {
        break missingId;
      }

      id = R.id.ptrsv_content;
      // The generic lookup result is cast to the declared type here, like every lookup in this
      // method.
      SDProgressPullToRefreshNestedScrollView ptrsvContent = ViewBindings.findChildViewById(rootView, id);
      if (ptrsvContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayMoney;
      RecyclerView recyclerViewPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayMoney == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayment;
      RecyclerView recyclerViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayment == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_money_to_diamonds;
      TextView tvMoneyToDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyToDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HLiveRechargePopupBinding((ConstraintLayout) rootView, divider, etMoney, ivClose,
          llAccount, llAgreement, llOtherTicketExchange, llPayment, llPaymentRule, ptrsvContent,
          recyclerViewPayMoney, recyclerViewPayment, tvAgreement, tvMoneyToDiamonds, tvOk,
          tvUserMoney);
    }
    // For example, if the first seven lookups succeed and ll_payment_rule is absent, id is
    // R.id.ll_payment_rule, and the eight later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
