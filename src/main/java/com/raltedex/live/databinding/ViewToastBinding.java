/*
 * Binds the view_toast layout: a LinearLayout root holding one TextView with id
 * view_toast_tv_content. inflate builds the tree and passes it to bind. bind returns a binding
 * holding both views, or throws NullPointerException naming that id when the text view is absent.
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

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewToastTvContent;

  private ViewToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewToastTvContent) {
    this.rootView = rootView;
    this.viewToastTvContent = viewToastTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_toast_tv_content;
      // A view with this id that is not a TextView triggers ClassCastException here rather than
      // the missing-view exception.
      TextView viewToastTvContent = ViewBindings.findChildViewById(rootView, id);
      if (viewToastTvContent == null) {
        break missingId;
      }

      // Only reached when the lookup succeeded; the root must be a LinearLayout for the cast to
      // succeed.
      return new ViewToastBinding((LinearLayout) rootView, viewToastTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
