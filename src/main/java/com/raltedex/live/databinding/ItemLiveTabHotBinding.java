/*
 * Gives typed access to the views of the item_live_tab_hot layout: a LinearLayout root plus
 * fourteen required child views, namely image views, two CircleImageView heads, the RelativeLayout
 * rlGaming and five text views. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also be called directly on a tree that was inflated elsewhere. bind finds every
 * child by id before the private constructor runs. A binding is therefore only ever built with all
 * fields set; a missing view stops the build with an exception. All references are final, so a
 * binding reads the same tree for its whole life.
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

public final class ItemLiveTabHotBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same object that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivGaming;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadSmall;

  @NonNull
  public final ImageView ivIsNew;

  @NonNull
  public final ImageView ivLabelImage;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final RelativeLayout rlGaming;

  @NonNull
  public final TextView tvGaming;

  @NonNull
  public final TextView tvLiveFee;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvWatchNumber;

  private ItemLiveTabHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFire,
      @NonNull ImageView ivGaming, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivHeadSmall, @NonNull ImageView ivIsNew,
      @NonNull ImageView ivLabelImage, @NonNull ImageView ivLiveState,
      @NonNull ImageView ivRoomImage, @NonNull RelativeLayout rlGaming, @NonNull TextView tvGaming,
      @NonNull TextView tvLiveFee, @NonNull TextView tvNickname, @NonNull TextView tvTopic,
      @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.ivFire = ivFire;
    this.ivGaming = ivGaming;
    this.ivHead = ivHead;
    this.ivHeadSmall = ivHeadSmall;
    this.ivIsNew = ivIsNew;
    this.ivLabelImage = ivLabelImage;
    this.ivLiveState = ivLiveState;
    this.ivRoomImage = ivRoomImage;
    this.rlGaming = rlGaming;
    this.tvGaming = tvGaming;
    this.tvLiveFee = tvLiveFee;
    this.tvNickname = tvNickname;
    this.tvTopic = tvTopic;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static ItemLiveTabHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params, and the view
   * is added by addView only when attachToParent is true. When attachToParent is true, parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemLiveTabHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_tab_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, iv_fire first and tv_watch_number last. Only the first
   * missing one is reported: if both iv_head and tv_topic are absent, the error names iv_head.
   */
  @NonNull
  public static ItemLiveTabHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_fire;
      // findChildViewById is generic, so the returned view is cast to the declared type here. A
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_gaming;
      ImageView ivGaming = ViewBindings.findChildViewById(rootView, id);
      if (ivGaming == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_small;
      CircleImageView ivHeadSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSmall == null) {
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

      id = R.id.rl_gaming;
      RelativeLayout rlGaming = ViewBindings.findChildViewById(rootView, id);
      if (rlGaming == null) {
        break missingId;
      }

      id = R.id.tv_gaming;
      TextView tvGaming = ViewBindings.findChildViewById(rootView, id);
      if (tvGaming == null) {
        break missingId;
      }

      id = R.id.tv_live_fee;
      TextView tvLiveFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFee == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view error.
      return new ItemLiveTabHotBinding((LinearLayout) rootView, ivFire, ivGaming, ivHead,
          ivHeadSmall, ivIsNew, ivLabelImage, ivLiveState, ivRoomImage, rlGaming, tvGaming,
          tvLiveFee, tvNickname, tvTopic, tvWatchNumber);
    }
    // Turns the numeric id left in id into its resource name in package:type/entry form, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
