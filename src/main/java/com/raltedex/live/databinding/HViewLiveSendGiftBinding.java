/*
 * Gives typed access to the send-gift live view. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up 28 children by id in a
 * fixed order and only then calls the private constructor, so every public field of an instance
 * refers to a view that was found. The first absent id ends binding with a NullPointerException
 * naming it. The binding stores final view references only, with no other state.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.HDrawLayout;
import com.raltedex.library.customview.SDViewPager;
import com.raltedex.live.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * bind assigns each field once from its lookups. The declared types, such as TabLayout,
 * SDViewPager, HDrawLayout and the round view classes, fix which classes the layout's children
 * must have.
 */
public final class HViewLiveSendGiftBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts its argument to RelativeLayout, so that is
   * the root class the layout must use.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGiftPublic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivRedone;

  @NonNull
  public final ImageView ivZuanshi;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Typed as RoundLinearLayout, not LinearLayout, so the child with id ll_num must be of that
   * class.
   */
  @NonNull
  public final RoundLinearLayout llNum;

  @NonNull
  public final LinearLayout llSendGiftAll;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Typed as plain View, so the child with id mid_view may be of any view class.
   */
  @NonNull
  public final View midView;

  @NonNull
  public final HDrawLayout rlCanvas;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RoundTextView tvCharge;

  @NonNull
  public final TextView tvContinueNumber;

  @NonNull
  public final TextView tvCountDownNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout viewClickContinueSend;

  @NonNull
  public final LinearLayout viewContinueSend;

  @NonNull
  public final SDViewPager viewPager;

  private HViewLiveSendGiftBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView ivClear, @NonNull ImageView ivClose, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivGiftPublic, @NonNull ImageView ivIcon, @NonNull ImageView ivNum,
      @NonNull ImageView ivRedone, @NonNull ImageView ivZuanshi, @NonNull LinearLayout llCharge,
      @NonNull LinearLayout llDesc, @NonNull RoundLinearLayout llNum,
      @NonNull LinearLayout llSendGiftAll, @NonNull LinearLayout llTips, @NonNull View midView,
      @NonNull HDrawLayout rlCanvas, @NonNull TabLayout tabLayout, @NonNull RoundTextView tvCharge,
      @NonNull TextView tvContinueNumber, @NonNull TextView tvCountDownNumber,
      @NonNull TextView tvDesc, @NonNull TextView tvDiamonds, @NonNull TextView tvHand,
      @NonNull TextView tvNum, @NonNull TextView tvTips,
      @NonNull LinearLayout viewClickContinueSend, @NonNull LinearLayout viewContinueSend,
      @NonNull SDViewPager viewPager) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivGiftPublic = ivGiftPublic;
    this.ivIcon = ivIcon;
    this.ivNum = ivNum;
    this.ivRedone = ivRedone;
    this.ivZuanshi = ivZuanshi;
    this.llCharge = llCharge;
    this.llDesc = llDesc;
    this.llNum = llNum;
    this.llSendGiftAll = llSendGiftAll;
    this.llTips = llTips;
    this.midView = midView;
    this.rlCanvas = rlCanvas;
    this.tabLayout = tabLayout;
    this.tvCharge = tvCharge;
    this.tvContinueNumber = tvContinueNumber;
    this.tvCountDownNumber = tvCountDownNumber;
    this.tvDesc = tvDesc;
    this.tvDiamonds = tvDiamonds;
    this.tvHand = tvHand;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
    this.viewClickContinueSend = viewClickContinueSend;
    this.viewContinueSend = viewContinueSend;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root object given to bind, so attaching it to a container shows the views
   * held by these fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container, and the caller must add it to one.
   */
  @NonNull
  public static HViewLiveSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with addView.
   */
  @NonNull
  public static HViewLiveSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout root itself rather than the parent,
    // which is the view bind expects. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.h_view_live_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout and checks children in the order shown, so
   * when several ids are absent only the first in that order is named.
   */
  @NonNull
  public static HViewLiveSendGiftBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_send;
      // The generic lookup result is cast to Button on assignment. A child with id btn_send of an
      // unrelated class throws ClassCastException here instead of going through the missing-id
      // path.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gift_public;
      ImageView ivGiftPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPublic == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_redone;
      ImageView ivRedone = ViewBindings.findChildViewById(rootView, id);
      if (ivRedone == null) {
        break missingId;
      }

      id = R.id.iv_zuanshi;
      ImageView ivZuanshi = ViewBindings.findChildViewById(rootView, id);
      if (ivZuanshi == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_num;
      RoundLinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_send_gift_all;
      LinearLayout llSendGiftAll = ViewBindings.findChildViewById(rootView, id);
      if (llSendGiftAll == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.mid_view;
      View midView = ViewBindings.findChildViewById(rootView, id);
      if (midView == null) {
        break missingId;
      }

      id = R.id.rl_canvas;
      // The child with id rl_canvas must be an HDrawLayout for the cast on assignment to pass.
      HDrawLayout rlCanvas = ViewBindings.findChildViewById(rootView, id);
      if (rlCanvas == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      RoundTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_continue_number;
      TextView tvContinueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueNumber == null) {
        break missingId;
      }

      id = R.id.tv_count_down_number;
      TextView tvCountDownNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownNumber == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      TextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_click_continue_send;
      LinearLayout viewClickContinueSend = ViewBindings.findChildViewById(rootView, id);
      if (viewClickContinueSend == null) {
        break missingId;
      }

      id = R.id.view_continue_send;
      LinearLayout viewContinueSend = ViewBindings.findChildViewById(rootView, id);
      if (viewContinueSend == null) {
        break missingId;
      }

      // viewPager is the last lookup, so its absence is reported only when every earlier child was
      // found.
      id = R.id.viewPager;
      SDViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The arguments must follow the
      // constructor's parameter order, since many adjacent ones share TextView, ImageView or
      // LinearLayout types and a swap would still compile.
      return new HViewLiveSendGiftBinding((RelativeLayout) rootView, btnSend, ivClear, ivClose,
          ivDiamond, ivGiftPublic, ivIcon, ivNum, ivRedone, ivZuanshi, llCharge, llDesc, llNum,
          llSendGiftAll, llTips, midView, rlCanvas, tabLayout, tvCharge, tvContinueNumber,
          tvCountDownNumber, tvDesc, tvDiamonds, tvHand, tvNum, tvTips, viewClickContinueSend,
          viewContinueSend, viewPager);
    }
    // Turns the int id into its full resource name of package, type and entry for the message. The
    // id is always one from R, so there is a name to find.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // complete binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
