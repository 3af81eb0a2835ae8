/*
 * Holds typed references to the views of the view_room_auction_btn_view layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind. bind looks up each required child by id once
 * and throws if any is absent, so every public field of a built binding is non-null. The root
 * itself is reused as llParentLastPaiDiamonds, so that field and getRoot return the same object.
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

import com.raltedex.auction.appview.room.RoomOfferChangeView;
import com.raltedex.live.R;

public final class ViewRoomAuctionBtnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLastPaiDiamonds;

  @NonNull
  public final LinearLayout llParentLastPaiDiamonds;

  @NonNull
  public final RoomOfferChangeView llRechangeView;

  @NonNull
  public final TextView tvLastPaiDiamonds;

  private ViewRoomAuctionBtnViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLastPaiDiamonds, @NonNull LinearLayout llParentLastPaiDiamonds,
      @NonNull RoomOfferChangeView llRechangeView, @NonNull TextView tvLastPaiDiamonds) {
    this.rootView = rootView;
    this.llLastPaiDiamonds = llLastPaiDiamonds;
    this.llParentLastPaiDiamonds = llParentLastPaiDiamonds;
    this.llRechangeView = llRechangeView;
    this.tvLastPaiDiamonds = tvLastPaiDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomAuctionBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomAuctionBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_auction_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomAuctionBtnViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a break, id therefore names the first absent
    // view in this order, and the code after the block turns it into the message.
    missingId: {
      id = R.id.ll_last_pai_diamonds;
      LinearLayout llLastPaiDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (llLastPaiDiamonds == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused, so id keeps its previous value. A
      // root that is not a LinearLayout raises ClassCastException at this point, not the
      // missing-view exception.
      LinearLayout llParentLastPaiDiamonds = (LinearLayout) rootView;

      id = R.id.ll_rechange_view;
      RoomOfferChangeView llRechangeView = ViewBindings.findChildViewById(rootView, id);
      if (llRechangeView == null) {
        break missingId;
      }

      id = R.id.tv_last_pai_diamonds;
      TextView tvLastPaiDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPaiDiamonds == null) {
        break missingId;
      }

      return new ViewRoomAuctionBtnViewBinding((LinearLayout) rootView, llLastPaiDiamonds,
          llParentLastPaiDiamonds, llRechangeView, tvLastPaiDiamonds);
    }
    // For example, if only tv_last_pai_diamonds is absent, id holds R.id.tv_last_pai_diamonds and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
