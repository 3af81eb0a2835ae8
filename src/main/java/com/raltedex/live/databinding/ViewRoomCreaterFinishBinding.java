/*
 * Binds view_room_creater_finish, whose root is an InterceptTouchEventLinearLayout rather than a
 * plain LinearLayout, together with six TextViews. getRoot returns that subtype, so callers reach
 * its own methods without a cast. bind checks the six children in field order and throws on the
 * first absent one, and both inflate overloads end in bind.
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

public final class ViewRoomCreaterFinishBinding implements ViewBinding {
  /**
   * The root keeps its InterceptTouchEventLinearLayout type here, which lets getRoot narrow its
   * return type.
   */
  @NonNull
  private final InterceptTouchEventLinearLayout rootView;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvDeleteVideo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStopReason;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvViewerNumber;

  private ViewRoomCreaterFinishBinding(@NonNull InterceptTouchEventLinearLayout rootView,
      @NonNull TextView tvBackHome, @NonNull TextView tvDeleteVideo, @NonNull TextView tvShare,
      @NonNull TextView tvStopReason, @NonNull TextView tvTicket,
      @NonNull TextView tvViewerNumber) {
    this.rootView = rootView;
    this.tvBackHome = tvBackHome;
    this.tvDeleteVideo = tvDeleteVideo;
    this.tvShare = tvShare;
    this.tvStopReason = tvStopReason;
    this.tvTicket = tvTicket;
    this.tvViewerNumber = tvViewerNumber;
  }

  /**
   * The override narrows the return type, so code using this binding gets the subtype directly.
   */
  @Override
  @NonNull
  public InterceptTouchEventLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCreaterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCreaterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params. addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_creater_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCreaterFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. A break leaves id on the first missing view, so that view
      // alone is named even when later ones are also absent.
      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_delete_video;
      TextView tvDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteVideo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // This id is spelled tv_stopReason, with mixed case, and must match the layout's id exactly.
      // Otherwise the lookup returns null and the exception names this id.
      id = R.id.tv_stopReason;
      TextView tvStopReason = ViewBindings.findChildViewById(rootView, id);
      if (tvStopReason == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_viewer_number;
      TextView tvViewerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvViewerNumber == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of any other class, such as
      // a plain LinearLayout, throws ClassCastException here.
      return new ViewRoomCreaterFinishBinding((InterceptTouchEventLinearLayout) rootView,
          tvBackHome, tvDeleteVideo, tvShare, tvStopReason, tvTicket, tvViewerNumber);
    }
    // Only reached through a break, so id always holds the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
