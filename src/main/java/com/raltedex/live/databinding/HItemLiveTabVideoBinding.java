/*
 * Wraps the h_item_live_tab_video layout, a PercentLinearLayout root with a like icon, a cover
 * image and two text views, in typed fields. Both inflate methods inflate the layout and hand the
 * root to bind. bind casts the root, checks the four children in order, and builds the binding
 * only if all are found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class HItemLiveTabVideoBinding implements ViewBinding {
  /**
   * This is the same object as itemView0, since both come from the one cast of the view passed to
   * bind.
   */
  @NonNull
  private final PercentLinearLayout rootView;

  /**
   * This is the root view itself, not a child, so changes to it affect the entire item.
   */
  @NonNull
  public final PercentLinearLayout itemView0;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVideoLikeNum;

  /**
   * The constructor is private, so bind creates every instance, after all four child lookups have
   * returned non-null.
   */
  private HItemLiveTabVideoBinding(@NonNull PercentLinearLayout rootView,
      @NonNull PercentLinearLayout itemView0, @NonNull ImageView ivLike,
      @NonNull ImageView ivVideoCover, @NonNull TextView tvNickname,
      @NonNull TextView tvVideoLikeNum) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
    this.ivLike = ivLike;
    this.ivVideoCover = ivVideoCover;
    this.tvNickname = tvNickname;
    this.tvVideoLikeNum = tvVideoLikeNum;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLiveTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLiveTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent giving only layout params. addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.h_item_live_tab_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLiveTabVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    missingId: {
      // The root type is checked before any lookup, so a root of another type throws
      // ClassCastException at once.
      PercentLinearLayout itemView0 = (PercentLinearLayout) rootView;

      // Lookups go iv_like, iv_video_cover, tv_nickname, tv_video_like_num. For example, with
      // iv_video_cover absent, id holds R.id.iv_video_cover and the two text lookups are skipped.
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_video_like_num;
      TextView tvVideoLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLikeNum == null) {
        break missingId;
      }

      return new HItemLiveTabVideoBinding((PercentLinearLayout) rootView, itemView0, ivLike,
          ivVideoCover, tvNickname, tvVideoLikeNum);
    }
    // This is reached only after a break, and it names the first missing child by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
