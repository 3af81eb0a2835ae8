/*
 * Wraps the pod-cast dialog layout, whose root LinearLayout is its only bound view. inflate builds
 * R.layout.dialog_pod_cast and calls bind. Bind does no child lookup; it treats the root itself as
 * the llPodCast view.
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

public final class DialogPodCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both fields refer to the root of the tree.
   */
  @NonNull
  public final LinearLayout llPodCast;

  private DialogPodCastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPodCast) {
    this.rootView = rootView;
    this.llPodCast = llPodCast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPodCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPodCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pod_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPodCastBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield an object with
    // null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llPodCast = (LinearLayout) rootView;

    return new DialogPodCastBinding((LinearLayout) rootView, llPodCast);
  }
}
