/*
 * Builds an object holding the PercentLinearLayout root of the h_item_live_more_room layout and
 * seven child views: five ImageViews and two TextViews. The inflate methods inflate the layout,
 * optionally attach it, and pass the root to bind. bind casts the root first and then looks up
 * each child in a fixed order. The object is built only when every child is present, and after
 * that its final fields are plain references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class HItemLiveMoreRoomBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final PercentLinearLayout itemView0;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivIsNew;

  @NonNull
  public final ImageView ivLabelImage;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWatchNumber;

  /**
   * Private, so instances come only from bind. The argument order must match the order used in
   * bind, since several parameters share a type and a swap would still compile.
   */
  private HItemLiveMoreRoomBinding(@NonNull PercentLinearLayout rootView,
      @NonNull PercentLinearLayout itemView, @NonNull ImageView ivFire,
      @NonNull ImageView ivIsNew, @NonNull ImageView ivLabelImage,
      @NonNull ImageView ivLiveState, @NonNull ImageView ivRoomImage,
      @NonNull TextView tvNickname, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.itemView0 = itemView;
    this.ivFire = ivFire;
    this.ivIsNew = ivIsNew;
    this.ivLabelImage = ivLabelImage;
    this.ivLiveState = ivLiveState;
    this.ivRoomImage = ivRoomImage;
    this.tvNickname = tvNickname;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLiveMoreRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLiveMoreRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.h_item_live_more_room, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLiveMoreRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a PercentLinearLayout throws ClassCastException here, before any child
      // is checked.
      PercentLinearLayout itemView = (PercentLinearLayout) rootView;

      // The lookups run in the order iv_fire, iv_is_new, iv_label_image, iv_live_state,
      // iv_room_image, tv_nickname, tv_watch_number. Only the first absent one in that order is
      // ever reported.
      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_is_new;
      ImageView ivIsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNew == null) {
        break missingId;
      }

      id = R.id.iv_label_image;
      ImageView ivLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelImage == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_room_image;
      ImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      return new HItemLiveMoreRoomBinding((PercentLinearLayout) rootView, itemView, ivFire,
          ivIsNew, ivLabelImage, ivLiveState, ivRoomImage, tvNickname, tvWatchNumber);
    }
    // Example: if iv_live_state is missing, id holds R.id.iv_live_state, the three lookups after
    // it never run, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
