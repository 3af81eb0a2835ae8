/*
 * Wraps the h_item_watch_history layout: a linear-layout root that holds one
 * HItemWatchHistorySingle view with id item_view0. The inflate overloads inflate the layout and
 * pass the root to bind, which looks up that child and throws NullPointerException when it is
 * absent.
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

import com.raltedex.hxp.HItemWatchHistorySingle;
import com.raltedex.live.R;

public final class HItemWatchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HItemWatchHistorySingle, so the view under item_view0 must be of that class; any
   * other class fails with ClassCastException in bind.
   */
  @NonNull
  public final HItemWatchHistorySingle itemView0;

  private HItemWatchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull HItemWatchHistorySingle itemView0) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_item_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemWatchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_view0;
      HItemWatchHistorySingle itemView0 = ViewBindings.findChildViewById(rootView, id);
      if (itemView0 == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a LinearLayout fails only once
      // the child was found.
      return new HItemWatchHistoryBinding((LinearLayout) rootView, itemView0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
