/*
 * Gives callers typed access to the seven child views of the h_link_invite_popup layout, so they
 * avoid repeated id lookups. An instance comes from either inflate overload, which builds the view
 * tree and hands its root to bind. A caller can also call bind directly on a tree it already
 * inflated. bind resolves every id once, in field order, and throws on the first one it cannot
 * find. As a result, any binding it returns holds all seven views, and the final fields keep that
 * binding tied to one view tree.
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

public final class HLinkInvitePopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so only layouts with
   * that root type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RoundTextView tvAccept;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final RoundTextView tvReject;

  @NonNull
  public final TextView tvTitle;

  private HLinkInvitePopupBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivRank, @NonNull LinearLayout llName, @NonNull RoundTextView tvAccept,
      @NonNull TextView tvNickName, @NonNull RoundTextView tvReject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.llName = llName;
    this.tvAccept = tvAccept;
    this.tvNickName = tvNickName;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HLinkInvitePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HLinkInvitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, which
    // bind needs, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.h_link_invite_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HLinkInvitePopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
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

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      RoundTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      RoundTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even with every child found, the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new HLinkInvitePopupBinding((ConstraintLayout) rootView, ivHead, ivRank, llName,
          tvAccept, tvNickName, tvReject, tvTitle);
    }
    // id still holds the failed lookup's id, so the message names that view; for example, with
    // iv_head found and iv_rank absent, it names the iv_rank resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
