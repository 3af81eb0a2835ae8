/*
 * Builds an object holding the LinearLayout root of the h_item_linked_footer layout. The layout
 * has no child views to look up, so bind only checks and casts the root. Both inflate methods end
 * there.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class HItemLinkedFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout item0;

  private HItemLinkedFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.item0 = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLinkedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLinkedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.h_item_linked_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLinkedFooterBinding bind(@NonNull View rootView) {
    // This check is needed because casting null does not throw in Java. Without it, a binding with
    // a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout itemView = (LinearLayout) rootView;

    return new HItemLinkedFooterBinding((LinearLayout) rootView, itemView);
  }
}
