/*
 * Binds the view_pull_refresh_header layout, a RelativeLayout root with one required ImageView.
 * inflate builds the tree and calls bind, which returns the binding or throws naming
 * iv_pull_refresh if that child is missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewPullRefreshHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPullRefresh;

  private ViewPullRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPullRefresh) {
    this.rootView = rootView;
    this.ivPullRefresh = ivPullRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPullRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPullRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching is done afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_pull_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPullRefreshHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Only one child is checked, so the only ID that can ever be reported is iv_pull_refresh.
    missingId: {
      id = R.id.iv_pull_refresh;
      ImageView ivPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivPullRefresh == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout, or earlier on assignment if
      // the found view is not an ImageView.
      return new ViewPullRefreshHeaderBinding((RelativeLayout) rootView, ivPullRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
