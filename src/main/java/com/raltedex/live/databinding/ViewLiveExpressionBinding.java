/*
 * Wraps the view_live_expression layout, binding a delete ImageView and an SDSlidingPlayView under
 * a LinearLayout root. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and throws an error naming the first one missing. A binding object exists only when both
 * children were found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDSlidingPlayView;
import com.raltedex.live.R;

public final class ViewLiveExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SDSlidingPlayView spvContent;

  private ViewLiveExpressionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull SDSlidingPlayView spvContent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.spvContent = spvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the returned view is the layout root. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.view_live_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveExpressionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A null lookup jumps past the return to the throw below, and id stays at the lookup that
    // failed.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.spv_content;
      // If a view has this id but is not an SDSlidingPlayView, the cast at this assignment throws
      // ClassCastException instead of the lookup returning null.
      SDSlidingPlayView spvContent = ViewBindings.findChildViewById(rootView, id);
      if (spvContent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ViewLiveExpressionBinding((LinearLayout) rootView, ivDelete, spvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
