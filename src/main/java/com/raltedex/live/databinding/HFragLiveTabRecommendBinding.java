/*
 * Binds the h_frag_live_tab_recommend layout: a LinearLayout root around one
 * SDProgressPullToRefreshRecyclerView. Both inflate overloads end in bind, which is also the entry
 * point for an already inflated view. bind either returns a complete binding or throws.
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
import com.raltedex.live.view.SDProgressPullToRefreshRecyclerView;

/**
 * @see R.layout#h_frag_live_tab_recommend
 */
public final class HFragLiveTabRecommendBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /** @see R.id#lv_content */
  @NonNull public final SDProgressPullToRefreshRecyclerView lvContent;

  private HFragLiveTabRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull SDProgressPullToRefreshRecyclerView lvContent) {
    this.rootView = rootView;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFragLiveTabRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent are not applied until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFragLiveTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_frag_live_tab_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFragLiveTabRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_content;
      // findChildViewById returns null both when the id is absent and when the root is not a
      // ViewGroup; either case ends in the exception below.
      SDProgressPullToRefreshRecyclerView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      return new HFragLiveTabRecommendBinding((LinearLayout) rootView, lvContent);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
