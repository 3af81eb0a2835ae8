/*
 * Builds an object holding the root ConstraintLayout of the h_item_interaction_msg layout and six
 * child views found by id. Both inflate methods end in bind, which can also take a view inflated
 * elsewhere. bind checks each child in a fixed order and constructs the object only when all of
 * them are found. After construction the fields never change, so a caller can keep the instance
 * and reuse the view references.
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

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HItemInteractionMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHeadImage;

  @NonNull
  public final ConstraintLayout item0;

  @NonNull
  public final ImageView ivDynamicImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamicText;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling this.
   */
  private HItemInteractionMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHeadImage, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivDynamicImage, @NonNull TextView tvContent,
      @NonNull TextView tvDynamicText, @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHeadImage = civHeadImage;
    this.item0 = itemView;
    this.ivDynamicImage = ivDynamicImage;
    this.tvContent = tvContent;
    this.tvDynamicText = tvDynamicText;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemInteractionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemInteractionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. The
    // view is added by hand below, which lets bind run on the layout's own root.
    View root = inflater.inflate(R.layout.h_item_interaction_msg, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemInteractionMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_head_image;
      CircleImageView civHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (civHeadImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This line is reached only after civ_head_image is
      // found, and it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_dynamic_image;
      ImageView ivDynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_text;
      TextView tvDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new HItemInteractionMsgBinding((ConstraintLayout) rootView, civHeadImage, itemView,
          ivDynamicImage, tvContent, tvDynamicText, tvNickName, tvTime);
    }
    // Example: if tv_content is absent, id still holds R.id.tv_content here, and the message ends
    // with its full name in package:id/tv_content form. Lookups after the missing view are never
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
