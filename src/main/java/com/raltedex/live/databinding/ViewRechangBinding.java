/*
 * Binds the view_rechang layout: a RelativeLayout root with a FrameLayout content container and a
 * TextView. inflate creates the tree and passes its root to bind. bind looks up fl_content and
 * then tv_num, and either returns a binding holding both or throws for the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewRechangBinding implements ViewBinding {
  /**
   * Private root typed as RelativeLayout, the type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvNum;

  private ViewRechangBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root that bind expects; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_rechang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechangBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // If both children are missing, fl_content is reported, since it is checked first.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new ViewRechangBinding((RelativeLayout) rootView, flContent, tvNum);
    }
    // Yields a name of the form package:id/entry, for example ending in id/tv_num when only the
    // TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
