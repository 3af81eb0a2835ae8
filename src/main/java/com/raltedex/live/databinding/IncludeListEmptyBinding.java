package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * Gives typed access to the include_list_empty layout: the iv_empty_icon ImageView, the tv_empty
 * TextView, and the root RelativeLayout, exposed as rlEmpty. bind checks the icon, takes the root
 * by cast, and then checks the text view. A binding that is returned therefore holds all three
 * views, with rlEmpty and getRoot giving the same object.
 */
public final class IncludeListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  private IncludeListEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyIcon, @NonNull RelativeLayout rlEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListEmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout parameters only. Whether the view is attached depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.include_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_icon;
      // This is checked before the root cast. If the icon is missing, the NullPointerException for
      // iv_empty_icon is thrown even when the root is of the wrong type.
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // rlEmpty is the root, so it is cast rather than searched for. The child lookup covers only
      // the root's descendants.
      RelativeLayout rlEmpty = (RelativeLayout) rootView;

      // If the icon was found but this view is missing, id now holds tv_empty, so the error names
      // the text view.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView and rlEmpty are passed as the same RelativeLayout instance.
      return new IncludeListEmptyBinding((RelativeLayout) rootView, ivEmptyIcon, rlEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
