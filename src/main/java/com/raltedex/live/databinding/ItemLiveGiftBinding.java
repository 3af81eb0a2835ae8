/*
 * Gives direct access to the views of the item_live_gift layout: four images, the name and price
 * texts, and the root container. The inflate overloads inflate the layout and pass it to bind,
 * which finds each child in declaration order and stops at the first one missing. The ID of that
 * child is turned into its resource name for the thrown NullPointerException. llContainer is the
 * root itself, not a child view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMuch;

  @NonNull
  public final ImageView ivPriceIcon;

  /**
   * Same object as rootView; it is taken by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemLiveGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivLabel, @NonNull ImageView ivMuch, @NonNull ImageView ivPriceIcon,
      @NonNull LinearLayout llContainer, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivLabel = ivLabel;
    this.ivMuch = ivMuch;
    this.ivPriceIcon = ivPriceIcon;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent ID tried, so if iv_gift, iv_label and iv_much exist but
    // iv_price_icon does not, the exception names iv_price_icon.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_much;
      ImageView ivMuch = ViewBindings.findChildViewById(rootView, id);
      if (ivMuch == null) {
        break missingId;
      }

      id = R.id.iv_price_icon;
      ImageView ivPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceIcon == null) {
        break missingId;
      }

      // This cast runs after the four image lookups, so a root of another type throws
      // ClassCastException only when those images were all found.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast a second time and passed as rootView, so rootView and llContainer are the
      // same object.
      return new ItemLiveGiftBinding((LinearLayout) rootView, ivGift, ivLabel, ivMuch, ivPriceIcon,
          llContainer, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
