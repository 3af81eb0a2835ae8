/*
 * Holds the views of the act_ad_img layout: a skip button and an SVGAImageView from the svgaplayer
 * library, under a RelativeLayout root. inflate builds the hierarchy and calls bind. bind looks
 * the two children up in order and either returns them as final fields or throws naming the
 * missing one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActAdImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final SVGAImageView ivAdImg;

  private ActAdImgBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSkip,
      @NonNull SVGAImageView ivAdImg) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.ivAdImg = ivAdImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAdImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_ad_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAdImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is checked first, so if both views are absent the message names btn_skip rather
      // than iv_ad_img.
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_ad_img;
      // The found view is cast to SVGAImageView at this assignment. A view of another class under
      // iv_ad_img therefore throws ClassCastException instead of reaching the break.
      SVGAImageView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }

      return new ActAdImgBinding((RelativeLayout) rootView, btnSkip, ivAdImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
