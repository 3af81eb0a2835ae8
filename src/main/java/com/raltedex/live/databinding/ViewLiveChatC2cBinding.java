/*
 * Inflates or wraps the view_live_chat_c2c layout and holds typed references to its two lists,
 * three tab views, two total text views and three container layouts, all resolved once in bind.
 * Callers use either inflate overload, which both end in bind, or call bind directly on a tree
 * that is already inflated. The constructor is private, so every instance has passed bind's
 * checks. The object keeps no state beyond these final references, so one binding matches one view
 * tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.live.R;

public final class ViewLiveChatC2cBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listLeft;

  @NonNull
  public final ListView listRight;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final RelativeLayout rlAuctionTrade;

  @NonNull
  public final SDTabUnderline tabLeft;

  @NonNull
  public final SDTabUnderline tabRight;

  @NonNull
  public final SDTabUnderline tabTrade;

  @NonNull
  public final TextView tvLeftTotal;

  @NonNull
  public final TextView tvRightTotal;

  private ViewLiveChatC2cBinding(@NonNull LinearLayout rootView, @NonNull ListView listLeft,
      @NonNull ListView listRight, @NonNull LinearLayout llRead, @NonNull LinearLayout llTrade,
      @NonNull RelativeLayout rlAuctionTrade, @NonNull SDTabUnderline tabLeft,
      @NonNull SDTabUnderline tabRight, @NonNull SDTabUnderline tabTrade,
      @NonNull TextView tvLeftTotal, @NonNull TextView tvRightTotal) {
    this.rootView = rootView;
    this.listLeft = listLeft;
    this.listRight = listRight;
    this.llRead = llRead;
    this.llTrade = llTrade;
    this.rlAuctionTrade = rlAuctionTrade;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.tabTrade = tabTrade;
    this.tvLeftTotal = tvLeftTotal;
    this.tvRightTotal = tvRightTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent. The parent only supplies LayoutParams, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.view_live_chat_c2c, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing, the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatC2cBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. Lookups run in a fixed order and stop at the first missing view, so only that
    // one is reported.
    missingId: {
      id = R.id.list_left;
      // findChildViewById searches within rootView's children and returns null when no view has
      // the id. The result is cast to the declared type at the assignment, so a view of the wrong
      // class throws ClassCastException instead of returning null.
      ListView listLeft = ViewBindings.findChildViewById(rootView, id);
      if (listLeft == null) {
        break missingId;
      }

      id = R.id.list_right;
      ListView listRight = ViewBindings.findChildViewById(rootView, id);
      if (listRight == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.rl_auction_trade;
      RelativeLayout rlAuctionTrade = ViewBindings.findChildViewById(rootView, id);
      if (rlAuctionTrade == null) {
        break missingId;
      }

      id = R.id.tab_left;
      SDTabUnderline tabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabLeft == null) {
        break missingId;
      }

      id = R.id.tab_right;
      SDTabUnderline tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }

      id = R.id.tab_trade;
      SDTabUnderline tabTrade = ViewBindings.findChildViewById(rootView, id);
      if (tabTrade == null) {
        break missingId;
      }

      id = R.id.tv_left_total;
      TextView tvLeftTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTotal == null) {
        break missingId;
      }

      id = R.id.tv_right_total;
      TextView tvRightTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTotal == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ViewLiveChatC2cBinding((LinearLayout) rootView, listLeft, listRight, llRead,
          llTrade, rlAuctionTrade, tabLeft, tabRight, tabTrade, tvLeftTotal, tvRightTotal);
    }
    // id still holds the lookup that failed. For example, if tab_left is absent, the checks stop
    // there, and getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
