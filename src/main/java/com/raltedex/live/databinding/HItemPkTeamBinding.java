/*
 * Binds the h_item_pk_team layout, a RelativeLayout root holding a FrameLayout fl_select, a
 * circular head image, and tv_nick_name and tv_sort text views. inflate creates the tree and
 * passes its root to bind, which checks the four children in order and stops at the first absent
 * one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HItemPkTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSort;

  private HItemPkTeamBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSelect,
      @NonNull CircleImageView ivHead, @NonNull TextView tvNickName, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.ivHead = ivHead;
    this.tvNickName = tvNickName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemPkTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemPkTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the root gets layout params for it without being attached.
    // addView below attaches only on request and throws on a null parent.
    View root = inflater.inflate(R.layout.h_item_pk_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemPkTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // fl_select is checked first, so a layout lacking several of these ids reports fl_select
      // whenever it is among them.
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

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null. The root cast still throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new HItemPkTeamBinding((RelativeLayout) rootView, flSelect, ivHead, tvNickName, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
