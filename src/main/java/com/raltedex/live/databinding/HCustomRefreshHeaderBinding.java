/*
 * Inflates or wraps a layout whose root is a LinearLayout with one required image view, and
 * exposes that image as a field. Both inflate overloads lead into bind. bind checks the single
 * child directly and throws naming its id if the child is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * A view binding for {@link com.raltedex.live.R.layout#h_custom_refresh_header}.
 */
public final class HCustomRefreshHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshHeader;

  /**
   * Only bind calls this, after confirming the image view is present.
   */
  private HCustomRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshHeader) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects layout parameters; attaching is done by hand so that this layout's root
    // is what gets bound.
    View root = inflater.inflate(R.layout.h_custom_refresh_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    // With only one view to check, a plain if replaces the labeled-block pattern, and the error
    // message is built right where the lookup fails.
    int id = R.id.iv_refresh_header;
    ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
    if (ivRefreshHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new HCustomRefreshHeaderBinding((LinearLayout) rootView, ivRefreshHeader);
  }
}
