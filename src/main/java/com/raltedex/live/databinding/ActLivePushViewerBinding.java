/*
 * Binds the act_live_push_viewer layout, whose RelativeLayout root holds video, image, red-packet,
 * user-count and vertical-scroll views, to one typed field per view. The inflate overloads build
 * the tree and pass it to bind. Bind resolves each id in a fixed order, wraps the two included
 * layouts in their own binding types, and constructs the object only after every lookup succeeds.
 * The first id that cannot be found stops the sequence and is reported by resource name, so later
 * views are never checked in that call.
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

import com.raltedex.live.R;
import com.raltedex.live.view.SDVerticalScollView;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public final class ActLivePushViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the included video layout rather than a plain view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final HLayoutVideoViewerBinding consVideo;

  @NonNull
  public final ImageView ivImageBottom;

  @NonNull
  public final ImageView ivImageTop;

  @NonNull
  public final ImageView ivLoadingVideo;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivRedPacketAnim;

  @NonNull
  public final LinearLayout llPayBgBlack;

  @NonNull
  public final LinearLayout llUserNumber;

  @NonNull
  public final RoundRelativeLayout rlRedPacket;

  /**
   * Another nested binding, built from the view found under rl_root_layout.
   */
  @NonNull
  public final IncludeLiveLayoutViewerNewBinding rlRootLayout;

  /**
   * Same object as the private rootView, because bind takes it by casting the root rather than by
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RoundTextView tvRedPacketTime;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final SDVerticalScollView viewVerticalScroll;

  /**
   * Only bind calls this private constructor, so every argument has already been found non-null.
   */
  private ActLivePushViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull HLayoutVideoViewerBinding consVideo, @NonNull ImageView ivImageBottom,
      @NonNull ImageView ivImageTop, @NonNull ImageView ivLoadingVideo,
      @NonNull ImageView ivRedPacket, @NonNull ImageView ivRedPacketAnim,
      @NonNull LinearLayout llPayBgBlack, @NonNull LinearLayout llUserNumber,
      @NonNull RoundRelativeLayout rlRedPacket,
      @NonNull IncludeLiveLayoutViewerNewBinding rlRootLayout, @NonNull RelativeLayout rlRootView,
      @NonNull RoundTextView tvRedPacketTime, @NonNull TextView tvUserNumber,
      @NonNull View viewLeft, @NonNull SDVerticalScollView viewVerticalScroll) {
    this.rootView = rootView;
    this.consVideo = consVideo;
    this.ivImageBottom = ivImageBottom;
    this.ivImageTop = ivImageTop;
    this.ivLoadingVideo = ivLoadingVideo;
    this.ivRedPacket = ivRedPacket;
    this.ivRedPacketAnim = ivRedPacketAnim;
    this.llPayBgBlack = llPayBgBlack;
    this.llUserNumber = llUserNumber;
    this.rlRedPacket = rlRedPacket;
    this.rlRootLayout = rlRootLayout;
    this.rlRootView = rlRootView;
    this.tvRedPacketTime = tvRedPacketTime;
    this.tvUserNumber = tvUserNumber;
    this.viewLeft = viewLeft;
    this.viewVerticalScroll = viewVerticalScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated tree gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the new view rather than its parent. When
    // attachToParent is true the parent must be non-null, and the view is added with addView
    // before binding.
    View root = inflater.inflate(R.layout.act_live_push_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePushViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cons_video;
      // Ids are checked in this order. For example, if cons_video is present but iv_image_top is
      // missing, the break leaves id at R.id.iv_image_top. The message then names that entry, and
      // views after it are not looked up.
      View consVideo = ViewBindings.findChildViewById(rootView, id);
      if (consVideo == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining lookups
      // run. Any exception thrown by that nested bind leaves this method directly.
      HLayoutVideoViewerBinding binding_consVideo = HLayoutVideoViewerBinding.bind(consVideo);

      id = R.id.iv_image_bottom;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment; a
      // view with this id but of another class throws ClassCastException instead of the
      // missing-view error.
      ImageView ivImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBottom == null) {
        break missingId;
      }

      id = R.id.iv_image_top;
      ImageView ivImageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTop == null) {
        break missingId;
      }

      id = R.id.iv_loading_video;
      ImageView ivLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingVideo == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_anim;
      ImageView ivRedPacketAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketAnim == null) {
        break missingId;
      }

      id = R.id.ll_pay_bg_black;
      LinearLayout llPayBgBlack = ViewBindings.findChildViewById(rootView, id);
      if (llPayBgBlack == null) {
        break missingId;
      }

      id = R.id.ll_user_number;
      LinearLayout llUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (llUserNumber == null) {
        break missingId;
      }

      id = R.id.rl_red_packet;
      RoundRelativeLayout rlRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacket == null) {
        break missingId;
      }

      id = R.id.rl_root_layout;
      View rlRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayout == null) {
        break missingId;
      }
      IncludeLiveLayoutViewerNewBinding binding_rlRootLayout = IncludeLiveLayoutViewerNewBinding.bind(rlRootLayout);

      // No lookup here: findChildViewById skips the root view itself, so the rl_root_view field is
      // taken by casting the root.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.tv_red_packet_time;
      RoundTextView tvRedPacketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTime == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_vertical_scroll;
      SDVerticalScollView viewVerticalScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalScroll == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so getRoot and
      // rlRootView return the same RelativeLayout.
      return new ActLivePushViewerBinding((RelativeLayout) rootView, binding_consVideo, ivImageBottom,
          ivImageTop, ivLoadingVideo, ivRedPacket, ivRedPacketAnim, llPayBgBlack, llUserNumber,
          rlRedPacket, binding_rlRootLayout, rlRootView, tvRedPacketTime, tvUserNumber, viewLeft,
          viewVerticalScroll);
    }
    // Reached only through a break, so id holds the constant of the first missing view.
    // getResourceName gives its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
