/*
 * Binds frag_select_map_location, whose root is a FrameLayout holding a ClearEditText search field
 * and two TextViews found by id. inflate builds the tree and optionally attaches it, then bind
 * resolves et_search, tv_address and tv_done in that order and stores them with the root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.ClearEditText;
import com.raltedex.live.R;

public final class FragSelectMapLocationBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the layout root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDone;

  private FragSelectMapLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull TextView tvAddress, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvAddress = tvAddress;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSelectMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSelectMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to the inflater, so the
    // value returned is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.frag_select_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout and contain all three ids, otherwise
   * ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static FragSelectMapLocationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new FragSelectMapLocationBinding((FrameLayout) rootView, etSearch, tvAddress, tvDone);
    }
    // Only reached through break, so id is the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
