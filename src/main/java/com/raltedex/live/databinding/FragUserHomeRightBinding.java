/*
 * Binds frag_user_home_right, exposing an SDGridLinearLayout with id gll_info and a LinearLayout
 * with id ll_loading under a LinearLayout root. inflate creates the tree and hands it to bind,
 * which resolves both ids in order and fails on the first absent one.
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

import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.R;

public final class FragUserHomeRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDGridLinearLayout gllInfo;

  /**
   * The lookup result is assigned to a LinearLayout variable, so a view with id ll_loading of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llLoading;

  private FragUserHomeRightBinding(@NonNull LinearLayout rootView,
      @NonNull SDGridLinearLayout gllInfo, @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.gllInfo = gllInfo;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUserHomeRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUserHomeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_user_home_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUserHomeRightBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id.
    int id;
    missingId: {
      // Same id constant as in the left-hand layout binding, but resolved only under this
      // rootView.
      id = R.id.gll_info;
      SDGridLinearLayout gllInfo = ViewBindings.findChildViewById(rootView, id);
      if (gllInfo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      return new FragUserHomeRightBinding((LinearLayout) rootView, gllInfo, llLoading);
    }
    // Example: a layout with gll_info but no ll_loading breaks out with id equal to
    // R.id.ll_loading, so the message names ll_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
