/*
 * Wraps the include_no_replay layout, whose root LinearLayout is the only view it exposes, both as
 * getRoot() and as llNoJilu. bind does no child lookups, so it cannot fail on a missing id. It
 * fails only on a null root or on a root that is not a LinearLayout.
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

public final class IncludeNoReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoJilu;

  private IncludeNoReplayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoJilu) {
    this.rootView = rootView;
    this.llNoJilu = llNoJilu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoReplayBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llNoJilu = (LinearLayout) rootView;

    return new IncludeNoReplayBinding((LinearLayout) rootView, llNoJilu);
  }
}
