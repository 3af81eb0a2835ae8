/*
 * Gives typed access to the views of the dialog_live_viewer_plugin layout: a LinearLayout
 * container and two RoomPluginToolView children, all under a LinearLayout root. The inflate
 * overloads build the layout and pass its root to bind. bind looks up ll_content, view_shop_store
 * and view_star_store in that order. It stores all three in one instance, or throws a
 * NullPointerException naming the first one it cannot find.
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
import com.raltedex.live.view.RoomPluginToolView;

public final class DialogLiveViewerPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same view type as viewStarStore; the two are told apart only by their ids, view_shop_store and
   * view_star_store.
   */
  @NonNull
  public final RoomPluginToolView viewShopStore;

  @NonNull
  public final RoomPluginToolView viewStarStore;

  /**
   * Private, so instances are created only by bind once all three views have been found.
   */
  private DialogLiveViewerPluginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RoomPluginToolView viewShopStore,
      @NonNull RoomPluginToolView viewStarStore) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.viewShopStore = viewShopStore;
    this.viewStarStore = viewStarStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveViewerPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveViewerPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_live_viewer_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveViewerPluginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.view_shop_store;
      // The generic result is cast to RoomPluginToolView at this assignment, so a view of another
      // type with this id throws ClassCastException.
      RoomPluginToolView viewShopStore = ViewBindings.findChildViewById(rootView, id);
      if (viewShopStore == null) {
        break missingId;
      }

      // Checked last, so it is reported only if ll_content and view_shop_store were both found.
      id = R.id.view_star_store;
      RoomPluginToolView viewStarStore = ViewBindings.findChildViewById(rootView, id);
      if (viewStarStore == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new DialogLiveViewerPluginBinding((LinearLayout) rootView, llContent, viewShopStore,
          viewStarStore);
    }
    // Reached only through a break; getResourceName converts the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
