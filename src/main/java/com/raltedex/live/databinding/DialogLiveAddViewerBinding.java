/*
 * Wraps the dialog_live_add_viewer layout in typed references to a LinearLayout root and three
 * LinearLayout children, found by id in bind once an inflate overload has built the tree. Callers
 * read the public final fields; nothing else is stored.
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

public final class DialogLiveAddViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three children share the root's type, so each lookup below infers LinearLayout, and a view
   * of another class under that id would throw ClassCastException at assignment.
   */
  @NonNull
  public final LinearLayout viewShareFriends;

  @NonNull
  public final LinearLayout viewShareQq;

  @NonNull
  public final LinearLayout viewShareWeixin;

  private DialogLiveAddViewerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewShareFriends, @NonNull LinearLayout viewShareQq,
      @NonNull LinearLayout viewShareWeixin) {
    this.rootView = rootView;
    this.viewShareFriends = viewShareFriends;
    this.viewShareQq = viewShareQq;
    this.viewShareWeixin = viewShareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAddViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the other overload is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAddViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_add_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAddViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is friends, qq, weixin; the first one returning null stops the rest.
      id = R.id.view_share_friends;
      LinearLayout viewShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (viewShareFriends == null) {
        break missingId;
      }

      id = R.id.view_share_qq;
      LinearLayout viewShareQq = ViewBindings.findChildViewById(rootView, id);
      if (viewShareQq == null) {
        break missingId;
      }

      id = R.id.view_share_weixin;
      LinearLayout viewShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (viewShareWeixin == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found, so a missing child is
      // reported before any root type mismatch.
      return new DialogLiveAddViewerBinding((LinearLayout) rootView, viewShareFriends, viewShareQq,
          viewShareWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
