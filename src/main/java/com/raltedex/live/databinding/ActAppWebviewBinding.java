/*
 * Binds the act_app_webview layout, whose LinearLayout root also serves as llFragWeb and contains
 * one CustomWebView. Callers inflate the layout or bind an existing view. bind checks the web view
 * and then builds the binding, sharing the single root object between two fields.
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

public final class ActAppWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFragWeb;

  @NonNull
  public final CustomWebView webview;

  private ActAppWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFragWeb,
      @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.llFragWeb = llFragWeb;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_app_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llFragWeb = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView and llFragWeb refer to the same LinearLayout, so changes made through either
      // field affect one view.
      return new ActAppWebviewBinding((LinearLayout) rootView, llFragWeb, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
