/*
 * Binds the act_live_distribution layout, a LinearLayout root holding one
 * SDProgressPullToRefreshListView. Inflation feeds bind, which requires the list id to exist below
 * the root. bind returns the binding when it finds the id and throws a NullPointerException with
 * the id's resource name when it does not.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class ActLiveDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDProgressPullToRefreshListView list;

  private ActLiveDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull SDProgressPullToRefreshListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps only its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent supplies layout params even when attachToParent is false;
    // only the true case adds the root to it.
    View root = inflater.inflate(R.layout.act_live_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveDistributionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // With just one required view, id can only hold R.id.list when the block breaks, so that is
    // the only name the message can carry.
    missingId: {
      id = R.id.list;
      SDProgressPullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActLiveDistributionBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
