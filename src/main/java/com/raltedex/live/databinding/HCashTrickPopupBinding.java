/*
 * Inflates or wraps a rounded popup layout with two images, a container, and several plain and
 * rounded text views, and exposes each one as a final field. Both inflate overloads lead into
 * bind. bind resolves the nine children by id in declaration order and constructs the binding only
 * when every lookup returns a view, so callers can use every field without null checks. The first
 * missing view stops bind with a NullPointerException that names its resource.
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
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

/**
 * A view binding for {@link com.raltedex.live.R.layout#h_cash_trick_popup}.
 */
public final class HCashTrickPopupBinding implements ViewBinding {
  /**
   * Typed as RoundRelativeLayout, so the layout's root must be that class; getRoot returns it as
   * that type.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final TextView tvDesc;

  /**
   * Three fields use RoundTextView; a view of another type at any of these ids makes bind fail
   * with a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final RoundTextView tvGiftNum;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final RoundTextView tvPrice;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private HCashTrickPopupBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rlGift, @NonNull TextView tvDesc,
      @NonNull RoundTextView tvGiftNum, @NonNull RoundTextView tvOk, @NonNull RoundTextView tvPrice,
      @NonNull TextView tvTask, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivTitle = ivTitle;
    this.rlGift = rlGift;
    this.tvDesc = tvDesc;
    this.tvGiftNum = tvGiftNum;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvTask = tvTask;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HCashTrickPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HCashTrickPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the inflater returns this layout's root rather than
    // parent; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.h_cash_trick_popup, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HCashTrickPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so when a break happens id names the view that
    // failed.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      RoundTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RoundTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundRelativeLayout.
      return new HCashTrickPopupBinding((RoundRelativeLayout) rootView, ivGift, ivTitle, rlGift,
          tvDesc, tvGiftNum, tvOk, tvPrice, tvTask, tvTime);
    }
    // Example: if every view up to tv_ok resolves but tv_price does not, id is R.id.tv_price and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
