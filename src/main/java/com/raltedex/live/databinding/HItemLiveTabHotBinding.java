/*
 * Wraps the h_item_live_tab_hot layout, a PercentLinearLayout root with six images, three text
 * views and a RoundTXVideoView, in typed fields. Both inflate methods inflate the layout and pass
 * its root to bind. bind casts the root, then checks the ten children in a fixed order, the video
 * view last. It returns a binding only when all ten exist; otherwise it throws naming the first
 * absent id.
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

import com.raltedex.hxp.view.RoundTXVideoView;
import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class HItemLiveTabHotBinding implements ViewBinding {
  /**
   * This holds the same reference as itemView0, since both are the view passed to bind cast to
   * PercentLinearLayout.
   */
  @NonNull
  private final PercentLinearLayout rootView;

  /**
   * This is the root, not a child, so anything set on it applies to the whole item.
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
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvLiveFee;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWatchNumber;

  /**
   * This is the only child beyond those of the audio and recommend items. It is assigned as
   * RoundTXVideoView, so a view with this id of another class throws ClassCastException in bind.
   */
  @NonNull
  public final RoundTXVideoView viewVideo;

  /**
   * The constructor is private, so bind is its only caller and all eleven view arguments are
   * non-null by then.
   */
  private HItemLiveTabHotBinding(@NonNull PercentLinearLayout rootView,
      @NonNull PercentLinearLayout itemView0, @NonNull ImageView ivFire,
      @NonNull ImageView ivIsNew, @NonNull ImageView ivLabelImage, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLiveState, @NonNull ImageView ivRoomImage, @NonNull TextView tvLiveFee,
      @NonNull TextView tvNickname, @NonNull TextView tvWatchNumber,
      @NonNull RoundTXVideoView viewVideo) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
    this.ivFire = ivFire;
    this.ivIsNew = ivIsNew;
    this.ivLabelImage = ivLabelImage;
    this.ivLevel = ivLevel;
    this.ivLiveState = ivLiveState;
    this.ivRoomImage = ivRoomImage;
    this.tvLiveFee = tvLiveFee;
    this.tvNickname = tvNickname;
    this.tvWatchNumber = tvWatchNumber;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLiveTabHotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLiveTabHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, and the addView below attaches it. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.h_item_live_tab_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLiveTabHotBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException even when
      // every child is present.
      PercentLinearLayout itemView0 = (PercentLinearLayout) rootView;

      // The lookups run from iv_fire down to view_video. Because view_video is checked last, a
      // layout lacking only the video view still performs all nine other lookups before id holds
      // R.id.view_video and the block is left.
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

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      id = R.id.view_video;
      RoundTXVideoView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new HItemLiveTabHotBinding((PercentLinearLayout) rootView, itemView0, ivFire, ivIsNew,
          ivLabelImage, ivLevel, ivLiveState, ivRoomImage, tvLiveFee, tvNickname, tvWatchNumber,
          viewVideo);
    }
    // This is reached only by a break. The id set just before that break is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
