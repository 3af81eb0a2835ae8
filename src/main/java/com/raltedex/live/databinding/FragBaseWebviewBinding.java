/*
 * Wraps the frag_base_webview layout, whose top element is a LinearLayout that serves as both the
 * root and llWebContent. bind makes no child lookup: it checks the root for null and casts it, so
 * the holder's two references are the same object.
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

public final class FragBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebContent;

  private FragBaseWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebContent) {
    this.rootView = rootView;
    this.llWebContent = llWebContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBaseWebviewBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so this check raises a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout llWebContent = (LinearLayout) rootView;

    return new FragBaseWebviewBinding((LinearLayout) rootView, llWebContent);
  }
}
