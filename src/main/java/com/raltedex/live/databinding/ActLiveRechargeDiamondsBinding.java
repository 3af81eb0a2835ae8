/*
 * Binds the act_live_recharge_diamonds layout to typed fields. Its ConstraintLayout root holds an
 * amount field, an ad image, agreement and payment rows, a pull-to-refresh scroll container, two
 * RecyclerViews and several text views. The inflate overloads build the tree and hand it to bind,
 * which looks up all thirteen child ids one after another and builds the object only when none is
 * missing. Fields are public and final, so callers read views straight from the binding once it
 * exists.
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

public final class ActLiveRechargeDiamondsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, the member ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llOtherTicketExchange;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPaymentRule;

  @NonNull
  public final SDProgressPullToRefreshNestedScrollView ptrsvContent;

  /**
   * recyclerViewPayMoney and recyclerViewPayment use camel-case ids in R.id, unlike the snake-case
   * ids of the other views, and their fields carry the same names.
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
   * Only bind invokes this constructor, passing the views in the same order as the lookups.
   */
  private ActLiveRechargeDiamondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMoney, @NonNull ImageView ivAdImage, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llOtherTicketExchange, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPaymentRule,
      @NonNull SDProgressPullToRefreshNestedScrollView ptrsvContent,
      @NonNull RecyclerView recyclerViewPayMoney, @NonNull RecyclerView recyclerViewPayment,
      @NonNull TextView tvAgreement, @NonNull TextView tvMoneyToDiamonds,
      @NonNull TextView tvOk, @NonNull TextView tvUserMoney) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivAdImage = ivAdImage;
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
  public static ActLiveRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control. parent must be non-null whenever
    // attachToParent is true, since it is used for addView.
    View root = inflater.inflate(R.layout.act_live_recharge_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveRechargeDiamondsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_money;
      // Each lookup result is cast to the type of its variable. A view with this id but of a
      // different class raises ClassCastException rather than the missing-view error.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_ad_image;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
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
      SDProgressPullToRefreshNestedScrollView ptrsvContent = ViewBindings.findChildViewById(rootView, id);
      if (ptrsvContent == null) {
        break missingId;
      }

      // For example, if every view up to ptrsv_content is present but recyclerViewPayMoney is not,
      // the block exits here with id = R.id.recyclerViewPayMoney. The five views after it are
      // never looked up.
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

      // The root cast assumes a ConstraintLayout top element. Another root class fails here, after
      // all lookups have succeeded.
      return new ActLiveRechargeDiamondsBinding((ConstraintLayout) rootView, etMoney, ivAdImage,
          llAgreement, llOtherTicketExchange, llPayment, llPaymentRule, ptrsvContent,
          recyclerViewPayMoney, recyclerViewPayment, tvAgreement, tvMoneyToDiamonds, tvOk,
          tvUserMoney);
    }
    // Only the break path reaches this line; getResourceName turns the last value of id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
