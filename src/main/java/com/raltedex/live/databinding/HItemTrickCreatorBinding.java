/*
 * Gives typed access to the views of the h_item_trick_creator layout, using the same six child ids
 * and view types as HItemTrickBinding but a different layout resource. Inflating through either
 * overload, or binding an existing view, ends in bind, which resolves the children in order and
 * throws on the first absent one. The holder keeps the root as a LinearLayout, so the layout's
 * root view must be of that class.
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

public final class HItemTrickCreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an alias of rootView, filled from the same cast value in bind.
   */
  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final RoundTextView tvGiftNum;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final View vDivider;

  private HItemTrickCreatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item0,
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
  public static HItemTrickCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment. The caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemTrickCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that parent
    // even when it is not added here.
    View root = inflater.inflate(R.layout.h_item_trick_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemTrickCreatorBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs. Each null check breaks to the throw below, so the
    // return inside is reached only when all six lookups succeed.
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
      // findChildViewById returns the view already cast to RoundTextView. A view of another class
      // under tv_gift_num fails here with ClassCastException, not with the missing-view error.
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

      return new HItemTrickCreatorBinding((LinearLayout) rootView, root, ivGift, rlGift, tvDiamond,
          tvGiftNum, tvTask, vDivider);
    }
    // getResourceName turns the stored int id into its package-qualified name, so the exception
    // message says which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
