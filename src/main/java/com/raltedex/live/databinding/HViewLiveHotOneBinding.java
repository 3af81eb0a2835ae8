/*
 * Binds the rocket-style layout. It holds a circular head image and two rocket images under a
 * RelativeLayout root. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first one absent. inflate builds the tree and passes it to bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HViewLiveHotOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRocketBody;

  @NonNull
  public final ImageView ivRocketFire;

  private HViewLiveHotOneBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivRocketBody, @NonNull ImageView ivRocketFire) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRocketBody = ivRocketBody;
    this.ivRocketFire = ivRocketFire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewLiveHotOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewLiveHotOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater. If attachToParent is true, addView attaches it
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.h_view_live_hot_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewLiveHotOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The order is iv_head, iv_rocket_body, iv_rocket_fire. If iv_head is absent, the two rocket
      // images are never searched.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_rocket_body;
      ImageView ivRocketBody = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketBody == null) {
        break missingId;
      }

      id = R.id.iv_rocket_fire;
      ImageView ivRocketFire = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketFire == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all three lookups succeed.
      return new HViewLiveHotOneBinding((RelativeLayout) rootView, ivHead, ivRocketBody,
          ivRocketFire);
    }
    // Reached only by a break. id then names the one child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
