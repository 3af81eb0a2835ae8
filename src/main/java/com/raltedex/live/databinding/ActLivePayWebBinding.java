/*
 * Binds act_live_pay_web, whose LinearLayout root holds a single CustomWebView found by
 * cus_webview. Either inflate method leads to bind, which throws naming cus_webview when that view
 * is absent. Otherwise it returns a binding whose two references are both non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.webview.CustomWebView;
import com.raltedex.live.R;

public final class ActLivePayWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up among the root's descendants by cus_webview, so the layout must contain a view with
   * that id below the root.
   */
  @NonNull
  public final CustomWebView cusWebview;

  private ActLivePayWebBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView cusWebview) {
    this.rootView = rootView;
    this.cusWebview = cusWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching by hand keeps the returned view the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePayWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cus_webview;
      CustomWebView cusWebview = ViewBindings.findChildViewById(rootView, id);
      if (cusWebview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActLivePayWebBinding((LinearLayout) rootView, cusWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
