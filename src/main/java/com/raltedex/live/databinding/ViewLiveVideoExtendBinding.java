/*
 * Binds the view_live_video_extend layout, a RelativeLayout root, into public final fields. The
 * root holds a LiveVideoView, a CircleImageView, a RoundImageView, four ImageViews, a ProgressBar,
 * a LinearLayout, a RelativeLayout, four TextViews and an included layout. inflate produces the
 * root view and passes it to bind, which looks up fifteen children in a fixed order. bind stops at
 * the first missing child and reports its resource name in a NullPointerException. The private
 * constructor stores the views only when every lookup succeeds.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.RoundImageView;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveVideoView;

public final class ViewLiveVideoExtendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civMicAudio;

  @NonNull
  public final RoundImageView ivAudioCover;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLinkMute;

  @NonNull
  public final ImageView ivMic;

  /**
   * Holds a nested binding for the included layout rather than the plain view found under ll_foul.
   */
  @NonNull
  public final LayoutFoulBinding llFoul;

  @NonNull
  public final ProgressBar pgbProgress;

  @NonNull
  public final LinearLayout roundLlName;

  @NonNull
  public final RelativeLayout roundRlGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNickNameAudio;

  @NonNull
  public final TextView tvNickNameVideo;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final LiveVideoView viewVideo;

  private ViewLiveVideoExtendBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civMicAudio, @NonNull RoundImageView ivAudioCover,
      @NonNull ImageView ivFirst, @NonNull ImageView ivFollow, @NonNull ImageView ivLinkMute,
      @NonNull ImageView ivMic, @NonNull LayoutFoulBinding llFoul,
      @NonNull ProgressBar pgbProgress, @NonNull LinearLayout roundLlName,
      @NonNull RelativeLayout roundRlGift, @NonNull TextView tvGiftNum,
      @NonNull TextView tvNickNameAudio, @NonNull TextView tvNickNameVideo,
      @NonNull TextView tvRanking, @NonNull LiveVideoView viewVideo) {
    this.rootView = rootView;
    this.civMicAudio = civMicAudio;
    this.ivAudioCover = ivAudioCover;
    this.ivFirst = ivFirst;
    this.ivFollow = ivFollow;
    this.ivLinkMute = ivLinkMute;
    this.ivMic = ivMic;
    this.llFoul = llFoul;
    this.pgbProgress = pgbProgress;
    this.roundLlName = roundLlName;
    this.roundRlGift = roundRlGift;
    this.tvGiftNum = tvGiftNum;
    this.tvNickNameAudio = tvNickNameAudio;
    this.tvNickNameVideo = tvNickNameVideo;
    this.tvRanking = tvRanking;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveVideoExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveVideoExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters, while
    // the addView call below does the attaching; a true flag with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.view_live_video_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveVideoExtendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so if both iv_first and tv_ranking are absent, the
      // exception names iv_first and none of the later lookups run.
      id = R.id.civ_mic_audio;
      CircleImageView civMicAudio = ViewBindings.findChildViewById(rootView, id);
      if (civMicAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio_cover;
      RoundImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_link_mute;
      ImageView ivLinkMute = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkMute == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ll_foul;
      // The included layout is found as a plain View and then handed to LayoutFoulBinding.bind.
      // Any exception from that call passes straight out of this method without going through the
      // labeled break.
      View llFoul = ViewBindings.findChildViewById(rootView, id);
      if (llFoul == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so this work is already done
      // even if a later view such as pgb_progress turns out to be missing.
      LayoutFoulBinding binding_llFoul = LayoutFoulBinding.bind(llFoul);

      id = R.id.pgb_progress;
      ProgressBar pgbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgbProgress == null) {
        break missingId;
      }

      id = R.id.roundLl_name;
      LinearLayout roundLlName = ViewBindings.findChildViewById(rootView, id);
      if (roundLlName == null) {
        break missingId;
      }

      id = R.id.roundRl_gift;
      RelativeLayout roundRlGift = ViewBindings.findChildViewById(rootView, id);
      if (roundRlGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_audio;
      TextView tvNickNameAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameAudio == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_video;
      TextView tvNickNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameVideo == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.view_video;
      LiveVideoView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a root of another type fails
      // with ClassCastException only after all fifteen children have been found.
      return new ViewLiveVideoExtendBinding((RelativeLayout) rootView, civMicAudio, ivAudioCover,
          ivFirst, ivFollow, ivLinkMute, ivMic, binding_llFoul, pgbProgress, roundLlName,
          roundRlGift, tvGiftNum, tvNickNameAudio, tvNickNameVideo, tvRanking, viewVideo);
    }
    // id still holds the ID of the lookup that broke out, because each step assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
