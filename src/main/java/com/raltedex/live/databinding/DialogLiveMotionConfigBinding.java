/*
 * Wraps the dialog_live_motion_config layout, a ConstraintLayout root holding an ImageView and a
 * TextView, in typed references resolved by bind after an inflate overload builds the tree.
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

public final class DialogLiveMotionConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMuteSwitch;

  @NonNull
  public final TextView tvTitleCreator;

  private DialogLiveMotionConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMuteSwitch, @NonNull TextView tvTitleCreator) {
    this.rootView = rootView;
    this.ivMuteSwitch = ivMuteSwitch;
    this.tvTitleCreator = tvTitleCreator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMotionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMotionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_motion_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMotionConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_mute_switch is checked before tv_title_creator, so if both are absent only
      // iv_mute_switch appears in the message.
      id = R.id.iv_mute_switch;
      ImageView ivMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title_creator;
      TextView tvTitleCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreator == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the cast to ConstraintLayout is the last check, so a
      // root of the wrong type fails with ClassCastException rather than the NullPointerException
      // below.
      return new DialogLiveMotionConfigBinding((ConstraintLayout) rootView, ivMuteSwitch,
          tvTitleCreator);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/tv_title_creator when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
