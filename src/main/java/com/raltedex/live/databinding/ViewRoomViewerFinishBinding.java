/*
 * Wraps the view_room_viewer_finish layout so callers get its root and three text views as typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind, which is the only caller of the private constructor. bind checks each required child in
 * a fixed order. It then either returns a binding with every field set or throws, so a returned
 * instance never holds a null field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.InterceptTouchEventLinearLayout;

public final class ViewRoomViewerFinishBinding implements ViewBinding {
  /**
   * Typed as InterceptTouchEventLinearLayout because bind casts the inflated root to that class,
   * and getRoot returns it without a further cast.
   */
  @NonNull
  private final InterceptTouchEventLinearLayout rootView;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvViewerNumber;

  private ViewRoomViewerFinishBinding(@NonNull InterceptTouchEventLinearLayout rootView,
      @NonNull TextView tvBackHome, @NonNull TextView tvFollow, @NonNull TextView tvViewerNumber) {
    this.rootView = rootView;
    this.tvBackHome = tvBackHome;
    this.tvFollow = tvFollow;
    this.tvViewerNumber = tvViewerNumber;
  }

  @Override
  @NonNull
  public InterceptTouchEventLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomViewerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomViewerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters for the root,
    // while the attach itself is done separately below.
    View root = inflater.inflate(R.layout.view_room_viewer_finish, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomViewerFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_viewer_number;
      TextView tvViewerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvViewerNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not an
      // InterceptTouchEventLinearLayout.
      return new ViewRoomViewerFinishBinding((InterceptTouchEventLinearLayout) rootView, tvBackHome,
          tvFollow, tvViewerNumber);
    }
    // id still holds the first lookup that failed, so the message names it, e.g.
    // "com.raltedex.live:id/tv_follow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
