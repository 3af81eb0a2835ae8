/*
 * Builds an object holding the RelativeLayout root of the h_item_invite layout and four child
 * views found by id. The inflate methods funnel into bind, which checks the children in a fixed
 * order and fails on the first one that is absent. The finished object only hands out references,
 * and its fields are final.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HItemInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout item0;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been checked
   * first.
   */
  private HItemInviteBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivRank, @NonNull TextView tvInvite,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.item0 = itemView;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.tvInvite = tvInvite;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens by hand below, and bind then
    // runs on the inflated root.
    View root = inflater.inflate(R.layout.h_item_invite, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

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

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new HItemInviteBinding((RelativeLayout) rootView, itemView, ivHead, ivRank, tvInvite,
          tvNickName);
    }
    // Example: with iv_rank missing, id holds R.id.iv_rank, and tv_invite and tv_nick_name are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
