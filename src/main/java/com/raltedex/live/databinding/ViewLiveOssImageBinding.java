/*
 * Holds the single UCropView of the view_live_oss_image layout, found by id under a LinearLayout
 * root. inflate creates the layout and delegates to bind, which either returns a binding with
 * ivImage set or throws naming the missing id.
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
import com.yalantis.ucrop.view.UCropView;

public final class ViewLiveOssImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UCropView ivImage;

  /**
   * Private; only bind calls it, after confirming that ivImage exists.
   */
  private ViewLiveOssImageBinding(@NonNull LinearLayout rootView, @NonNull UCropView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveOssImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveOssImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating with attachToRoot false keeps the returned root as this
    // layout's LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.view_live_oss_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveOssImageBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has a single exit: if iv_image is found the method returns,
    // otherwise it breaks to the error path.
    missingId: {
      id = R.id.iv_image;
      UCropView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewLiveOssImageBinding((LinearLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
