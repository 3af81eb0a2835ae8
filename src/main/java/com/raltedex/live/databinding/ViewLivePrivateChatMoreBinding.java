/*
 * Binds the private-chat "more" panel, a FlexboxLayout holding five image buttons for camera,
 * gift, photo, coin and diamond. inflate builds the tree and calls bind. bind looks the icons up
 * in that order and returns a binding only when all five are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewLivePrivateChatMoreBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSendCoin;

  @NonNull
  public final ImageView ivSendDiamond;

  /**
   * Reachable only through bind, which guarantees every reference passed in is non-null.
   */
  private ViewLivePrivateChatMoreBinding(@NonNull FlexboxLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivGift, @NonNull ImageView ivPhoto, @NonNull ImageView ivSendCoin,
      @NonNull ImageView ivSendDiamond) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivGift = ivGift;
    this.ivPhoto = ivPhoto;
    this.ivSendCoin = ivSendCoin;
    this.ivSendDiamond = ivSendDiamond;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePrivateChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePrivateChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the FlexboxLayout root;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_live_private_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePrivateChatMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check leaves the block on its first null, carrying that view's id; if iv_photo is
    // absent, ivCamera and ivGift are found but the message names iv_photo, and the later icons
    // are never looked up.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_send_coin;
      ImageView ivSendCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivSendCoin == null) {
        break missingId;
      }

      id = R.id.iv_send_diamond;
      ImageView ivSendDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivSendDiamond == null) {
        break missingId;
      }

      // The root must itself be a FlexboxLayout, or the cast throws ClassCastException.
      return new ViewLivePrivateChatMoreBinding((FlexboxLayout) rootView, ivCamera, ivGift, ivPhoto,
          ivSendCoin, ivSendDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
