/*
 * Gives typed access to the knock-egg live view. A layout is either inflated or an existing view
 * tree is accepted, and bind looks up every required child by id before building the binding. Both
 * inflate overloads end in bind, and only bind calls the private constructor, so an instance
 * exists only when all 28 children were found. A missing child stops binding with a
 * NullPointerException naming the first absent id in lookup order. The binding keeps only final
 * view references and no other state.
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

import com.raltedex.hxp.view.HDiamondLayout;
import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

/**
 * Holds the layout's root and its named children. The constructor sets each field once and nothing
 * reassigns it, so the same view objects are returned for the binding's whole life.
 */
public final class HViewLiveKnockEggBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the given view
   * to RelativeLayout, so a root of any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Copper, silver and gold each have the same group of views: a diamond layout, an egg image, a
   * hammer image, and dong, price and result texts.
   */
  @NonNull
  public final HDiamondLayout copperDiamondLayout;

  @NonNull
  public final HDiamondLayout goldDiamondLayout;

  @NonNull
  public final ImageView ivCopperEgg;

  @NonNull
  public final ImageView ivCopperHammer;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGoldEgg;

  @NonNull
  public final ImageView ivGoldHammer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSilverEgg;

  @NonNull
  public final ImageView ivSilverHammer;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llSendGiftAll;

  @NonNull
  public final RelativeLayout rlPlate;

  @NonNull
  public final HDiamondLayout silverDiamondLayout;

  @NonNull
  public final RoundTextView tvCharge;

  @NonNull
  public final TextView tvCopperDong;

  @NonNull
  public final TextView tvCopperPrice;

  @NonNull
  public final TextView tvCopperResult;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescBtn;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvGoldDong;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvGoldResult;

  @NonNull
  public final TextView tvSilverDong;

  @NonNull
  public final TextView tvSilverPrice;

  @NonNull
  public final TextView tvSilverResult;

  private HViewLiveKnockEggBinding(@NonNull RelativeLayout rootView,
      @NonNull HDiamondLayout copperDiamondLayout, @NonNull HDiamondLayout goldDiamondLayout,
      @NonNull ImageView ivCopperEgg, @NonNull ImageView ivCopperHammer,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivGoldEgg, @NonNull ImageView ivGoldHammer,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSilverEgg, @NonNull ImageView ivSilverHammer,
      @NonNull ImageView ivSound, @NonNull LinearLayout llCharge,
      @NonNull LinearLayout llSendGiftAll, @NonNull RelativeLayout rlPlate,
      @NonNull HDiamondLayout silverDiamondLayout, @NonNull RoundTextView tvCharge,
      @NonNull TextView tvCopperDong, @NonNull TextView tvCopperPrice,
      @NonNull TextView tvCopperResult, @NonNull TextView tvDesc, @NonNull TextView tvDescBtn,
      @NonNull TextView tvDiamonds, @NonNull TextView tvGoldDong, @NonNull TextView tvGoldPrice,
      @NonNull TextView tvGoldResult, @NonNull TextView tvSilverDong,
      @NonNull TextView tvSilverPrice, @NonNull TextView tvSilverResult) {
    this.rootView = rootView;
    this.copperDiamondLayout = copperDiamondLayout;
    this.goldDiamondLayout = goldDiamondLayout;
    this.ivCopperEgg = ivCopperEgg;
    this.ivCopperHammer = ivCopperHammer;
    this.ivDiamond = ivDiamond;
    this.ivGoldEgg = ivGoldEgg;
    this.ivGoldHammer = ivGoldHammer;
    this.ivIcon = ivIcon;
    this.ivSilverEgg = ivSilverEgg;
    this.ivSilverHammer = ivSilverHammer;
    this.ivSound = ivSound;
    this.llCharge = llCharge;
    this.llSendGiftAll = llSendGiftAll;
    this.rlPlate = rlPlate;
    this.silverDiamondLayout = silverDiamondLayout;
    this.tvCharge = tvCharge;
    this.tvCopperDong = tvCopperDong;
    this.tvCopperPrice = tvCopperPrice;
    this.tvCopperResult = tvCopperResult;
    this.tvDesc = tvDesc;
    this.tvDescBtn = tvDescBtn;
    this.tvDiamonds = tvDiamonds;
    this.tvGoldDong = tvGoldDong;
    this.tvGoldPrice = tvGoldPrice;
    this.tvGoldResult = tvGoldResult;
    this.tvSilverDong = tvSilverDong;
    this.tvSilverPrice = tvSilverPrice;
    this.tvSilverResult = tvSilverResult;
  }

  /**
   * Returns the same root object that bind received, not a copy, so adding it to a parent shows
   * the very views these fields hold.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container, and the caller must add it somewhere.
   */
  @NonNull
  public static HViewLiveKnockEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is passed to the inflater as false so that the returned view is the layout's
   * own root, which is what bind needs. parent still supplies the root's layout params during
   * inflation, and addView attaches the root only when asked. When attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static HViewLiveKnockEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_view_live_knock_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and checks its children in a fixed order, so
   * when several are missing only the first in that order is reported. Each lookup searches below
   * rootView for the id.
   */
  @NonNull
  public static HViewLiveKnockEggBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.copperDiamondLayout;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A child with this id but an unrelated class fails with ClassCastException
      // instead of taking the missing-id path.
      HDiamondLayout copperDiamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (copperDiamondLayout == null) {
        break missingId;
      }

      id = R.id.goldDiamondLayout;
      HDiamondLayout goldDiamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldDiamondLayout == null) {
        break missingId;
      }

      id = R.id.iv_copper_egg;
      ImageView ivCopperEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivCopperEgg == null) {
        break missingId;
      }

      id = R.id.iv_copper_hammer;
      ImageView ivCopperHammer = ViewBindings.findChildViewById(rootView, id);
      if (ivCopperHammer == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gold_egg;
      ImageView ivGoldEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldEgg == null) {
        break missingId;
      }

      id = R.id.iv_gold_hammer;
      ImageView ivGoldHammer = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldHammer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_silver_egg;
      ImageView ivSilverEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivSilverEgg == null) {
        break missingId;
      }

      id = R.id.iv_silver_hammer;
      ImageView ivSilverHammer = ViewBindings.findChildViewById(rootView, id);
      if (ivSilverHammer == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.ll_send_gift_all;
      LinearLayout llSendGiftAll = ViewBindings.findChildViewById(rootView, id);
      if (llSendGiftAll == null) {
        break missingId;
      }

      id = R.id.rl_plate;
      RelativeLayout rlPlate = ViewBindings.findChildViewById(rootView, id);
      if (rlPlate == null) {
        break missingId;
      }

      id = R.id.silverDiamondLayout;
      HDiamondLayout silverDiamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (silverDiamondLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      // The child with id tv_charge must be a RoundTextView, not just any TextView, because
      // tvCharge is declared with that type.
      RoundTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_copper_dong;
      TextView tvCopperDong = ViewBindings.findChildViewById(rootView, id);
      if (tvCopperDong == null) {
        break missingId;
      }

      id = R.id.tv_copper_price;
      TextView tvCopperPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCopperPrice == null) {
        break missingId;
      }

      id = R.id.tv_copper_result;
      TextView tvCopperResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCopperResult == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_descBtn;
      TextView tvDescBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBtn == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_gold_dong;
      TextView tvGoldDong = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDong == null) {
        break missingId;
      }

      id = R.id.tv_gold_price;
      TextView tvGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_gold_result;
      TextView tvGoldResult = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldResult == null) {
        break missingId;
      }

      id = R.id.tv_silver_dong;
      TextView tvSilverDong = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverDong == null) {
        break missingId;
      }

      id = R.id.tv_silver_price;
      TextView tvSilverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPrice == null) {
        break missingId;
      }

      id = R.id.tv_silver_result;
      TextView tvSilverResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverResult == null) {
        break missingId;
      }

      // Reached only after all 28 checks pass. The arguments must follow the constructor's
      // parameter order, because many neighbours share a type and a swap would still compile.
      return new HViewLiveKnockEggBinding((RelativeLayout) rootView, copperDiamondLayout,
          goldDiamondLayout, ivCopperEgg, ivCopperHammer, ivDiamond, ivGoldEgg, ivGoldHammer,
          ivIcon, ivSilverEgg, ivSilverHammer, ivSound, llCharge, llSendGiftAll, rlPlate,
          silverDiamondLayout, tvCharge, tvCopperDong, tvCopperPrice, tvCopperResult, tvDesc,
          tvDescBtn, tvDiamonds, tvGoldDong, tvGoldPrice, tvGoldResult, tvSilverDong, tvSilverPrice,
          tvSilverResult);
    }
    // getResourceName turns the int id into its full name of package, type and entry, so the
    // message names the view instead of showing a number. The id here always comes from R, so
    // there is a name to find.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that callers of bind and inflate never receive a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
