/*
 * Inflates the live take-reward layout and holds typed references to a clearable edit text and
 * four text views. Either inflate overload ends in bind, which resolves the five ids in order and
 * builds the final holder around the LinearLayout root returned by getRoot. The holder has no
 * logic beyond lookup and exposes the views as public final fields.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.ClearEditText;
import com.raltedex.live.R;

public final class ActLiveTakeRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etRewardNum;

  @NonNull
  public final TextView tvDoSubmit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTotalAvailable;

  @NonNull
  public final TextView tvUseableTicket;

  private ActLiveTakeRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRewardNum, @NonNull TextView tvDoSubmit, @NonNull TextView tvMoney,
      @NonNull TextView tvTotalAvailable, @NonNull TextView tvUseableTicket) {
    this.rootView = rootView;
    this.etRewardNum = etRewardNum;
    this.tvDoSubmit = tvDoSubmit;
    this.tvMoney = tvMoney;
    this.tvTotalAvailable = tvTotalAvailable;
    this.tvUseableTicket = tvUseableTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveTakeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveTakeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its LayoutParams. Attaching is manual, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_live_take_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveTakeRewardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // If et_reward_num exists but tv_do_submit does not, id still holds tv_do_submit at the break,
    // and that name is reported. Later ids are never searched.
    missingId: {
      id = R.id.et_reward_num;
      // The lookup is generic, so a view of an unrelated class with this id would fail at this
      // assignment with ClassCastException.
      ClearEditText etRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (etRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_do_submit;
      TextView tvDoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSubmit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_available;
      TextView tvTotalAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAvailable == null) {
        break missingId;
      }

      id = R.id.tv_useable_ticket;
      TextView tvUseableTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvUseableTicket == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ActLiveTakeRewardBinding((LinearLayout) rootView, etRewardNum, tvDoSubmit, tvMoney,
          tvTotalAvailable, tvUseableTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
