/*
 * Binds the act_live_save_crop_image layout, a LinearLayout root holding one LiveCropImageView, to
 * typed fields. inflate creates the tree and delegates to bind, which finds the crop view by id
 * and throws with that id's resource name if it is absent.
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
import com.raltedex.live.appview.LiveCropImageView;

public final class ActLiveSaveCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LiveCropImageView, so a view with id crop_imageview but of another class fails with
   * ClassCastException at the lookup in bind.
   */
  @NonNull
  public final LiveCropImageView cropImageview;

  private ActLiveSaveCropImageBinding(@NonNull LinearLayout rootView,
      @NonNull LiveCropImageView cropImageview) {
    this.rootView = rootView;
    this.cropImageview = cropImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveSaveCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveSaveCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_save_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveSaveCropImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.crop_imageview;
      LiveCropImageView cropImageview = ViewBindings.findChildViewById(rootView, id);
      if (cropImageview == null) {
        break missingId;
      }

      return new ActLiveSaveCropImageBinding((LinearLayout) rootView, cropImageview);
    }
    // Reached only when crop_imageview is absent, since it is the one id this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
