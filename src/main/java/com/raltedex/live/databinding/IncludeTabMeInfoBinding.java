/*
 * Binds the include_tab_me_info layout, holding twenty-three child views and the root LinearLayout
 * in final public fields. inflate builds the tree and always ends in bind, which looks up each
 * child by id in a fixed order: the frame layout, the image views, the linear layouts, the SVGA
 * view, then the text views. The first lookup that returns null breaks out of the labeled block,
 * and the shared id variable lets the code after it report exactly that view. A binding object
 * exists only when all twenty-three views were found, so callers can use every field without null
 * checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.view.LivePrivateChatSpanTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class IncludeTabMeInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivGlobalMale;

  /**
   * ivHead and ivLevel are typed as CircleImageView, so the views at these ids must be instances
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVExplain;

  /**
   * Typed as SVGAImageView, so the view at svga_iv_headFrame must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final SVGAImageView svgaIvHeadFrame;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  /**
   * tvIcons is a LivePrivateChatSpanTextView rather than a plain TextView, so the view at tv_icons
   * must be of that class.
   */
  @NonNull
  public final LivePrivateChatSpanTextView tvIcons;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVExplain;

  /**
   * Private, so instances come only from bind, which passes none of the twenty-four arguments as
   * null.
   */
  private IncludeTabMeInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivGlobalMale, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivLevel, @NonNull ImageView ivRank, @NonNull ImageView ivRemark,
      @NonNull ImageView ivVip, @NonNull LinearLayout llDynamic, @NonNull LinearLayout llMyFans,
      @NonNull LinearLayout llMyFocus, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llUserId, @NonNull LinearLayout llVExplain,
      @NonNull SVGAImageView svgaIvHeadFrame, @NonNull TextView tvCopy,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount,
      @NonNull LivePrivateChatSpanTextView tvIcons, @NonNull TextView tvIntroduce,
      @NonNull TextView tvNickName, @NonNull TextView tvUserId, @NonNull TextView tvVExplain) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGlobalMale = ivGlobalMale;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivRank = ivRank;
    this.ivRemark = ivRemark;
    this.ivVip = ivVip;
    this.llDynamic = llDynamic;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llRemark = llRemark;
    this.llUserId = llUserId;
    this.llVExplain = llVExplain;
    this.svgaIvHeadFrame = svgaIvHeadFrame;
    this.tvCopy = tvCopy;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvIcons = tvIcons;
    this.tvIntroduce = tvIntroduce;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.tvVExplain = tvVExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only supplies layout params. Attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.include_tab_me_info, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabMeInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Storing the id before each lookup is what lets the message after the block name the
      // missing view. Each assignment must stay in step with the lookup below it.
      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_global_male;
      ImageView ivGlobalMale = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      CircleImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_my_fans;
      LinearLayout llMyFans = ViewBindings.findChildViewById(rootView, id);
      if (llMyFans == null) {
        break missingId;
      }

      id = R.id.ll_my_focus;
      LinearLayout llMyFocus = ViewBindings.findChildViewById(rootView, id);
      if (llMyFocus == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.ll_v_explain;
      LinearLayout llVExplain = ViewBindings.findChildViewById(rootView, id);
      if (llVExplain == null) {
        break missingId;
      }

      id = R.id.svga_iv_headFrame;
      SVGAImageView svgaIvHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvHeadFrame == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCount == null) {
        break missingId;
      }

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

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_v_explain;
      TextView tvVExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvVExplain == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast assumes the layout root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new IncludeTabMeInfoBinding((LinearLayout) rootView, flHead, ivGlobalMale, ivHead,
          ivLevel, ivRank, ivRemark, ivVip, llDynamic, llMyFans, llMyFocus, llRemark, llUserId,
          llVExplain, svgaIvHeadFrame, tvCopy, tvDynamicNum, tvFansCount, tvFocusCount, tvIcons,
          tvIntroduce, tvNickName, tvUserId, tvVExplain);
    }
    // For example, if iv_rank and tv_copy are both absent, the block breaks at iv_rank, id still
    // holds R.id.iv_rank, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
