/*
 * Binds the user-search layout, made of a pull-to-refresh result list and its container. inflate
 * creates the tree and calls bind. Only the list needs a lookup, because the container is the
 * RelativeLayout root itself, so the root and rlContainer fields always hold the same object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class ViewLiveSearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SDProgressPullToRefreshListView lvSearchResult;

  @NonNull
  public final RelativeLayout rlContainer;

  private ViewLiveSearchUserBinding(@NonNull RelativeLayout rootView,
      @NonNull SDProgressPullToRefreshListView lvSearchResult,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.lvSearchResult = lvSearchResult;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the RelativeLayout root is returned; it is added to
    // the parent only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.view_live_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSearchUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_search_result;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why the container is not looked up this way.
      SDProgressPullToRefreshListView lvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchResult == null) {
        break missingId;
      }

      // The container is the root rather than a descendant, so no lookup or null check applies;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // The same RelativeLayout is passed twice, once as the root and once as rlContainer.
      return new ViewLiveSearchUserBinding((RelativeLayout) rootView, lvSearchResult, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
