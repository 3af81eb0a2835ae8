/*
 * Gives typed access to the web_view child, a CustomWebView, inside the h_view_room_web layout,
 * whose root is a RelativeLayout. The inflate overloads build the view tree and pass its root to
 * bind. bind can also wrap a root that was inflated elsewhere, as long as that root holds the same
 * child.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.webview.CustomWebView;
import com.raltedex.live.R;

public final class HViewRoomWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomWebView webView;

  private HViewRoomWebBinding(@NonNull RelativeLayout rootView, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewRoomWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout parameters here. The view is not attached until addView
    // runs below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.h_view_room_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewRoomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewRoomWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      // The search covers only the descendants of rootView, so a matching ID elsewhere in the
      // window is never picked up.
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new HViewRoomWebBinding((RelativeLayout) rootView, webView);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in
    // id/web_view, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
