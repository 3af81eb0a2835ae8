/*
 * Wraps the image upload layout, whose root LinearLayout is itself the content view. bind does no
 * child lookup: it null-checks the root and stores the same object as both rootView and llContent.
 * As a result, getRoot and llContent return one view.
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

public final class ActLiveUpLoadImageOssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private ActLiveUpLoadImageOssBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUpLoadImageOssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUpLoadImageOssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_up_load_image_oss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUpLoadImageOssBinding bind(@NonNull View rootView) {
    // Only a null root can fail here, and no resource id is reported because nothing is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the root to be a LinearLayout, otherwise ClassCastException is thrown before
    // the holder exists.
    LinearLayout llContent = (LinearLayout) rootView;

    return new ActLiveUpLoadImageOssBinding((LinearLayout) rootView, llContent);
  }
}
