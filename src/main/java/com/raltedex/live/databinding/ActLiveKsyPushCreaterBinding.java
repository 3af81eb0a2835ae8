/*
 * Binds the act_live_ksy_push_creater layout, a RelativeLayout root holding an included layout and
 * a GLSurfaceView, into one object. Inflation passes the root to bind. bind finds rl_root_layout
 * below the root and wraps it in its own IncludeLiveLayoutCreaterNewBinding, then finds
 * view_video. It returns the binding only when both lookups succeed and throws a
 * NullPointerException naming the missing id otherwise.
 */
package com.raltedex.live.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ActLiveKsyPushCreaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included layout's binding, not the raw View found under rl_root_layout, so the
   * include's inner views are reached through it.
   */
  @NonNull
  public final IncludeLiveLayoutCreaterNewBinding rlRootLayout;

  @NonNull
  public final GLSurfaceView viewVideo;

  private ActLiveKsyPushCreaterBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLiveLayoutCreaterNewBinding rlRootLayout,
      @NonNull GLSurfaceView viewVideo) {
    this.rootView = rootView;
    this.rlRootLayout = rlRootLayout;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveKsyPushCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveKsyPushCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.act_live_ksy_push_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveKsyPushCreaterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The include is found and wrapped before view_video is looked up. If rl_root_layout is
    // absent, the message names rl_root_layout and view_video is not checked.
    missingId: {
      id = R.id.rl_root_layout;
      View rlRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayout == null) {
        break missingId;
      }
      IncludeLiveLayoutCreaterNewBinding binding_rlRootLayout = IncludeLiveLayoutCreaterNewBinding.bind(rlRootLayout);

      id = R.id.view_video;
      GLSurfaceView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, matching getRoot's return type; a layout with any other
      // root type throws ClassCastException here.
      return new ActLiveKsyPushCreaterBinding((RelativeLayout) rootView, binding_rlRootLayout,
          viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
