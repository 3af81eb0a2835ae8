/*
 * Gives typed access to the views of the dialog_live_small_video_info_creater layout under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * finds seven required children in a fixed order and stores them in one instance whose fields
 * never change. The first child it cannot find stops binding with a NullPointerException naming
 * that id, so callers get either every view or an exception.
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

public final class DialogLiveSmallVideoInfoCreaterBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvNickName;

  /**
   * Typed as TextView: bind expects the view_close_video id to belong to a TextView, and a view of
   * another type fails the cast in bind.
   */
  @NonNull
  public final TextView viewCloseVideo;

  /**
   * Private, so the only way to get an instance is bind after all seven lookups succeed.
   */
  private DialogLiveSmallVideoInfoCreaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivHead, @NonNull ImageView ivMic,
      @NonNull ImageView ivRank, @NonNull LinearLayout llName, @NonNull TextView tvNickName,
      @NonNull TextView viewCloseVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivMic = ivMic;
    this.ivRank = ivRank;
    this.llName = llName;
    this.tvNickName = tvNickName;
    this.viewCloseVideo = viewCloseVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSmallVideoInfoCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSmallVideoInfoCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_live_small_video_info_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSmallVideoInfoCreaterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment
      // and fails with ClassCastException if another view type carries the iv_head id.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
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

      // Reached only after the five earlier lookups succeed, so an absent tv_nick_name is reported
      // only when those views are all present.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.view_close_video;
      TextView viewCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseVideo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogLiveSmallVideoInfoCreaterBinding((ConstraintLayout) rootView, ivClose, ivHead,
          ivMic, ivRank, llName, tvNickName, viewCloseVideo);
    }
    // id holds the failed lookup because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
