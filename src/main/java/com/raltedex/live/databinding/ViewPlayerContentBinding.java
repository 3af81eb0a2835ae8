/*
 * Binds the view_player_content layout, whose root is a RelativeLayout, to 25 typed child views.
 * The child views span profile images, action rows with counts, topic and title text, a cover
 * image and a TXCloudVideoView. The inflate overloads create the tree and pass its root to bind.
 * bind finds each child by ID in a fixed order, then hands all of them to the private constructor
 * in that same order. A missing child aborts the whole binding with a NullPointerException naming
 * that ID, so either every field is set or no binding exists. Fields are final, so a binding stays
 * tied to the tree it was built from.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.MarqueeTextView;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.flyco.roundview.RoundLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewPlayerContentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivIsLive;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDeclare;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Looked up under ll_topic but typed RoundLinearLayout, so the view with that ID must be a
   * RoundLinearLayout or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llTopic;

  /**
   * Found like any other child; nothing here starts or stops playback on it.
   */
  @NonNull
  public final TXCloudVideoView playerCloudView;

  @NonNull
  public final ImageView playerIvCover;

  /**
   * Its resource ID is svga_iv_headFrame, mixed case included, so renaming that ID in the layout
   * changes this lookup.
   */
  @NonNull
  public final SVGAImageView svgaIvHeadFrame;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final MarqueeTextView tvNickName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView txVideoReviewStatus;

  /**
   * Typed as plain View, so any view class carrying the ID view satisfies bind. Its public name is
   * simply view.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling it.
   */
  private ViewPlayerContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserHead, @NonNull ImageView ivComment,
      @NonNull ImageView ivGift, @NonNull ImageView ivIsLive, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull LinearLayout llComment, @NonNull LinearLayout llDeclare,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull LinearLayout llTitle,
      @NonNull RoundLinearLayout llTopic, @NonNull TXCloudVideoView playerCloudView,
      @NonNull ImageView playerIvCover, @NonNull SVGAImageView svgaIvHeadFrame,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDeclare, @NonNull TextView tvFollow,
      @NonNull TextView tvLikeCount, @NonNull MarqueeTextView tvNickName, @NonNull TextView tvShare,
      @NonNull TextView tvTopic, @NonNull TextView tvVideoTitle,
      @NonNull TextView txVideoReviewStatus, @NonNull View view) {
    this.rootView = rootView;
    this.civUserHead = civUserHead;
    this.ivComment = ivComment;
    this.ivGift = ivGift;
    this.ivIsLive = ivIsLive;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llDeclare = llDeclare;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llTitle = llTitle;
    this.llTopic = llTopic;
    this.playerCloudView = playerCloudView;
    this.playerIvCover = playerIvCover;
    this.svgaIvHeadFrame = svgaIvHeadFrame;
    this.tvCommentCount = tvCommentCount;
    this.tvDeclare = tvDeclare;
    this.tvFollow = tvFollow;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
    this.tvVideoTitle = tvVideoTitle;
    this.txVideoReviewStatus = txVideoReviewStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout_ size attributes stay unresolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; with true, inflate would return parent and
    // bind would search and cast the wrong view. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_player_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Exiting this labelled block skips the constructor and falls through to the throw. Because id
    // is reassigned before each lookup, the throw always names the view that failed.
    missingId: {
      id = R.id.civ_user_head;
      // findChildViewById is generic, so a view found under this ID but of another class causes a
      // ClassCastException on assignment instead of a null.
      CircleImageView civUserHead = ViewBindings.findChildViewById(rootView, id);
      if (civUserHead == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      // If both ll_topic and tv_follow were missing, only ll_topic would be reported; later
      // lookups never run after the first miss.
      RoundLinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.player_cloud_view;
      TXCloudVideoView playerCloudView = ViewBindings.findChildViewById(rootView, id);
      if (playerCloudView == null) {
        break missingId;
      }

      id = R.id.player_iv_cover;
      ImageView playerIvCover = ViewBindings.findChildViewById(rootView, id);
      if (playerIvCover == null) {
        break missingId;
      }

      id = R.id.svga_iv_headFrame;
      SVGAImageView svgaIvHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvHeadFrame == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_declare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      // tvNickName must be a MarqueeTextView, not just any TextView, for the assignment to
      // succeed.
      MarqueeTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tx_video_review_status;
      TextView txVideoReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txVideoReviewStatus == null) {
        break missingId;
      }

      // This is the last of the 25 lookups, so reaching the constructor below means every required
      // child was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type. Argument
      // order must match the constructor's parameter list, since several neighbouring parameters
      // share the types ImageView, LinearLayout or TextView and a swap would still compile.
      return new ViewPlayerContentBinding((RelativeLayout) rootView, civUserHead, ivComment, ivGift,
          ivIsLive, ivLike, ivShare, llComment, llDeclare, llLike, llShare, llTitle, llTopic,
          playerCloudView, playerIvCover, svgaIvHeadFrame, tvCommentCount, tvDeclare, tvFollow,
          tvLikeCount, tvNickName, tvShare, tvTopic, tvVideoTitle, txVideoReviewStatus, view);
    }
    // getResourceName resolves the last attempted id to a name of the form package:id/entry, for
    // example ending in id/tv_like_count when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
