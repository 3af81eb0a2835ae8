/*
 * Builds an object holding the RelativeLayout root of the h_item_live_audio_bg layout and the
 * single ImageView found by id iv. The inflate methods inflate the layout, optionally attach it,
 * and pass the root to bind. bind checks for the child before it builds the object.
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

import com.raltedex.live.R;

public final class HItemLiveAudioBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private HItemLiveAudioBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLiveAudioBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLiveAudioBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.h_item_live_audio_bg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLiveAudioBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only after the child lookup succeeds, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new HItemLiveAudioBgBinding((RelativeLayout) rootView, iv, rlRoot);
    }
    // With the child absent, id holds R.id.iv, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
