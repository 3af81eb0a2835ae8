/*
 * Binds the h_frag_mystery_search_user layout, a LinearLayout root holding one
 * HMysterySearchUserView. inflate creates the tree and calls bind. bind finds view_user among the
 * root's descendants and builds the binding, or throws a NullPointerException naming view_user.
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

import com.raltedex.hxp.view.HMysterySearchUserView;
import com.raltedex.live.R;

/**
 * @see R.layout#h_frag_mystery_search_user
 */
public final class HFragMysterySearchUserBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /** @see R.id#view_user */
  @NonNull public final HMysterySearchUserView viewUser;

  private HFragMysterySearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull HMysterySearchUserView viewUser) {
    this.rootView = rootView;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFragMysterySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFragMysterySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflating keeps bind working on the inflated root; inflating
    // with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.h_frag_mystery_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFragMysterySearchUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_user;
      // The search covers the root's descendants but not the root itself, so view_user must sit
      // below the root.
      HMysterySearchUserView viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new HFragMysterySearchUserBinding((LinearLayout) rootView, viewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
