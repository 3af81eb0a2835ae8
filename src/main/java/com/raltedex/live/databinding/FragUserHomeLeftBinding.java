/*
 * Binds frag_user_home_left, exposing an SDGridLinearLayout and a plain View divider found by id
 * under a LinearLayout root. bind checks gll_info then v_divider and creates the binding only when
 * both exist; the inflate overloads build the tree and pass through bind.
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

public final class FragUserHomeLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDGridLinearLayout gllInfo;

  /**
   * Kept as plain View, so a view of any class with id v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private FragUserHomeLeftBinding(@NonNull LinearLayout rootView,
      @NonNull SDGridLinearLayout gllInfo, @NonNull View vDivider) {
    this.rootView = rootView;
    this.gllInfo = gllInfo;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUserHomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUserHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_user_home_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUserHomeLeftBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id.
    int id;
    // Both lookups share one failure exit; id records the lookup in progress so the exit can name
    // it.
    missingId: {
      id = R.id.gll_info;
      SDGridLinearLayout gllInfo = ViewBindings.findChildViewById(rootView, id);
      if (gllInfo == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found.
      return new FragUserHomeLeftBinding((LinearLayout) rootView, gllInfo, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
