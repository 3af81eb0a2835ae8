/*
 * Binds the item_live_tab_follow_room layout, pairing its LinearLayout root with an ll_top
 * LinearLayout and a ShadowLayout. inflate builds the tree and bind looks up both ids, returning
 * the holder or throwing a NullPointerException for the first one missing.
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
import com.lihang.ShadowLayout;

public final class ItemLiveTabFollowRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as the ShadowLayout class, so the view under shadowLayout must be that class or the
   * lookup's assignment fails.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  private ItemLiveTabFollowRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabFollowRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabFollowRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root for bind; parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.item_live_tab_follow_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabFollowRoomBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view not found; with ll_top
    // present and shadowLayout absent, it ends as R.id.shadowLayout.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      return new ItemLiveTabFollowRoomBinding((LinearLayout) rootView, llTop, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
