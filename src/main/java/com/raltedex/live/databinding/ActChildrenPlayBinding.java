/*
 * Binds the act_children_play layout, exposing an ImageView, a ProgressBar, a TextView and a
 * VodPlayView, plus item0, which is the ConstraintLayout root itself. item0 needs no search or
 * null check, so bind can only fail on the four children, in the order iv_back, pb_loading_video,
 * tv_time, video_View. On success, getRoot and item0 return the same object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.dynamic.VodPlayView;
import com.raltedex.live.R;

public final class ActChildrenPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item0;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoadingVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VodPlayView videoView;

  private ActChildrenPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item0, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbLoadingVideo, @NonNull TextView tvTime,
      @NonNull VodPlayView videoView) {
    this.rootView = rootView;
    this.item0 = item0;
    this.ivBack = ivBack;
    this.pbLoadingVideo = pbLoadingVideo;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChildrenPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChildrenPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_children_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChildrenPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself carries the item_0 id.
      ConstraintLayout item0 = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb_loading_video;
      ProgressBar pbLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingVideo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The id keeps its mixed case, video_View, and the R.id field must be written exactly so.
      id = R.id.video_View;
      VodPlayView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as item0, so both fields
      // reference the same ConstraintLayout.
      return new ActChildrenPlayBinding((ConstraintLayout) rootView, item0, ivBack, pbLoadingVideo,
          tvTime, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
