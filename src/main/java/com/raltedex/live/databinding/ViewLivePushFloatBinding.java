/*
 * Binds the floating push-window layout, made of a video container, a close icon and a touch area,
 * all under a FrameLayout root. inflate creates the tree and calls bind. bind finds the three
 * children in order and returns a binding only when every one exists; otherwise it throws, naming
 * the first missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewLivePushFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTouch;

  private ViewLivePushFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTouch) {
    this.rootView = rootView;
    this.flVideoContent = flVideoContent;
    this.ivClose = ivClose;
    this.llTouch = llTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePushFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePushFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the FrameLayout root is what bind receives; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_live_push_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePushFloatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup exits the block with id left on the absent view; if fl_video_content is
    // missing, the remaining two lookups are skipped and that id is reported.
    missingId: {
      id = R.id.fl_video_content;
      FrameLayout flVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_touch;
      LinearLayout llTouch = ViewBindings.findChildViewById(rootView, id);
      if (llTouch == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewLivePushFloatBinding((FrameLayout) rootView, flVideoContent, ivClose, llTouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
