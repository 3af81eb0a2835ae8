/*
 * Gives typed access to the view_room_auction_info layout: two LinearLayout rows, two TextViews,
 * and the root reused as llAuctionInfo. Both inflate overloads route through bind. bind resolves
 * all four children up front and throws if any is missing, so callers never receive a partly
 * filled binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewRoomAuctionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAuctionInfo;

  @NonNull
  public final LinearLayout llRemainingTime;

  @NonNull
  public final LinearLayout llTopPrice;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTopPrice;

  private ViewRoomAuctionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAuctionInfo, @NonNull LinearLayout llRemainingTime,
      @NonNull LinearLayout llTopPrice, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvTopPrice) {
    this.rootView = rootView;
    this.llAuctionInfo = llAuctionInfo;
    this.llRemainingTime = llRemainingTime;
    this.llTopPrice = llTopPrice;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTopPrice = tvTopPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomAuctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root carries no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomAuctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only contributes layout params. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_auction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomAuctionInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // so only the first absent view is reported.
    missingId: {
      // This cast runs before id is ever assigned. A root that is not a LinearLayout fails here
      // with ClassCastException and never reaches the missing-view message.
      LinearLayout llAuctionInfo = (LinearLayout) rootView;

      id = R.id.ll_remaining_time;
      LinearLayout llRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingTime == null) {
        break missingId;
      }

      id = R.id.ll_top_price;
      LinearLayout llTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTopPrice == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      TextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      return new ViewRoomAuctionInfoBinding((LinearLayout) rootView, llAuctionInfo,
          llRemainingTime, llTopPrice, tvRemainingTime, tvTopPrice);
    }
    // Reached only through a break, so id has always been set by the failed lookup just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
