/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeated id lookups. Either inflate overload inflates the layout resource and hands the result
 * to bind. bind resolves every required id under the root and passes the found views to the
 * private constructor; it can also be called directly on a view inflated elsewhere. An instance is
 * built only when every lookup succeeds, so each public field is non-null from construction on and
 * is never reassigned. If any id cannot be found, bind throws instead of returning a partial
 * binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.view.LivePrivateChatSpanTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding by returning from getRoot the same view that bind received. The class is
 * final and its constructor private, so bind is the only way to get an instance.
 */
public final class HActPersonalIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its return type to FrameLayout.
   * It is the view passed to bind after the cast there, not the result of a lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBgHead;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFunctionLayout;

  @NonNull
  public final LinearLayout llLetter;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llSendGiftAll;

  @NonNull
  public final LinearLayout llSetBlack;

  @NonNull
  public final LinearLayout llVExplain;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Both SVGAImageView fields come from the SVGA player library; bind only locates them and does
   * not configure or start anything on them.
   */
  @NonNull
  public final SVGAImageView svgaIvHeadFrame;

  @NonNull
  public final SVGAImageView svgaIvLive;

  @NonNull
  public final LinearLayout temp1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvFollow;

  /**
   * Typed as the project's own text view class rather than TextView, so bind's lookup assigns the
   * found view into this type and callers get its extra methods without a cast.
   */
  @NonNull
  public final LivePrivateChatSpanTextView tvIcons;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSetBlack;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUseDiamonds;

  @NonNull
  public final TextView tvVExplain;

  /**
   * Takes every view already resolved by bind, in the same order as the field declarations. It
   * performs no checks of its own and relies on bind never passing null.
   */
  private HActPersonalIndexBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapse, @NonNull FrameLayout flHead,
      @NonNull ImageView ivBgHead, @NonNull ImageView ivGlobalMale, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivLevel, @NonNull ImageView ivRank, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llFunctionLayout,
      @NonNull LinearLayout llLetter, @NonNull LinearLayout llLive, @NonNull LinearLayout llMyFans,
      @NonNull LinearLayout llMyFocus, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llSendGiftAll, @NonNull LinearLayout llSetBlack,
      @NonNull LinearLayout llVExplain, @NonNull RelativeLayout panel,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull SVGAImageView svgaIvHeadFrame,
      @NonNull SVGAImageView svgaIvLive, @NonNull LinearLayout temp1, @NonNull Toolbar toolbar,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount,
      @NonNull TextView tvFollow, @NonNull LivePrivateChatSpanTextView tvIcons,
      @NonNull TextView tvLive, @NonNull TextView tvNickName, @NonNull TextView tvSetBlack,
      @NonNull TextView tvSignature, @NonNull TextView tvUseDiamonds,
      @NonNull TextView tvVExplain) {
    this.rootView = rootView;
    this.collapse = collapse;
    this.flHead = flHead;
    this.ivBgHead = ivBgHead;
    this.ivGlobalMale = ivGlobalMale;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivRank = ivRank;
    this.llContent = llContent;
    this.llFollow = llFollow;
    this.llFunctionLayout = llFunctionLayout;
    this.llLetter = llLetter;
    this.llLive = llLive;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llNickName = llNickName;
    this.llSendGiftAll = llSendGiftAll;
    this.llSetBlack = llSetBlack;
    this.llVExplain = llVExplain;
    this.panel = panel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.svgaIvHeadFrame = svgaIvHeadFrame;
    this.svgaIvLive = svgaIvLive;
    this.temp1 = temp1;
    this.toolbar = toolbar;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvFollow = tvFollow;
    this.tvIcons = tvIcons;
    this.tvLive = tvLive;
    this.tvNickName = tvNickName;
    this.tvSetBlack = tvSetBlack;
    this.tvSignature = tvSignature;
    this.tvUseDiamonds = tvUseDiamonds;
    this.tvVExplain = tvVExplain;
  }

  /**
   * Returns the outermost view of the layout, the one a caller attaches to the screen; it is the
   * same object that was given to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With no parent the inflater has no
   * container to build layout params from, so the root's layout parameters declared in the XML are
   * dropped.
   */
  @NonNull
  public static HActPersonalIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. A caller that passes attachToParent as true must
   * also supply a non-null parent, because the parent is then dereferenced to add the root.
   */
  @NonNull
  public static HActPersonalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the inflater
    // returns the layout's own root rather than the parent. The parent is still passed so it can
    // supply layout params for that root.
    View root = inflater.inflate(R.layout.h_act_personal_index, parent, false);
    // Attachment is done by hand after inflation so that bind below receives the layout root and
    // not the parent. With attachToParent false, the caller is responsible for adding getRoot() to
    // the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws when a required id is missing, so a failure here surfaces after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order and returns a binding only if all
   * are found. rootView must be the layout's root FrameLayout, since it is cast to that type when
   * the binding is built. Example: if both iv_head and tv_signature were absent, the iv_head check
   * runs first, so the error names iv_head and the later lookups never run.
   */
  @NonNull
  public static HActPersonalIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Each step below assigns id before its lookup, so at any break the variable holds exactly the
    // id that failed, with no separate bookkeeping.
    missingId: {
      id = R.id.collapse;
      // findChildViewById infers its return type from the assignment target. A view found under
      // this id but of another class therefore fails with a ClassCastException here rather than
      // with the missing-view error.
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_bg_head;
      ImageView ivBgHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHead == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_function_layout;
      LinearLayout llFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionLayout == null) {
        break missingId;
      }

      id = R.id.ll_letter;
      LinearLayout llLetter = ViewBindings.findChildViewById(rootView, id);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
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

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_send_gift_all;
      LinearLayout llSendGiftAll = ViewBindings.findChildViewById(rootView, id);
      if (llSendGiftAll == null) {
        break missingId;
      }

      id = R.id.ll_set_black;
      LinearLayout llSetBlack = ViewBindings.findChildViewById(rootView, id);
      if (llSetBlack == null) {
        break missingId;
      }

      id = R.id.ll_v_explain;
      LinearLayout llVExplain = ViewBindings.findChildViewById(rootView, id);
      if (llVExplain == null) {
        break missingId;
      }

      id = R.id.panel;
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.svga_iv_headFrame;
      SVGAImageView svgaIvHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvHeadFrame == null) {
        break missingId;
      }

      id = R.id.svga_iv_live;
      SVGAImageView svgaIvLive = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvLive == null) {
        break missingId;
      }

      id = R.id.temp1;
      LinearLayout temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_icons;
      LivePrivateChatSpanTextView tvIcons = ViewBindings.findChildViewById(rootView, id);
      if (tvIcons == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_set_black;
      TextView tvSetBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBlack == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_use_diamonds;
      TextView tvUseDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_v_explain;
      TextView tvVExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvVExplain == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so none of the arguments is null. The cast of
      // rootView to FrameLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new HActPersonalIndexBinding((FrameLayout) rootView, collapse, flHead, ivBgHead,
          ivGlobalMale, ivHead, ivLevel, ivRank, llContent, llFollow, llFunctionLayout, llLetter,
          llLive, llMyFans, llMyFocus, llNickName, llSendGiftAll, llSetBlack, llVExplain, panel,
          recyclerView, refreshLayout, scrollView, svgaIvHeadFrame, svgaIvLive, temp1, toolbar,
          tvDynamicNum, tvFansCount, tvFocusCount, tvFollow, tvIcons, tvLive, tvNickName,
          tvSetBlack, tvSignature, tvUseDiamonds, tvVExplain);
    }
    // Turns the numeric id left by the failed step into its resource name, in package:type/entry
    // form, so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
