package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Gives typed access to the list child, a PullToRefreshListView, inside the include_base_list
 * layout, whose root is a LinearLayout. Inflation goes through bind, which checks that the list
 * exists before building the binding. bind can also wrap a root that was inflated elsewhere.
 */
public final class IncludeBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView list;

  private IncludeBaseListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBaseListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.include_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is the only required child here, so a missing list is the only way bind can throw
      // its NullPointerException.
      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only when the list was found. The cast requires the root to be a LinearLayout or
      // it throws ClassCastException.
      return new IncludeBaseListBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
