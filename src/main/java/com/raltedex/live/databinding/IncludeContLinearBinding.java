package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

/**
 * Gives typed access to the include_cont_linear layout: three CircleImageView children (iv_first,
 * iv_second, iv_third), an ImageView iv_next, and the root LinearLayout. bind looks up the four
 * children in a fixed order and stops at the first one that is missing. It exposes the root twice,
 * as getRoot and as llCont, which are the same object. Both inflate overloads end in bind, so the
 * same checks apply however the binding is made.
 */
public final class IncludeContLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivFirst;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final CircleImageView ivThird;

  /**
   * This is the same object as rootView, kept under the name of its layout ID.
   */
  @NonNull
  public final LinearLayout llCont;

  private IncludeContLinearBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFirst, @NonNull ImageView ivNext,
      @NonNull CircleImageView ivSecond, @NonNull CircleImageView ivThird,
      @NonNull LinearLayout llCont) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivNext = ivNext;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llCont = llCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContLinearBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached. attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.include_cont_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups is iv_first, iv_next, iv_second, iv_third. For example, if only
      // iv_second and iv_third are missing, the error names iv_second, because the search stops
      // there.
      id = R.id.iv_first;
      CircleImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_second;
      CircleImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      CircleImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // llCont is the root itself, so it is taken by cast rather than searched for.
      // findChildViewById looks only among the root's children and would not match the root.
      LinearLayout llCont = (LinearLayout) rootView;

      // rootView and llCont are passed as one and the same LinearLayout.
      return new IncludeContLinearBinding((LinearLayout) rootView, ivFirst, ivNext, ivSecond,
          ivThird, llCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
