/*
 * Holds typed references to the views of the h_item_trick layout: a linear-layout root, an image
 * view and its relative-layout container, two text views, a rounded text view and a plain view.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves all six
 * children by id in a fixed order and builds the holder only if every one is found.
 * HItemTrickCreatorBinding looks up the same six ids with the same types against a different
 * layout resource.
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
import com.flyco.roundview.RoundTextView;

public final class HItemTrickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root into both slots.
   */
  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final TextView tvDiamond;

  /**
   * The field is typed as RoundTextView from the roundview library, so the view under tv_gift_num
   * must be that class or a subclass. Otherwise the assignment in bind fails.
   */
  @NonNull
  public final RoundTextView tvGiftNum;

  @NonNull
  public final TextView tvTask;

  /**
   * It is held as a plain View, so any view class under v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private HItemTrickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item0,
      @NonNull ImageView ivGift, @NonNull RelativeLayout rlGift, @NonNull TextView tvDiamond,
      @NonNull RoundTextView tvGiftNum, @NonNull TextView tvTask, @NonNull View vDivider) {
    this.rootView = rootView;
    this.item0 = item0;
    this.ivGift = ivGift;
    this.rlGift = rlGift;
    this.tvDiamond = tvDiamond;
    this.tvGiftNum = tvGiftNum;
    this.tvTask = tvTask;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemTrickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemTrickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater; the addView call below attaches the root
    // instead. That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.h_item_trick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemTrickBinding bind(@NonNull View rootView) {
    int id;
    // If several children are absent, only the first one in lookup order is reported, because each
    // failed lookup breaks out at once. The order is iv_gift, rl_gift, tv_diamond, tv_gift_num,
    // tv_task, v_divider.
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      RoundTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new HItemTrickBinding((LinearLayout) rootView, root, ivGift, rlGift, tvDiamond,
          tvGiftNum, tvTask, vDivider);
    }
    // id still holds the id whose lookup returned null, so the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
