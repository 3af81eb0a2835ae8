/*
 * Binds the h_frag_user_home_video layout: an SDGridLinearLayout and a LinearLayout under a
 * LinearLayout root. bind requires both, checking gll_info before ll_loading, and throws a
 * NullPointerException naming the first one missing. inflate only builds the tree and delegates to
 * bind.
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

/**
 * @see R.layout#h_frag_user_home_video
 */
public final class HFragUserHomeVideoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /** @see R.id#gll_info */
  @NonNull public final SDGridLinearLayout gllInfo;

  /** @see R.id#ll_loading */
  @NonNull public final LinearLayout llLoading;

  private HFragUserHomeVideoBinding(@NonNull LinearLayout rootView,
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
  public static HFragUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFragUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root that bind casts; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.h_frag_user_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFragUserHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gll_info;
      SDGridLinearLayout gllInfo = ViewBindings.findChildViewById(rootView, id);
      if (gllInfo == null) {
        break missingId;
      }

      // Only reached when gll_info was found, so a failure here reports ll_loading.
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // Both children are known to be present here; only the root cast can still fail, with
      // ClassCastException if the root is not a LinearLayout.
      return new HFragUserHomeVideoBinding((LinearLayout) rootView, gllInfo, llLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
