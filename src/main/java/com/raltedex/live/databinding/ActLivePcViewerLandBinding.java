/*
 * Binds act_live_pc_viewer_land: a FrameLayout root, a FrameLayout video container and a
 * RoomPCLiveLandControlView. inflate leads to bind, which resolves fl_container_video and then
 * view_control_land, and throws naming whichever is absent first. rlRootView and getRoot give one
 * and the same root object.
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
import com.raltedex.live.appview.room.RoomPCLiveLandControlView;

public final class ActLivePcViewerLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerVideo;

  /**
   * The root itself rather than a descendant. ViewBindings.findChildViewById looks only below the
   * root, so this field is filled by casting rootView.
   */
  @NonNull
  public final FrameLayout rlRootView;

  @NonNull
  public final RoomPCLiveLandControlView viewControlLand;

  private ActLivePcViewerLandBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerVideo, @NonNull FrameLayout rlRootView,
      @NonNull RoomPCLiveLandControlView viewControlLand) {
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
  public static ActLivePcViewerLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePcViewerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached, and inflate returns the layout
    // root. Attaching with a null parent would fail in addView.
    View root = inflater.inflate(R.layout.act_live_pc_viewer_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePcViewerLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container_video;
      FrameLayout flContainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (flContainerVideo == null) {
        break missingId;
      }

      // Casting here, before view_control_land is looked up, means a root that is not a
      // FrameLayout throws ClassCastException even when that child is missing.
      FrameLayout rlRootView = (FrameLayout) rootView;

      id = R.id.view_control_land;
      RoomPCLiveLandControlView viewControlLand = ViewBindings.findChildViewById(rootView, id);
      if (viewControlLand == null) {
        break missingId;
      }

      return new ActLivePcViewerLandBinding((FrameLayout) rootView, flContainerVideo, rlRootView,
          viewControlLand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
