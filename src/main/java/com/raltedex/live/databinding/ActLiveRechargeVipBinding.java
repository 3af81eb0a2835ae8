/*
 * Binds the act_live_recharge_vip layout, a NestedScrollView root with two SDGridLinearLayout
 * payment areas and a VIP deadline text, to typed fields. inflate builds the tree and passes it to
 * bind. Bind resolves the three ids in order and throws with the resource name of the first
 * missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.R;

public final class ActLiveRechargeVipBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ll_payment and ll_payment_rule are the same R.id constants the diamonds recharge binding uses,
   * but here the views are typed SDGridLinearLayout. The type comes from the variable each lookup
   * is assigned to, not from the id.
   */
  @NonNull
  public final SDGridLinearLayout llPayment;

  @NonNull
  public final SDGridLinearLayout llPaymentRule;

  @NonNull
  public final TextView tvUserVipDeadline;

  private ActLiveRechargeVipBinding(@NonNull NestedScrollView rootView,
      @NonNull SDGridLinearLayout llPayment, @NonNull SDGridLinearLayout llPaymentRule,
      @NonNull TextView tvUserVipDeadline) {
    this.rootView = rootView;
    this.llPayment = llPayment;
    this.llPaymentRule = llPaymentRule;
    this.tvUserVipDeadline = tvUserVipDeadline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_live_recharge_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveRechargeVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_payment;
      SDGridLinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_payment_rule;
      SDGridLinearLayout llPaymentRule = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentRule == null) {
        break missingId;
      }

      id = R.id.tv_user_vip_deadline;
      TextView tvUserVipDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVipDeadline == null) {
        break missingId;
      }

      // Casting to NestedScrollView requires that class as the layout's top element; otherwise
      // this throws ClassCastException.
      return new ActLiveRechargeVipBinding((NestedScrollView) rootView, llPayment, llPaymentRule,
          tvUserVipDeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
