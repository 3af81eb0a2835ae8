/*
 * Binds the view_room_private_remove_viewer layout: a LinearLayout root holding a close image, a
 * tips container, a pull-to-refresh list, a text button and a plain status view. Callers either
 * inflate the layout through an inflate overload or bind a tree they already have. bind checks
 * five IDs in a fixed order. It returns a holder whose fields are all non-null, or throws for the
 * first missing ID.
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
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class ViewRoomPrivateRemoveViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemoveViewerClose;

  @NonNull
  public final LinearLayout llNoViewersTips;

  @NonNull
  public final SDProgressPullToRefreshListView lvRemoveFriendsList;

  @NonNull
  public final TextView tvRemoveViewerBtn;

  /**
   * Typed as plain View, so any widget carrying the v_status ID passes the lookup.
   */
  @NonNull
  public final View vStatus;

  private ViewRoomPrivateRemoveViewerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRemoveViewerClose, @NonNull LinearLayout llNoViewersTips,
      @NonNull SDProgressPullToRefreshListView lvRemoveFriendsList,
      @NonNull TextView tvRemoveViewerBtn, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivRemoveViewerClose = ivRemoveViewerClose;
    this.llNoViewersTips = llNoViewersTips;
    this.lvRemoveFriendsList = lvRemoveFriendsList;
    this.tvRemoveViewerBtn = tvRemoveViewerBtn;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPrivateRemoveViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPrivateRemoveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating unattached gives the same tree as letting the inflater
    // attach. It still returns the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.view_room_private_remove_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPrivateRemoveViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_remove_viewer_close;
      ImageView ivRemoveViewerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveViewerClose == null) {
        break missingId;
      }

      id = R.id.ll_no_viewers_tips;
      LinearLayout llNoViewersTips = ViewBindings.findChildViewById(rootView, id);
      if (llNoViewersTips == null) {
        break missingId;
      }

      id = R.id.lv_remove_friends_list;
      // The variable's type sets the generic return of findChildViewById. A view with this ID that
      // is not an SDProgressPullToRefreshListView therefore throws ClassCastException here instead
      // of returning null.
      SDProgressPullToRefreshListView lvRemoveFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (lvRemoveFriendsList == null) {
        break missingId;
      }

      id = R.id.tv_remove_viewer_btn;
      TextView tvRemoveViewerBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveViewerBtn == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new ViewRoomPrivateRemoveViewerBinding((LinearLayout) rootView, ivRemoveViewerClose,
          llNoViewersTips, lvRemoveFriendsList, tvRemoveViewerBtn, vStatus);
    }
    // Reached only through a break. id then holds the ID of the first lookup that returned null,
    // and any IDs after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
