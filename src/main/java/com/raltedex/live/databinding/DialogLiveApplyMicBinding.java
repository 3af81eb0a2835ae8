/*
 * Wraps the dialog_live_apply_mic layout, a ConstraintLayout root with two ImageViews and three
 * TextViews, in typed references. An inflate overload builds the tree and bind resolves the five
 * ids in order. bind constructs the binding only when all five are present; otherwise it throws
 * with the first missing id's name.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class DialogLiveApplyMicBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, the type the root is cast to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvTitleCreator;

  @NonNull
  public final TextView tvVideo;

  private DialogLiveApplyMicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivVideo, @NonNull TextView tvAudio, @NonNull TextView tvTitleCreator,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivVideo = ivVideo;
    this.tvAudio = tvAudio;
    this.tvTitleCreator = tvTitleCreator;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveApplyMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveApplyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root, not parent, comes back because attachToRoot is false; attaching, if asked
    // for, happens just after.
    View root = inflater.inflate(R.layout.dialog_live_apply_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveApplyMicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is iv_audio, iv_video, tv_audio, tv_title_creator, tv_video; a layout missing
      // both tv_audio and tv_video reports tv_audio.
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      // R.id values are shared across the app, and the same tv_title_creator id is also bound by
      // other dialog bindings here; each search is confined to the given root, so the views do not
      // collide.
      id = R.id.tv_title_creator;
      TextView tvTitleCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreator == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      return new DialogLiveApplyMicBinding((ConstraintLayout) rootView, ivAudio, ivVideo, tvAudio,
          tvTitleCreator, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
