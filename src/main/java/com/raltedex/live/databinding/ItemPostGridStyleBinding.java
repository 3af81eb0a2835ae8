/*
 * Collects thirty-two public view references for the item_post_grid_style layout, whose root is a
 * RelativeLayout. These mix platform widgets with CircleImageView, RoundLinearLayout,
 * NineGridImageView, SVGAImageView, SeeMoreView and RoundTXVideoView. Both inflate overloads
 * inflate the layout and pass the root to bind, which looks up thirty-one children by ID, takes
 * the remaining reference, item0, from the root itself, and only then calls the private
 * constructor. Every instance therefore holds non-null references to all views, and item0 and
 * getRoot() return the same object. A missing child makes bind throw, naming the first ID that was
 * not found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.RoundTXVideoView;
import com.raltedex.hxp.view.SeeMoreView;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.flyco.roundview.RoundLinearLayout;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemPostGridStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FrameLayout flVideoBottom;

  @NonNull
  public final RelativeLayout item0;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIsLive;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivStartVideo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDeclare;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RoundLinearLayout llTopic;

  @NonNull
  public final NineGridImageView nglImages;

  @NonNull
  public final ProgressBar pbLoadingVideo;

  @NonNull
  public final SVGAImageView svgaIvHeadFrame;

  @NonNull
  public final RelativeLayout temp1;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final SeeMoreView tvContent;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final RoundTXVideoView videoView;

  /**
   * Reached only from bind, after every argument has been checked non-null. Many parameters share
   * a type, with eight ImageViews and ten TextViews among them, so an argument swapped in bind's
   * call would still compile but would store the wrong view in a field. The order here and in that
   * call must match exactly.
   */
  private ItemPostGridStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout consHead,
      @NonNull FrameLayout flMedia, @NonNull FrameLayout flVideoBottom,
      @NonNull RelativeLayout item0, @NonNull ImageView ivComment, @NonNull ImageView ivCover,
      @NonNull ImageView ivIsLive, @NonNull ImageView ivLike, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSex, @NonNull ImageView ivSound, @NonNull ImageView ivStartVideo,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDeclare,
      @NonNull LinearLayout llLike, @NonNull RoundLinearLayout llTopic,
      @NonNull NineGridImageView nglImages, @NonNull ProgressBar pbLoadingVideo,
      @NonNull SVGAImageView svgaIvHeadFrame, @NonNull RelativeLayout temp1,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvCity, @NonNull TextView tvComment,
      @NonNull SeeMoreView tvContent, @NonNull TextView tvDeclare, @NonNull TextView tvLike,
      @NonNull TextView tvNickName, @NonNull TextView tvProgress, @NonNull TextView tvPubTime,
      @NonNull TextView tvTopic, @NonNull RoundTXVideoView videoView) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.consHead = consHead;
    this.flMedia = flMedia;
    this.flVideoBottom = flVideoBottom;
    this.item0 = item0;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivIsLive = ivIsLive;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivSex = ivSex;
    this.ivSound = ivSound;
    this.ivStartVideo = ivStartVideo;
    this.llComment = llComment;
    this.llDeclare = llDeclare;
    this.llLike = llLike;
    this.llTopic = llTopic;
    this.nglImages = nglImages;
    this.pbLoadingVideo = pbLoadingVideo;
    this.svgaIvHeadFrame = svgaIvHeadFrame;
    this.temp1 = temp1;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCity = tvCity;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDeclare = tvDeclare;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvProgress = tvProgress;
    this.tvPubTime = tvPubTime;
    this.tvTopic = tvTopic;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root. It is the same instance as the public item0 field.
    return rootView;
  }

  @NonNull
  public static ItemPostGridStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGridStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches afterwards, so the binding
    // wraps the item's RelativeLayout rather than the parent. When attachToParent is true, parent
    // must be non-null, otherwise addView fails.
    View root = inflater.inflate(R.layout.item_post_grid_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGridStyleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its ID.
    int id;
    // Suppose tv_city is missing. The twenty-one lookups from civ_head through tv_check_status
    // succeed, the twenty-second fails with id holding tv_city's ID, and the remaining nine,
    // tv_comment through video_view, are never searched.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cons_head;
      ConstraintLayout consHead = ViewBindings.findChildViewById(rootView, id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fl_video_bottom;
      FrameLayout flVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (flVideoBottom == null) {
        break missingId;
      }

      // No lookup and no null check, because the root itself is item0. The cast sits between the
      // fourth and fifth lookups, so a root that is not a RelativeLayout throws ClassCastException
      // here, after fl_video_bottom is found, instead of any missing-view error for later IDs.
      RelativeLayout item0 = (RelativeLayout) rootView;

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_is_live;
      ImageView ivIsLive = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLive == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_start_video;
      ImageView ivStartVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartVideo == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_declare;
      LinearLayout llDeclare = ViewBindings.findChildViewById(rootView, id);
      if (llDeclare == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      // The view under ll_topic is assigned to a RoundLinearLayout. A plain LinearLayout at that
      // ID throws ClassCastException on assignment rather than the missing-view error.
      RoundLinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      NineGridImageView nglImages = ViewBindings.findChildViewById(rootView, id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.pb_loading_video;
      ProgressBar pbLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingVideo == null) {
        break missingId;
      }

      id = R.id.svga_iv_headFrame;
      SVGAImageView svgaIvHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvHeadFrame == null) {
        break missingId;
      }

      id = R.id.temp1;
      RelativeLayout temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Unlike the other tv_ IDs, this one is assigned to a SeeMoreView. If the layout puts a
      // different view type under tv_content, the assignment throws ClassCastException instead of
      // breaking out of the block.
      SeeMoreView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_declare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_pub_time;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Same type requirement: the view under video_view must be a RoundTXVideoView or the
      // assignment throws ClassCastException.
      RoundTXVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed. The cast repeats the one made for item0,
      // which already passed, so rootView and item0 receive the same reference.
      return new ItemPostGridStyleBinding((RelativeLayout) rootView, civHead, consHead, flMedia,
          flVideoBottom, item0, ivComment, ivCover, ivIsLive, ivLike, ivMenu, ivSex, ivSound,
          ivStartVideo, llComment, llDeclare, llLike, llTopic, nglImages, pbLoadingVideo,
          svgaIvHeadFrame, temp1, tvCheckStatus, tvCity, tvComment, tvContent, tvDeclare, tvLike,
          tvNickName, tvProgress, tvPubTime, tvTopic, videoView);
    }
    // For the tv_city case this produces "Missing required view with ID: <package>:id/tv_city".
    // The exception is unchecked, so it reaches whichever code called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
