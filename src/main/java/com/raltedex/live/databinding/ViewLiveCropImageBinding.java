/*
 * Wraps the view_live_crop_image layout, binding a plain crop view and a PhotoViewCrop image under
 * a LinearLayout root. Both inflate overloads end in bind, which finds the two children by id and
 * throws an error naming the first one missing. The constructor is private, so instances only come
 * from bind.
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

import com.raltedex.live.R;

import uk.co.senab.photoview.PhotoViewCrop;

public final class ViewLiveCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View cropView;

  @NonNull
  public final PhotoViewCrop ivImage;

  private ViewLiveCropImageBinding(@NonNull LinearLayout rootView, @NonNull View cropView,
      @NonNull PhotoViewCrop ivImage) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_live_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveCropImageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // crop_view is checked before iv_image, so if both are absent the error names crop_view.
    missingId: {
      id = R.id.crop_view;
      View cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      PhotoViewCrop ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewLiveCropImageBinding((LinearLayout) rootView, cropView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
