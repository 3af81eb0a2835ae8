package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * Gives typed access to the btn_take_part_in Button and the tv_bz_diamonds_bot TextView in the
 * include_auction_goods_bottom_status_0 layout, whose root is a LinearLayout. Either inflate
 * overload builds the tree and defers to bind. bind resolves both children and fails with a
 * NullPointerException that names the first absent ID, so a binding that is returned always holds
 * both views.
 */
public final class IncludeAuctionGoodsBottomStatus0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTakePartIn;

  @NonNull
  public final TextView tvBzDiamondsBot;

  private IncludeAuctionGoodsBottomStatus0Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnTakePartIn, @NonNull TextView tvBzDiamondsBot) {
    this.rootView = rootView;
    this.btnTakePartIn = btnTakePartIn;
    this.tvBzDiamondsBot = tvBzDiamondsBot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuctionGoodsBottomStatus0Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens just below, so bind gets
    // the same detached-or-attached root either way.
    View root = inflater.inflate(R.layout.include_auction_goods_bottom_status_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuctionGoodsBottomStatus0Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a free-standing root that it must place
    // in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuctionGoodsBottomStatus0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Button is resolved first. If it is missing, the TextView lookup never runs and the
      // error names btn_take_part_in.
      id = R.id.btn_take_part_in;
      Button btnTakePartIn = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePartIn == null) {
        break missingId;
      }

      id = R.id.tv_bz_diamonds_bot;
      // The search stays inside rootView, so another TextView with this ID elsewhere on screen is
      // never matched.
      TextView tvBzDiamondsBot = ViewBindings.findChildViewById(rootView, id);
      if (tvBzDiamondsBot == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // LinearLayout.
      return new IncludeAuctionGoodsBottomStatus0Binding((LinearLayout) rootView, btnTakePartIn,
          tvBzDiamondsBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
