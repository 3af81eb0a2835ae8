/*
 * Binds the frag_live_tab_near layout, whose one required child is a pull-to-refresh recycler view
 * with id lv_content: inflate builds the tree and passes it to bind, which looks the view up and
 * wraps root and child in a new instance.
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

public final class FragLiveTabNearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDProgressPullToRefreshRecyclerView lvContent;

  private FragLiveTabNearBinding(@NonNull LinearLayout rootView,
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
  public static FragLiveTabNearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveTabNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater; attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.frag_live_tab_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveTabNearBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.lv_content;
    // With a single required view there is no labeled block; a null result throws at once with the
    // resource name of the id.
    SDProgressPullToRefreshRecyclerView lvContent = ViewBindings.findChildViewById(rootView, id);
    if (lvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
    // thrown.
    return new FragLiveTabNearBinding((LinearLayout) rootView, lvContent);
  }
}
