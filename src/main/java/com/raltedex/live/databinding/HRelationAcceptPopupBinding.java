/*
 * Binds the h_relation_accept_popup layout, whose RoundFrameLayout root contains eighteen required
 * views. These include a nested ConstraintLayout, five image views, three LinearLayouts, two
 * RoundTextViews, six TextViews and a plain View. Both inflate overloads produce the root and call
 * bind, which searches for each child by id in a fixed order and stops at the first one missing.
 * Only a complete set reaches the private constructor, which stores every reference once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;

public final class HRelationAcceptPopupBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; cl below is a separate, nested ConstraintLayout
   * found by id.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRelationIcon;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RoundTextView tvAccept;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNickName1;

  @NonNull
  public final TextView tvNickName2;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvRelationName;

  /**
   * Declared as plain View, so it holds whatever view type carries v_divider in the layout.
   */
  @NonNull
  public final View vDivider;

  /**
   * Arguments are positional and many share a type, so swapping two of them, such as tvNickName1
   * and tvNickName2 or two of the LinearLayouts, would still compile but bind fields to the wrong
   * views.
   */
  private HRelationAcceptPopupBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivRelationIcon, @NonNull ImageView ivTo,
      @NonNull LinearLayout ll0, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull RoundTextView tvAccept, @NonNull RoundTextView tvCancel, @NonNull TextView tvDate,
      @NonNull TextView tvGiftName, @NonNull TextView tvNickName1, @NonNull TextView tvNickName2,
      @NonNull TextView tvOver, @NonNull TextView tvRelationName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivRelationIcon = ivRelationIcon;
    this.ivTo = ivTo;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvGiftName = tvGiftName;
    this.tvNickName1 = tvNickName1;
    this.tvNickName2 = tvNickName2;
    this.tvOver = tvOver;
    this.tvRelationName = tvRelationName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HRelationAcceptPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HRelationAcceptPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes layout params, and attaching happens through addView; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.h_relation_accept_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HRelationAcceptPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With eighteen sequential checks, id records the current lookup, so the break reports the
    // earliest missing view in this order; for example, if ll_1 and tv_over are both absent, ll_1
    // is named.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_relation_icon;
      ImageView ivRelationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationIcon == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      // The three LinearLayout lookups use separate ids, so each must exist under its own id.
      id = R.id.ll_0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      RoundTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name1;
      TextView tvNickName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName1 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name2;
      TextView tvNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_relation_name;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      // Because the target type is View, any view with this id is accepted; the other lookups
      // assign to narrower types and throw ClassCastException if the found view is of another
      // kind.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root element must be a RoundFrameLayout, and the argument order has to match the
      // constructor's parameter order exactly.
      return new HRelationAcceptPopupBinding((RoundFrameLayout) rootView, cl, ivClose, ivGift,
          ivHead, ivRelationIcon, ivTo, ll0, ll1, ll2, tvAccept, tvCancel, tvDate, tvGiftName,
          tvNickName1, tvNickName2, tvOver, tvRelationName, vDivider);
    }
    // The id is turned into a package:type/entry name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
