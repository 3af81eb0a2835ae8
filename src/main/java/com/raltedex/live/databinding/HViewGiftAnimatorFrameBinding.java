/*
 * Binds the gift-animation frame layout. inflate builds it, and bind collects the animation view,
 * gift image and description text by id and wraps them with the root. Lookups run in a fixed order
 * and stop at the first absent view. That view is reported by resource name in a
 * NullPointerException, so a caller gets either a fully populated binding or an exception.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.tencent.qgame.animplayer.AnimView;

public final class HViewGiftAnimatorFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final FrameLayout flGiftRoot;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftDesc;

  private HViewGiftAnimatorFrameBinding(@NonNull FrameLayout rootView, @NonNull AnimView animView,
      @NonNull FrameLayout flGiftRoot, @NonNull ImageView ivGift, @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.animView = animView;
    this.flGiftRoot = flGiftRoot;
    this.ivGift = ivGift;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewGiftAnimatorFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewGiftAnimatorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only shapes its layout params. If
    // attachToParent is set, addView runs afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.h_view_gift_animator_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewGiftAnimatorFrameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // flGiftRoot is rootView itself, cast rather than looked up, so it can never be reported
      // missing. A root that is not a FrameLayout throws ClassCastException here, after animView
      // has already been found.
      FrameLayout flGiftRoot = (FrameLayout) rootView;

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      return new HViewGiftAnimatorFrameBinding((FrameLayout) rootView, animView, flGiftRoot, ivGift,
          tvGiftDesc);
    }
    // id still holds the last id assigned before the break. So if animView and iv_gift are both
    // present but tv_gift_desc is not, tv_gift_desc is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
