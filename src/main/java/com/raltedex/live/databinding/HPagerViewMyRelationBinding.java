/*
 * Gives code typed access to the child views of the h_pager_view_my_relation layout: the root
 * NestedScrollView plus twenty-two views reached by id. Each inflate overload ends in bind. bind
 * resolves every id, then hands the views to the private constructor, which only stores them.
 * Every field is final and set once, so a binding keeps the same view objects for as long as the
 * caller holds it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Instances come only from inflate or bind, so every public field is already non-null when a
 * caller first sees the object. The field list has to match the ids that bind checks one for one.
 */
public final class HPagerViewMyRelationBinding implements ViewBinding {
  /**
   * This is the layout root, kept private and exposed through getRoot. Its type is the
   * NestedScrollView that bind casts the incoming view to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCpBg;

  /**
   * The seven CircleImageView fields share their suffixes with the seven nickname text fields. Own
   * and Cp are the only suffixes that have no RoundLinearLayout field below.
   */
  @NonNull
  public final CircleImageView ivHeadCp;

  @NonNull
  public final CircleImageView ivHeadGm;

  @NonNull
  public final CircleImageView ivHeadOwn;

  @NonNull
  public final CircleImageView ivHeadPb;

  @NonNull
  public final CircleImageView ivHeadSd;

  @NonNull
  public final CircleImageView ivHeadXd;

  @NonNull
  public final CircleImageView ivHeadZj;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RoundLinearLayout llGm;

  @NonNull
  public final RoundLinearLayout llPb;

  @NonNull
  public final RoundLinearLayout llSd;

  @NonNull
  public final RoundLinearLayout llXd;

  @NonNull
  public final RoundLinearLayout llZj;

  /**
   * tvNickNameCp and tvNickNameOwn are RoundTextView, while the other five nickname fields are
   * plain TextView. Code that needs RoundTextView methods can call them on these two without a
   * cast.
   */
  @NonNull
  public final RoundTextView tvNickNameCp;

  @NonNull
  public final TextView tvNickNameGm;

  @NonNull
  public final RoundTextView tvNickNameOwn;

  @NonNull
  public final TextView tvNickNamePb;

  @NonNull
  public final TextView tvNickNameSd;

  @NonNull
  public final TextView tvNickNameXd;

  @NonNull
  public final TextView tvNickNameZj;

  /**
   * Stores the references in parameter order and does no checking. The non-null promise rests on
   * bind, its only caller, having tested each view first.
   */
  private HPagerViewMyRelationBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCpBg,
      @NonNull CircleImageView ivHeadCp, @NonNull CircleImageView ivHeadGm,
      @NonNull CircleImageView ivHeadOwn, @NonNull CircleImageView ivHeadPb,
      @NonNull CircleImageView ivHeadSd, @NonNull CircleImageView ivHeadXd,
      @NonNull CircleImageView ivHeadZj, @NonNull ImageView ivMenu, @NonNull ImageView ivTips,
      @NonNull RoundLinearLayout llGm, @NonNull RoundLinearLayout llPb,
      @NonNull RoundLinearLayout llSd, @NonNull RoundLinearLayout llXd,
      @NonNull RoundLinearLayout llZj, @NonNull RoundTextView tvNickNameCp,
      @NonNull TextView tvNickNameGm, @NonNull RoundTextView tvNickNameOwn,
      @NonNull TextView tvNickNamePb, @NonNull TextView tvNickNameSd, @NonNull TextView tvNickNameXd,
      @NonNull TextView tvNickNameZj) {
    this.rootView = rootView;
    this.ivCpBg = ivCpBg;
    this.ivHeadCp = ivHeadCp;
    this.ivHeadGm = ivHeadGm;
    this.ivHeadOwn = ivHeadOwn;
    this.ivHeadPb = ivHeadPb;
    this.ivHeadSd = ivHeadSd;
    this.ivHeadXd = ivHeadXd;
    this.ivHeadZj = ivHeadZj;
    this.ivMenu = ivMenu;
    this.ivTips = ivTips;
    this.llGm = llGm;
    this.llPb = llPb;
    this.llSd = llSd;
    this.llXd = llXd;
    this.llZj = llZj;
    this.tvNickNameCp = tvNickNameCp;
    this.tvNickNameGm = tvNickNameGm;
    this.tvNickNameOwn = tvNickNameOwn;
    this.tvNickNamePb = tvNickNamePb;
    this.tvNickNameSd = tvNickNameSd;
    this.tvNickNameXd = tvNickNameXd;
    this.tvNickNameZj = tvNickNameZj;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers can
   * use scroll methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller must add it.
   */
  @NonNull
  public static HPagerViewMyRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPagerViewMyRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the layout root, and bind would then cast and search the wrong view. The parent still
    // supplies layout params, and attaching happens below instead.
    View root = inflater.inflate(R.layout.h_pager_view_my_relation, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but calling with a null parent and attachToParent
      // true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the error names when several are missing. With both iv_menu
   * and ll_gm absent, the walk stops at iv_menu, checked ninth, and ll_gm is never searched.
   */
  @NonNull
  public static HPagerViewMyRelationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, so views
      // nested inside the scroll content are found. A null result ends the walk at once.
      id = R.id.iv_cp_bg;
      ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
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

      id = R.id.iv_head_own;
      CircleImageView ivHeadOwn = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOwn == null) {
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

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_gm;
      RoundLinearLayout llGm = ViewBindings.findChildViewById(rootView, id);
      if (llGm == null) {
        break missingId;
      }

      id = R.id.ll_pb;
      RoundLinearLayout llPb = ViewBindings.findChildViewById(rootView, id);
      if (llPb == null) {
        break missingId;
      }

      id = R.id.ll_sd;
      RoundLinearLayout llSd = ViewBindings.findChildViewById(rootView, id);
      if (llSd == null) {
        break missingId;
      }

      id = R.id.ll_xd;
      RoundLinearLayout llXd = ViewBindings.findChildViewById(rootView, id);
      if (llXd == null) {
        break missingId;
      }

      id = R.id.ll_zj;
      RoundLinearLayout llZj = ViewBindings.findChildViewById(rootView, id);
      if (llZj == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_cp;
      RoundTextView tvNickNameCp = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameCp == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_gm;
      TextView tvNickNameGm = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameGm == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_own;
      RoundTextView tvNickNameOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameOwn == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_pb;
      TextView tvNickNamePb = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNamePb == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_sd;
      TextView tvNickNameSd = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameSd == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_xd;
      TextView tvNickNameXd = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameXd == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_zj;
      TextView tvNickNameZj = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameZj == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, even after all twenty-two
      // ids were found.
      return new HPagerViewMyRelationBinding((NestedScrollView) rootView, ivCpBg, ivHeadCp,
          ivHeadGm, ivHeadOwn, ivHeadPb, ivHeadSd, ivHeadXd, ivHeadZj, ivMenu, ivTips, llGm, llPb,
          llSd, llXd, llZj, tvNickNameCp, tvNickNameGm, tvNickNameOwn, tvNickNamePb, tvNickNameSd,
          tvNickNameXd, tvNickNameZj);
    }
    // Reached only through a break. Each step sets id before searching, so id still holds the one
    // that failed, and getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
