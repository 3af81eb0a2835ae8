/*
 * Gives typed access to the views of the item_live_tab_near layout, whose root is a
 * PercentLinearLayout. bind does not search for itemView0: it takes it from the root itself, so
 * itemView0 and getRoot return the same object. The other seven views are found by id in a fixed
 * order. The private constructor runs only once all of them are present. The inflate overloads
 * create the tree and pass it to bind.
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

public final class ItemLiveTabNearBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  /**
   * Same reference as rootView, set from the cast root in bind, so it is a public handle to the
   * root alongside getRoot.
   */
  @NonNull
  public final PercentLinearLayout itemView0;

  @NonNull
  public final ImageView ivIsNew;

  @NonNull
  public final ImageView ivLabelImage;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLiveFee;

  private ItemLiveTabNearBinding(@NonNull PercentLinearLayout rootView,
      @NonNull PercentLinearLayout itemView0, @NonNull ImageView ivIsNew,
      @NonNull ImageView ivLabelImage, @NonNull ImageView ivLevel, @NonNull ImageView ivLiveState,
      @NonNull ImageView ivRoomImage, @NonNull TextView tvCity, @NonNull TextView tvLiveFee) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
    this.ivIsNew = ivIsNew;
    this.ivLabelImage = ivLabelImage;
    this.ivLevel = ivLevel;
    this.ivLiveState = ivLiveState;
    this.ivRoomImage = ivRoomImage;
    this.tvCity = tvCity;
    this.tvLiveFee = tvLiveFee;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and attaching is done by addView, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemLiveTabNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_tab_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabNearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another type fails with
      // ClassCastException at once. The same cast at the return can then no longer fail.
      PercentLinearLayout itemView0 = (PercentLinearLayout) rootView;

      // The order from iv_is_new to tv_live_fee decides which id the exception names when several
      // are missing.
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

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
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

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_live_fee;
      TextView tvLiveFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFee == null) {
        break missingId;
      }

      return new ItemLiveTabNearBinding((PercentLinearLayout) rootView, itemView0, ivIsNew,
          ivLabelImage, ivLevel, ivLiveState, ivRoomImage, tvCity, tvLiveFee);
    }
    // The name in the message is the id of the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
