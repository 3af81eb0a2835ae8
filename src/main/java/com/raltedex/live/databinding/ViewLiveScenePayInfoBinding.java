/*
 * Binds the paid-scene info layout: a viewer row with its count label, and a money label, under a
 * LinearLayout root. inflate creates the tree and calls bind. bind resolves the three views in
 * order and returns a binding when all are present, otherwise throwing with the first absent id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewLiveScenePayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveViewer;

  @NonNull
  public final TextView tvLiveViewer;

  @NonNull
  public final TextView tvMoney;

  private ViewLiveScenePayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveViewer, @NonNull TextView tvLiveViewer,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llLiveViewer = llLiveViewer;
    this.tvLiveViewer = tvLiveViewer;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveScenePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveScenePayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root for bind; attachToParent true adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_scene_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveScenePayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup exits the block with id pointing at that view; tv_live_viewer is looked up
    // only after ll_live_viewer has been found.
    missingId: {
      id = R.id.ll_live_viewer;
      LinearLayout llLiveViewer = ViewBindings.findChildViewById(rootView, id);
      if (llLiveViewer == null) {
        break missingId;
      }

      id = R.id.tv_live_viewer;
      TextView tvLiveViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveViewer == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ViewLiveScenePayInfoBinding((LinearLayout) rootView, llLiveViewer, tvLiveViewer,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
