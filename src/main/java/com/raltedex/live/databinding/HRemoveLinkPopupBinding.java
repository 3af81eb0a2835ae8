/*
 * Holds typed references to the views of the h_remove_link_popup layout. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up ten child views by ID and hands
 * them, with the ConstraintLayout root, to the private constructor. A missing child ends binding
 * with a NullPointerException, so every returned instance has all fields set, and none of them
 * change afterward.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

public final class HRemoveLinkPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLinkMute;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llLinkMute;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvLinkMute;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final RoundTextView tvStopLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, whose null checks run before any field is assigned.
   */
  private HRemoveLinkPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLinkMute, @NonNull ImageView ivRank,
      @NonNull LinearLayout llLinkMute, @NonNull LinearLayout llName,
      @NonNull RoundTextView tvCancel, @NonNull TextView tvLinkMute, @NonNull TextView tvNickName,
      @NonNull RoundTextView tvStopLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLinkMute = ivLinkMute;
    this.ivRank = ivRank;
    this.llLinkMute = llLinkMute;
    this.llName = llName;
    this.tvCancel = tvCancel;
    this.tvLinkMute = tvLinkMute;
    this.tvNickName = tvNickName;
    this.tvStopLink = tvStopLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HRemoveLinkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HRemoveLinkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterward, while still
    // passing parent so the root's layout params fit that parent. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.h_remove_link_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HRemoveLinkPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks here with id still holding the ID that was not found. For
    // example, if iv_rank is absent, ivHead and ivLinkMute are found first and id equals
    // R.id.iv_rank when control reaches the error path. When several views are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_link_mute;
      ImageView ivLinkMute = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkMute == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_link_mute;
      LinearLayout llLinkMute = ViewBindings.findChildViewById(rootView, id);
      if (llLinkMute == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_link_mute;
      TextView tvLinkMute = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkMute == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_stop_link;
      RoundTextView tvStopLink = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root whose class is not ConstraintLayout or a subclass throws
      // ClassCastException here, after all ten lookups have passed.
      return new HRemoveLinkPopupBinding((ConstraintLayout) rootView, ivHead, ivLinkMute, ivRank,
          llLinkMute, llName, tvCancel, tvLinkMute, tvNickName, tvStopLink, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
