/*
 * Gives typed access to the ll_platform child, an SDGridLinearLayout, inside the
 * h_view_video_share layout, whose root is a LinearLayout. Inflation and binding are split so that
 * either path ends with the same null check in bind. If the child is absent, bind throws instead
 * of returning a binding with a null field, so the @NonNull field holds for every binding that is
 * returned.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.R;

public final class HViewVideoShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDGridLinearLayout llPlatform;

  private HViewVideoShareBinding(@NonNull LinearLayout rootView,
      @NonNull SDGridLinearLayout llPlatform) {
    this.rootView = rootView;
    this.llPlatform = llPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewVideoShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is never attached here. That keeps attaching in one place and makes inflate return
    // the new root's binding rather than the parent's.
    View root = inflater.inflate(R.layout.h_view_video_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent, so no parent-derived layout parameters are applied and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewVideoShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_platform;
      // A null result means the layout has no descendant with this ID. Control then jumps past the
      // return to the throw.
      SDGridLinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      return new HViewVideoShareBinding((LinearLayout) rootView, llPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
