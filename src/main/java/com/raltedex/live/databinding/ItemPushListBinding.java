/*
 * Binds the item_push_list layout, whose root is a RelativeLayout, to typed references for seven
 * child views, including a CircleImageView and an SDSlidingButton. inflate creates the layout and
 * hands it to bind, and bind may also be called on a view inflated elsewhere. Lookups run in a
 * fixed order and the binding is built only when all seven succeed; the first missing one aborts
 * with a NullPointerException that names it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.view.SDSlidingButton;

public final class ItemPushListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHeadImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSexy;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final SDSlidingButton slBtn;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserSign;

  private ItemPushListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHeadImg, @NonNull ImageView ivLevel, @NonNull ImageView ivSexy,
      @NonNull LinearLayout llInformation, @NonNull SDSlidingButton slBtn,
      @NonNull TextView tvNickName, @NonNull TextView tvUserSign) {
    this.rootView = rootView;
    this.civHeadImg = civHeadImg;
    this.ivLevel = ivLevel;
    this.ivSexy = ivSexy;
    this.llInformation = llInformation;
    this.slBtn = slBtn;
    this.tvNickName = tvNickName;
    this.tvUserSign = tvUserSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the view is added exactly once, by
    // the addView call below, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_head_img;
      // The found view is cast to the declared type at this assignment, so an id that exists on a
      // different view class throws ClassCastException here rather than being reported as missing.
      CircleImageView civHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (civHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_sexy;
      ImageView ivSexy = ViewBindings.findChildViewById(rootView, id);
      if (ivSexy == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayout llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.sl_btn;
      SDSlidingButton slBtn = ViewBindings.findChildViewById(rootView, id);
      if (slBtn == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_sign;
      TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      // If the inflated root is not a RelativeLayout this cast throws ClassCastException, after
      // all seven lookups have already succeeded.
      return new ItemPushListBinding((RelativeLayout) rootView, civHeadImg, ivLevel, ivSexy,
          llInformation, slBtn, tvNickName, tvUserSign);
    }
    // Because id is reassigned before every lookup, it still names the one that failed: with
    // iv_level and tv_user_sign both missing, only iv_level, the earlier, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
