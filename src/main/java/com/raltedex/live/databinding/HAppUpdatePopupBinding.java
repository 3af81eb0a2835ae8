/*
 * Inflates or wraps a popup layout with a background image, a scroll view, a text view and two
 * action text views, and exposes each one as a final field. Both inflate overloads lead into bind.
 * bind checks the five children in a fixed order and creates the binding through its private
 * constructor only when all of them exist.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * A view binding for {@link com.raltedex.live.R.layout#h_app_update_popup}.
 */
public final class HAppUpdatePopupBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout, and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so instances come only from bind with views that are already non-null.
   */
  private HAppUpdatePopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ScrollView sv, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.sv = sv;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HAppUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HAppUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is done separately so that the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.h_app_update_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HAppUpdatePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // On the first null lookup control breaks out with id set to that view's id; the remaining
    // views are not looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new HAppUpdatePopupBinding((RelativeLayout) rootView, ivBg, sv, tvCancel, tvContent,
          tvUpdate);
    }
    // Example: if sv is missing, id is R.id.sv and the message names sv, even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
