/*
 * Wraps the act_auction_add_edit_address layout in an object whose fields point straight at its
 * six named child views. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each child by id in a fixed order and leaves the labeled block at the first one it
 * cannot find; otherwise it returns a new instance holding the root and all six views. A missing
 * child ends in a NullPointerException whose message carries that child's resource name, so a
 * layout edit that drops or renames an id fails on the first bind rather than at a later field
 * access.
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

import com.raltedex.library.customview.ClearEditText;
import com.raltedex.live.R;
import com.raltedex.live.view.SDSlidingButton;

public final class ActAuctionAddEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetAddressDetail;

  @NonNull
  public final ClearEditText cetName;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SDSlidingButton slBtn;

  @NonNull
  public final TextView tvPcd;

  private ActAuctionAddEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetAddressDetail, @NonNull ClearEditText cetName,
      @NonNull ClearEditText cetPhone, @NonNull LinearLayout llLocation,
      @NonNull SDSlidingButton slBtn, @NonNull TextView tvPcd) {
    this.rootView = rootView;
    this.cetAddressDetail = cetAddressDetail;
    this.cetName = cetName;
    this.cetPhone = cetPhone;
    this.llLocation = llLocation;
    this.slBtn = slBtn;
    this.tvPcd = tvPcd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActAuctionAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuctionAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while still returning the root itself rather than parent; attaching is done by
    // hand below, so when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.act_auction_add_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuctionAddEditAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cet_address_detail;
      ClearEditText cetAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (cetAddressDetail == null) {
        break missingId;
      }

      id = R.id.cet_name;
      ClearEditText cetName = ViewBindings.findChildViewById(rootView, id);
      if (cetName == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      ClearEditText cetPhone = ViewBindings.findChildViewById(rootView, id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.sl_btn;
      SDSlidingButton slBtn = ViewBindings.findChildViewById(rootView, id);
      if (slBtn == null) {
        break missingId;
      }

      id = R.id.tv_pcd;
      TextView tvPcd = ViewBindings.findChildViewById(rootView, id);
      if (tvPcd == null) {
        break missingId;
      }

      return new ActAuctionAddEditAddressBinding((LinearLayout) rootView, cetAddressDetail, cetName,
          cetPhone, llLocation, slBtn, tvPcd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
