/*
 * Binds the h_live_quick_word layout, whose root is a HorizontalScrollView, to its one required
 * child, a GridLayout with id gridLayout. Callers then fill or clear the grid through a single
 * field. inflate creates the tree and hands its root to bind, which throws a NullPointerException
 * naming the id if the grid is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HLiveQuickWordBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final GridLayout gridLayout;

  private HLiveQuickWordBinding(@NonNull HorizontalScrollView rootView,
      @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HLiveQuickWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the scroll view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HLiveQuickWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the scroll view itself rather than the parent.
    View root = inflater.inflate(R.layout.h_live_quick_word, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HLiveQuickWordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a HorizontalScrollView.
      return new HLiveQuickWordBinding((HorizontalScrollView) rootView, gridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
