/*
 * Wraps the h_dialog_bottom_sheet layout, rooted in a NestedScrollView, with typed references to
 * four image views and one text view. inflate builds the tree and delegates to bind. bind resolves
 * the five ids one after another and either returns a fully populated instance or throws, so
 * callers never see a partly bound object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvAudio;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private HDialogBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivClose, @NonNull ImageView ivDynamic, @NonNull ImageView ivLive,
      @NonNull TextView tvAudio) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivClose = ivClose;
    this.ivDynamic = ivDynamic;
    this.ivLive = ivLive;
    this.tvAudio = tvAudio;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's XML layout_* attributes have no container to produce
    // LayoutParams until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for the root; attaching is
    // left to the next step, so the return value is the root itself.
    View root = inflater.inflate(R.layout.h_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HDialogBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_audio;
      // findChildViewById searches the root's descendants, so each id must sit inside the
      // NestedScrollView.
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dynamic;
      ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      return new HDialogBottomSheetBinding((NestedScrollView) rootView, ivAudio, ivClose, ivDynamic,
          ivLive, tvAudio);
    }
    // Example: with iv_live missing, iv_audio, iv_close and iv_dynamic pass, id is set to
    // R.id.iv_live, the break skips the return, and the thrown message names iv_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
