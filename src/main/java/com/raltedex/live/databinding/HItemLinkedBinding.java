/*
 * Builds an object holding the RelativeLayout root of the h_item_linked layout and five child
 * views. The inflate methods inflate the layout, optionally attach it, and hand the root to bind.
 * bind looks up fl_select, iv_head, iv_rank, tv_host and tv_nick_name in that order and stops at
 * the first one that is absent. Only rootView refers to the root; no other field repeats it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HItemLinkedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private HItemLinkedBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSelect,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivRank, @NonNull TextView tvHost,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.tvHost = tvHost;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching, when asked
    // for, is done by hand below.
    View root = inflater.inflate(R.layout.h_item_linked, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLinkedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast is the last step, so a wrong root type surfaces as ClassCastException only after
      // all five children have been found.
      return new HItemLinkedBinding((RelativeLayout) rootView, flSelect, ivHead, ivRank, tvHost,
          tvNickName);
    }
    // Example: if iv_rank and tv_host are both absent, only iv_rank is reported, because the first
    // missing view ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
