/*
 * Binds the gift-drawing layout: the root frame, a drawing container and a description text. bind
 * resolves the two children by id in order and fails on the first absent one. inflate builds the
 * tree and hands it to bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.HDrawLayout;
import com.raltedex.live.R;

public final class HViewGiftDrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGiftRoot;

  @NonNull
  public final HDrawLayout rlContainer;

  @NonNull
  public final TextView tvGiftDesc;

  private HViewGiftDrawBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGiftRoot,
      @NonNull HDrawLayout rlContainer, @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.flGiftRoot = flGiftRoot;
    this.rlContainer = rlContainer;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewGiftDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewGiftDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.h_view_gift_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewGiftDrawBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast happens before any lookup. A wrong root type therefore fails with
      // ClassCastException even when both children exist, and flGiftRoot and the root passed to
      // the constructor are the same object.
      FrameLayout flGiftRoot = (FrameLayout) rootView;

      id = R.id.rl_container;
      HDrawLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      return new HViewGiftDrawBinding((FrameLayout) rootView, flGiftRoot, rlContainer, tvGiftDesc);
    }
    // Only rl_container or tv_gift_desc can reach this point, and it is whichever id was assigned
    // last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
