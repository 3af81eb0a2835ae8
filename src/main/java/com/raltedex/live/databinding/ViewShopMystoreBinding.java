/*
 * Binds the view_shop_mystore layout: a LinearLayout root with a Button, an
 * SDProgressPullToRefreshListView and a TextView. inflate builds the tree, and bind resolves the
 * three children in order. bind returns a binding only when all are present and otherwise throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

/**
 * Holds view references only; it sets no listeners or content on the views.
 */
public final class ViewShopMystoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStore;

  @NonNull
  public final SDProgressPullToRefreshListView lvStore;

  @NonNull
  public final TextView tvNoContent;

  private ViewShopMystoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnStore,
      @NonNull SDProgressPullToRefreshListView lvStore, @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.btnStore = btnStore;
    this.lvStore = lvStore;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopMystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopMystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_shop_mystore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopMystoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_store;
      Button btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.lv_store;
      // Typed lookup: a view with id lv_store of another class causes ClassCastException at this
      // assignment instead of reaching the null check.
      SDProgressPullToRefreshListView lvStore = ViewBindings.findChildViewById(rootView, id);
      if (lvStore == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      // The constructor is private and reached only here, after all three null checks pass.
      return new ViewShopMystoreBinding((LinearLayout) rootView, btnStore, lvStore, tvNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
