/*
 * Binds the view_pod_cast layout: a LinearLayout root with a Button, an ImageView, an
 * SDProgressPullToRefreshListView and a LinearLayout named llNothing. inflate creates the tree and
 * forwards its root to bind. bind resolves each child by ID in order and either builds the binding
 * with all four or throws for the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class ViewPodCastBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStore;

  @NonNull
  public final ImageView imgShopCart;

  /**
   * bind requires the view under list_pod_cast to be an SDProgressPullToRefreshListView; any other
   * class fails with a ClassCastException on assignment.
   */
  @NonNull
  public final SDProgressPullToRefreshListView listPodCast;

  @NonNull
  public final LinearLayout llNothing;

  private ViewPodCastBinding(@NonNull LinearLayout rootView, @NonNull Button btnStore,
      @NonNull ImageView imgShopCart, @NonNull SDProgressPullToRefreshListView listPodCast,
      @NonNull LinearLayout llNothing) {
    this.rootView = rootView;
    this.btnStore = btnStore;
    this.imgShopCart = imgShopCart;
    this.listPodCast = listPodCast;
    this.llNothing = llNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPodCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. Adding it to
    // parent afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pod_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodCastBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Order matters only for the error: if both img_shop_cart and ll_nothing are absent, the
    // message names img_shop_cart.
    missingId: {
      id = R.id.btn_store;
      Button btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.img_shop_cart;
      ImageView imgShopCart = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCart == null) {
        break missingId;
      }

      id = R.id.list_pod_cast;
      SDProgressPullToRefreshListView listPodCast = ViewBindings.findChildViewById(rootView, id);
      if (listPodCast == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      LinearLayout llNothing = ViewBindings.findChildViewById(rootView, id);
      if (llNothing == null) {
        break missingId;
      }

      // The cast fails unless the root is a LinearLayout.
      return new ViewPodCastBinding((LinearLayout) rootView, btnStore, imgShopCart, listPodCast,
          llNothing);
    }
    // Reports the failed ID as package:id/entry, for example ending in id/btn_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
