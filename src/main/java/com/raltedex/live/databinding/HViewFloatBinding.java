/*
 * Binds the floating-view layout to typed fields. inflate builds the view tree and bind finds one
 * text view and two image views by id, stopping at the first one that is absent. The result keeps
 * direct references to those views and to the root, so callers need no further lookups.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.FitWidthTextView;
import com.raltedex.live.R;

public final class HViewFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FitWidthTextView et;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout root;

  private HViewFloatBinding(@NonNull RelativeLayout rootView, @NonNull FitWidthTextView et,
      @NonNull ImageView iv, @NonNull ImageView ivDelete, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.et = et;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params and never attaches. When
    // attachToParent is true the view is added by hand below, which throws if parent is null.
    View root = inflater.inflate(R.layout.h_view_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewFloatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.et;
      FitWidthTextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root field is the same RelativeLayout object as rootView, just cast. A root of another
      // type fails here with ClassCastException rather than the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      return new HViewFloatBinding((RelativeLayout) rootView, et, iv, ivDelete, root);
    }
    // This point is reached only by a break, so id names the first view not found. For example,
    // with iv_delete absent the message ends in "id/iv_delete", and no view after it was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
