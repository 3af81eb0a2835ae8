/*
 * Binds act_live_pc_playback_land, a FrameLayout root that holds a video container and a
 * RoomPCPlaybackLandControlView. The inflate methods end in bind, which looks up the two children
 * by id and throws naming the first absent one. The root is exposed twice: through getRoot and
 * through the public field rlRootView, which holds the very same object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomPCPlaybackLandControlView;

public final class ActLivePcPlaybackLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerVideo;

  /**
   * Same object as rootView. It is taken from the root itself because
   * ViewBindings.findChildViewById searches only below the root and would never match the root's
   * own id.
   */
  @NonNull
  public final FrameLayout rlRootView;

  @NonNull
  public final RoomPCPlaybackLandControlView viewControlLand;

  private ActLivePcPlaybackLandBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerVideo, @NonNull FrameLayout rlRootView,
      @NonNull RoomPCPlaybackLandControlView viewControlLand) {
    this.rootView = rootView;
    this.flContainerVideo = flContainerVideo;
    this.rlRootView = rlRootView;
    this.viewControlLand = viewControlLand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePcPlaybackLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePcPlaybackLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.act_live_pc_playback_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePcPlaybackLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container_video;
      FrameLayout flContainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (flContainerVideo == null) {
        break missingId;
      }

      // Cast before view_control_land is looked up, so a root that is not a FrameLayout throws
      // ClassCastException here even if that child is also missing. No null check is needed, since
      // rootView is non-null.
      FrameLayout rlRootView = (FrameLayout) rootView;

      id = R.id.view_control_land;
      RoomPCPlaybackLandControlView viewControlLand = ViewBindings.findChildViewById(rootView, id);
      if (viewControlLand == null) {
        break missingId;
      }

      return new ActLivePcPlaybackLandBinding((FrameLayout) rootView, flContainerVideo, rlRootView,
          viewControlLand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
