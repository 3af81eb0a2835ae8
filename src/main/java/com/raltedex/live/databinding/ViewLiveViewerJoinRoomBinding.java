/*
 * Binds the view_live_viewer_join_room layout into public fields. Its LinearLayout root contains a
 * CircleImageView, an ImageView, a LinearLayout named llUser, an SVGAImageView and two TextViews.
 * inflate creates the root and passes it to bind, which finds each child by ID and builds the
 * instance. The first missing child stops binding with a NullPointerException that names it. The
 * root is exposed twice: through getRoot and through the rlJoinRoom field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewLiveViewerJoinRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llUser;

  /**
   * This is the same object that getRoot returns, so a change made through either reference
   * affects one view.
   */
  @NonNull
  public final LinearLayout rlJoinRoom;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  private ViewLiveViewerJoinRoomBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLevel, @NonNull LinearLayout llUser,
      @NonNull LinearLayout rlJoinRoom, @NonNull SVGAImageView svgaImageView,
      @NonNull TextView tvDesc, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.llUser = llUser;
    this.rlJoinRoom = rlJoinRoom;
    this.svgaImageView = svgaImageView;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveViewerJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveViewerJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that a non-null parent only provides layout parameters;
    // attaching happens in the addView call below and needs a non-null parent whenever the flag is
    // true.
    View root = inflater.inflate(R.layout.view_live_viewer_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveViewerJoinRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // rlJoinRoom is the root itself, not a descendant, so a search among children could not
      // return it; it is taken by cast instead, with no null check, and it sets no id because
      // nothing can be missing at this step.
      LinearLayout rlJoinRoom = (LinearLayout) rootView;

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ViewLiveViewerJoinRoomBinding((LinearLayout) rootView, ivHead, ivLevel, llUser,
          rlJoinRoom, svgaImageView, tvDesc, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
