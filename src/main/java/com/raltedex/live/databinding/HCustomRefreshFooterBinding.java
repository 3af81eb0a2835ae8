/*
 * Inflates or wraps a layout with an image and a text view, and exposes both as final fields. Both
 * inflate overloads lead into bind. bind checks the two children in order and builds the binding
 * only if both exist, otherwise it throws naming the first missing id.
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

/**
 * A view binding for {@link com.raltedex.live.R.layout#h_custom_refresh_footer}.
 */
public final class HCustomRefreshFooterBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final TextView tvNoMoreData;

  /**
   * Private, so only bind creates instances, and only with non-null views.
   */
  private HCustomRefreshFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFooter,
      @NonNull TextView tvNoMoreData) {
    this.rootView = rootView;
    this.ivFooter = ivFooter;
    this.tvNoMoreData = tvNoMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not parent, is returned; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.h_custom_refresh_footer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HCustomRefreshFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If iv_footer is missing, control breaks out before tv_no_more_data is looked up, so only
    // iv_footer is reported.
    missingId: {
      id = R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.tv_no_more_data;
      TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new HCustomRefreshFooterBinding((LinearLayout) rootView, ivFooter, tvNoMoreData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
