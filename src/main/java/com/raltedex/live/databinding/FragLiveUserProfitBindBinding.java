/*
 * Binds the frag_live_user_profit_bind layout, whose required children are three TextViews looked
 * up by id in bind: tv_binding_mobile, tv_binding_wx and tv_focus_gz. Either inflate overload
 * creates the view tree and routes it through bind, so the same checks apply whether the caller
 * inflates here or binds an existing view.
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

public final class FragLiveUserProfitBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindingMobile;

  @NonNull
  public final TextView tvBindingWx;

  @NonNull
  public final TextView tvFocusGz;

  private FragLiveUserProfitBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindingMobile, @NonNull TextView tvBindingWx,
      @NonNull TextView tvFocusGz) {
    this.rootView = rootView;
    this.tvBindingMobile = tvBindingMobile;
    this.tvBindingWx = tvBindingWx;
    this.tvFocusGz = tvFocusGz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveUserProfitBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveUserProfitBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned binding's root the
    // inflated view itself, since the inflater would otherwise return the parent.
    View root = inflater.inflate(R.layout.frag_live_user_profit_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveUserProfitBindBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id.
    int id;
    // Lookups run in the order the views are declared; the first null jumps past the return with
    // id still set to that view's id.
    missingId: {
      id = R.id.tv_binding_mobile;
      TextView tvBindingMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingMobile == null) {
        break missingId;
      }

      id = R.id.tv_binding_wx;
      TextView tvBindingWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingWx == null) {
        break missingId;
      }

      id = R.id.tv_focus_gz;
      TextView tvFocusGz = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusGz == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragLiveUserProfitBindBinding((LinearLayout) rootView, tvBindingMobile, tvBindingWx,
          tvFocusGz);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
