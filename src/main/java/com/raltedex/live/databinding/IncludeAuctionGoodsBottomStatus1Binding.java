package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * Gives typed access to the btn_take_part_in Button in the include_auction_goods_bottom_status_1
 * layout, whose root is a LinearLayout. The inflate overloads create the tree and delegate to
 * bind. bind performs the single lookup and returns the binding only when the button exists.
 */
public final class IncludeAuctionGoodsBottomStatus1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTakePartIn;

  private IncludeAuctionGoodsBottomStatus1Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnTakePartIn) {
    this.rootView = rootView;
    this.btnTakePartIn = btnTakePartIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuctionGoodsBottomStatus1Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. Only the conditional addView below puts it into parent.
    View root = inflater.inflate(R.layout.include_auction_goods_bottom_status_1, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuctionGoodsBottomStatus1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuctionGoodsBottomStatus1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The status-0 layout uses the same ID. The two do not clash because the lookup is limited
      // to the descendants of this binding's root.
      id = R.id.btn_take_part_in;
      Button btnTakePartIn = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePartIn == null) {
        break missingId;
      }

      return new IncludeAuctionGoodsBottomStatus1Binding((LinearLayout) rootView, btnTakePartIn);
    }
    // This is reached only through the break above, with id still holding btn_take_part_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
