/*
 * Gives typed access to thirty views in the dialog_user_info_page_top layout, whose top element is
 * a FrameLayout. The views are plain and circular image views, text views, layout containers, an
 * SVGA player view, a span text view and a plain view under v_dismiss. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves every ID in field order and constructs
 * the holder only when all thirty are present. The first null lookup stops the sequence, and that
 * ID's resource name goes into a NullPointerException, so any later missing views stay unreported
 * until that one is present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.raltedex.live.view.LivePrivateChatSpanTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogUserInfoPageTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flRound;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCp;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivGm;

  /**
   * ivHead and the seven CircleImageView fields after it use the library's CircleImageView type.
   * The view under each of these IDs must be that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadCp;

  @NonNull
  public final CircleImageView ivHeadGm;

  @NonNull
  public final CircleImageView ivHeadPb;

  @NonNull
  public final CircleImageView ivHeadSd;

  @NonNull
  public final CircleImageView ivHeadXd;

  @NonNull
  public final CircleImageView ivHeadZj;

  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPb;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSd;

  @NonNull
  public final ImageView ivXd;

  @NonNull
  public final ImageView ivZj;

  /**
   * The view under ll_pic must be a ConstraintLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llPic;

  @NonNull
  public final LinearLayout llRound;

  /**
   * Typed as the svgaplayer library's SVGAImageView, so the view under this ID must be one.
   */
  @NonNull
  public final SVGAImageView svgaIvHeadFrame;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFans;

  /**
   * Typed as the app's LivePrivateChatSpanTextView rather than a plain TextView, so callers get
   * that class's methods without a cast.
   */
  @NonNull
  public final LivePrivateChatSpanTextView tvIcons;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Held as a plain View, so any view type under v_dismiss satisfies bind.
   */
  @NonNull
  public final View vDismiss;

  /**
   * Private; bind is its only caller and passes all thirty references after checking each one for
   * null.
   */
  private DialogUserInfoPageTopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHead, @NonNull FrameLayout flRound, @NonNull ImageView ivBg,
      @NonNull ImageView ivCp, @NonNull ImageView ivGlobalMale, @NonNull ImageView ivGm,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivHeadCp,
      @NonNull CircleImageView ivHeadGm, @NonNull CircleImageView ivHeadPb,
      @NonNull CircleImageView ivHeadSd, @NonNull CircleImageView ivHeadXd,
      @NonNull CircleImageView ivHeadZj, @NonNull CircleImageView ivLevel,
      @NonNull ImageView ivMenu, @NonNull ImageView ivPb, @NonNull ImageView ivRank,
      @NonNull ImageView ivSd, @NonNull ImageView ivXd, @NonNull ImageView ivZj,
      @NonNull ConstraintLayout llPic, @NonNull LinearLayout llRound,
      @NonNull SVGAImageView svgaIvHeadFrame, @NonNull TextView tvCity, @NonNull TextView tvFans,
      @NonNull LivePrivateChatSpanTextView tvIcons, @NonNull TextView tvIntroduce,
      @NonNull TextView tvNickName, @NonNull TextView tvNumber, @NonNull View vDismiss) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.flRound = flRound;
    this.ivBg = ivBg;
    this.ivCp = ivCp;
    this.ivGlobalMale = ivGlobalMale;
    this.ivGm = ivGm;
    this.ivHead = ivHead;
    this.ivHeadCp = ivHeadCp;
    this.ivHeadGm = ivHeadGm;
    this.ivHeadPb = ivHeadPb;
    this.ivHeadSd = ivHeadSd;
    this.ivHeadXd = ivHeadXd;
    this.ivHeadZj = ivHeadZj;
    this.ivLevel = ivLevel;
    this.ivMenu = ivMenu;
    this.ivPb = ivPb;
    this.ivRank = ivRank;
    this.ivSd = ivSd;
    this.ivXd = ivXd;
    this.ivZj = ivZj;
    this.llPic = llPic;
    this.llRound = llRound;
    this.svgaIvHeadFrame = svgaIvHeadFrame;
    this.tvCity = tvCity;
    this.tvFans = tvFans;
    this.tvIcons = tvIcons;
    this.tvIntroduce = tvIntroduce;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
    this.vDismiss = vDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below. Passing true
    // therefore needs a non-null parent, and the root is already in that parent when bind runs its
    // lookups.
    View root = inflater.inflate(R.layout.dialog_user_info_page_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoPageTopBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. ViewBindings.findChildViewById searches the root's
      // descendants, not the root itself, and returns null when the ID is absent.
      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_round;
      FrameLayout flRound = ViewBindings.findChildViewById(rootView, id);
      if (flRound == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cp;
      ImageView ivCp = ViewBindings.findChildViewById(rootView, id);
      if (ivCp == null) {
        break missingId;
      }

      id = R.id.iv_global_male;
      ImageView ivGlobalMale = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_gm;
      ImageView ivGm = ViewBindings.findChildViewById(rootView, id);
      if (ivGm == null) {
        break missingId;
      }

      // Each typed local takes an unchecked generic return. A view of the wrong class under this
      // ID therefore fails with ClassCastException at this assignment, not with the missing-view
      // message.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_cp;
      CircleImageView ivHeadCp = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCp == null) {
        break missingId;
      }

      id = R.id.iv_head_gm;
      CircleImageView ivHeadGm = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGm == null) {
        break missingId;
      }

      id = R.id.iv_head_pb;
      CircleImageView ivHeadPb = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPb == null) {
        break missingId;
      }

      id = R.id.iv_head_sd;
      CircleImageView ivHeadSd = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSd == null) {
        break missingId;
      }

      id = R.id.iv_head_xd;
      CircleImageView ivHeadXd = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadXd == null) {
        break missingId;
      }

      id = R.id.iv_head_zj;
      CircleImageView ivHeadZj = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadZj == null) {
        break missingId;
      }

      id = R.id.iv_level;
      CircleImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_pb;
      ImageView ivPb = ViewBindings.findChildViewById(rootView, id);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_sd;
      ImageView ivSd = ViewBindings.findChildViewById(rootView, id);
      if (ivSd == null) {
        break missingId;
      }

      id = R.id.iv_xd;
      ImageView ivXd = ViewBindings.findChildViewById(rootView, id);
      if (ivXd == null) {
        break missingId;
      }

      id = R.id.iv_zj;
      ImageView ivZj = ViewBindings.findChildViewById(rootView, id);
      if (ivZj == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      ConstraintLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_round;
      LinearLayout llRound = ViewBindings.findChildViewById(rootView, id);
      if (llRound == null) {
        break missingId;
      }

      // This ID is written as svga_iv_headFrame with mixed case, and the layout's ID must match
      // that spelling exactly.
      id = R.id.svga_iv_headFrame;
      SVGAImageView svgaIvHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvHeadFrame == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      // The view under tv_icons must be a LivePrivateChatSpanTextView; a plain TextView there
      // causes a ClassCastException.
      id = R.id.tv_icons;
      LivePrivateChatSpanTextView tvIcons = ViewBindings.findChildViewById(rootView, id);
      if (tvIcons == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty views were found.
      id = R.id.v_dismiss;
      View vDismiss = ViewBindings.findChildViewById(rootView, id);
      if (vDismiss == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogUserInfoPageTopBinding((FrameLayout) rootView, flHead, flRound, ivBg, ivCp,
          ivGlobalMale, ivGm, ivHead, ivHeadCp, ivHeadGm, ivHeadPb, ivHeadSd, ivHeadXd, ivHeadZj,
          ivLevel, ivMenu, ivPb, ivRank, ivSd, ivXd, ivZj, llPic, llRound, svgaIvHeadFrame, tvCity,
          tvFans, tvIcons, tvIntroduce, tvNickName, tvNumber, vDismiss);
    }
    // For example, if iv_cp is missing, id still holds R.id.iv_cp and the message ends with that
    // ID's package:type/name form, even when later views such as tv_city are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
