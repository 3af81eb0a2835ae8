/*
 * Wraps the h_item_live_pk_friend_list layout, a RelativeLayout root with a check image, a round
 * head image and a nickname text, in typed fields. Both inflate methods inflate the layout and
 * pass the root to bind. bind finds the three children in order and constructs the binding only
 * when all of them exist.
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

public final class HItemLivePkFriendListBinding implements ViewBinding {
  /**
   * The root's type is checked only by the cast on bind's return line, after all three lookups
   * succeed. A wrong root type therefore shows up as ClassCastException, not as a missing-view
   * error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvNickname;

  private HItemLivePkFriendListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivHead, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLivePkFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLivePkFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the parent is used only for layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.h_item_live_pk_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLivePkFriendListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    // Children are checked in the order iv_check, iv_head, tv_nickname, and the first one absent
    // ends the search. If iv_head is missing, tv_nickname is never looked up.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The generic lookup result is assigned straight to CircleImageView. A view with this id of
      // another class therefore throws ClassCastException here instead of returning null.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new HItemLivePkFriendListBinding((RelativeLayout) rootView, ivCheck, ivHead,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
