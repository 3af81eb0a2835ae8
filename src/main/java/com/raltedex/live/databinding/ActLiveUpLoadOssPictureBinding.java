/*
 * Inflates the OSS picture upload layout and holds a typed reference to a LiveOssImageView inside
 * its LinearLayout root. Both inflate overloads end in bind, which searches the root's descendants
 * for oss_imageview. bind throws naming that id if it is absent, and getRoot returns the root.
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
import com.raltedex.live.appview.LiveOssImageView;

public final class ActLiveUpLoadOssPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveOssImageView ossImageview;

  private ActLiveUpLoadOssPictureBinding(@NonNull LinearLayout rootView,
      @NonNull LiveOssImageView ossImageview) {
    this.rootView = rootView;
    this.ossImageview = ossImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUpLoadOssPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUpLoadOssPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only. Attaching is manual, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.act_live_up_load_oss_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUpLoadOssPictureBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.oss_imageview;
      // The search covers only descendants of rootView, so a root that itself carries this id is
      // not matched.
      LiveOssImageView ossImageview = ViewBindings.findChildViewById(rootView, id);
      if (ossImageview == null) {
        break missingId;
      }

      return new ActLiveUpLoadOssPictureBinding((LinearLayout) rootView, ossImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
