/*
 * Binds the h_frag_live_tab_video layout: a RelativeLayout root with an ImageView and an
 * SDProgressPullToRefreshRecyclerView. bind looks up iv_open_video first and lv_content second.
 * The first missing view stops the lookup, and its name goes into the thrown NullPointerException.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshRecyclerView;

/**
 * @see R.layout#h_frag_live_tab_video
 */
public final class HFragLiveTabVideoBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /** @see R.id#iv_open_video */
  @NonNull public final ImageView ivOpenVideo;

  /** @see R.id#lv_content */
  @NonNull public final SDProgressPullToRefreshRecyclerView lvContent;

  private HFragLiveTabVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOpenVideo,
      @NonNull SDProgressPullToRefreshRecyclerView lvContent) {
    this.rootView = rootView;
    this.ivOpenVideo = ivOpenVideo;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFragLiveTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFragLiveTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below so the returned
    // root is the layout's own, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.h_frag_live_tab_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFragLiveTabVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_open_video;
      ImageView ivOpenVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVideo == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the exception report lv_content rather than
      // iv_open_video when only the list is missing.
      id = R.id.lv_content;
      SDProgressPullToRefreshRecyclerView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a RelativeLayout or the cast throws.
      return new HFragLiveTabVideoBinding((RelativeLayout) rootView, ivOpenVideo, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
