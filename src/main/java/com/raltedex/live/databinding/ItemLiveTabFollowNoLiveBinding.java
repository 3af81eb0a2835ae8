/*
 * Binds the item_live_tab_follow_no_live layout, exposing an image view, a nested LinearLayout and
 * a text view alongside the LinearLayout root. inflate builds the tree and hands the root to bind.
 * bind checks the three ids in declaration order and either returns the filled holder or throws a
 * NullPointerException naming the first one absent.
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

public final class ItemLiveTabFollowNoLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoLive;

  /**
   * Distinct from the root even though both are LinearLayouts; bind finds it through ll_top.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTabLiveFollowGotoLive;

  private ItemLiveTabFollowNoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoLive, @NonNull LinearLayout llTop,
      @NonNull TextView tvTabLiveFollowGotoLive) {
    this.rootView = rootView;
    this.ivNoLive = ivNoLive;
    this.llTop = llTop;
    this.tvTabLiveFollowGotoLive = tvTabLiveFollowGotoLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabFollowNoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabFollowNoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_tab_follow_no_live, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabFollowNoLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_no_live;
      ImageView ivNoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLive == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // If this view is absent, the ivNoLive found above is discarded and the error names ll_top.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_tab_live_follow_goto_live;
      TextView tvTabLiveFollowGotoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLiveFollowGotoLive == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root is cast to LinearLayout, which the layout's
      // root element must be.
      return new ItemLiveTabFollowNoLiveBinding((LinearLayout) rootView, ivNoLive, llTop,
          tvTabLiveFollowGotoLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
