/*
 * Binds the view_unread layout, a LinearLayout root with a single unread-count TextView, to typed
 * fields. inflate creates the view tree and hands it to bind, which returns the binding or throws
 * a NullPointerException naming tv_unread_number when that child is absent.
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

public final class ViewUnreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnreadNumber;

  private ViewUnreadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnreadNumber) {
    this.rootView = rootView;
    this.tvUnreadNumber = tvUnreadNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_unread_number;
      TextView tvUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNumber == null) {
        break missingId;
      }

      // Casting rootView assumes the bound layout's root is a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ViewUnreadBinding((LinearLayout) rootView, tvUnreadNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
