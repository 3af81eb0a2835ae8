/*
 * Gives typed access to the item_private_chat_gift_left layout, a LinearLayout root with an
 * ImageView, a nested LinearLayout and two TextViews. The inflate overloads produce the view tree
 * and route it to bind. bind resolves the four children in declaration order and only then creates
 * the binding through the private constructor. The root is never looked up by ID, only cast.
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

public final class ItemPrivateChatGiftLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvMsg;

  private ItemPrivateChatGiftLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGift, @NonNull LinearLayout llGift, @NonNull TextView topTitle,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llGift = llGift;
    this.topTitle = topTitle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches afterwards so the returned root
    // is this item's LinearLayout. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_private_chat_gift_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateChatGiftLeftBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its ID.
    int id;
    // Order is iv_gift, ll_gift, top_title, tv_msg. If top_title is missing, the message names
    // top_title and tv_msg is never searched.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Runs only after all four children are found. The cast requires a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new ItemPrivateChatGiftLeftBinding((LinearLayout) rootView, ivGift, llGift, topTitle,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
