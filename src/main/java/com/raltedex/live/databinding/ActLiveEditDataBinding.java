/*
 * Binds the act_live_edit_data layout, a LinearLayout root holding a CustomWebView, a
 * RelativeLayout, two TextViews, a plain View and an included title bar, into one object.
 * Inflation passes the root to bind, which looks up each id below the root in order. The included
 * layout is found as a plain View and wrapped in its own IncludeLiveTitleBarBackBinding, so its
 * inner views are reached through the viewBack field rather than directly. A missing id throws a
 * NullPointerException naming it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.webview.CustomWebView;
import com.raltedex.live.R;

public final class ActLiveEditDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView cusWebview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View because only its presence is checked; it is bound with no widget type.
   */
  @NonNull
  public final View vStatus;

  /**
   * Holds the binding of the included title bar, not the included View itself; its root view is
   * reached through that binding's own getRoot.
   */
  @NonNull
  public final IncludeLiveTitleBarBackBinding viewBack;

  private ActLiveEditDataBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView cusWebview, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvFinish, @NonNull TextView tvTitle, @NonNull View vStatus,
      @NonNull IncludeLiveTitleBarBackBinding viewBack) {
    this.rootView = rootView;
    this.cusWebview = cusWebview;
    this.rlTitle = rlTitle;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.act_live_edit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveEditDataBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The lookups stop at the first missing id in field order. For example, if tv_title is absent,
    // the exception names tv_title, and v_status and view_back are never checked.
    missingId: {
      id = R.id.cus_webview;
      CustomWebView cusWebview = ViewBindings.findChildViewById(rootView, id);
      if (cusWebview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }
      // The included view is wrapped only after its presence check, so that bind call always
      // receives a non-null view; the wrapped binding is what goes into the viewBack field.
      IncludeLiveTitleBarBackBinding binding_viewBack = IncludeLiveTitleBarBackBinding.bind(viewBack);

      return new ActLiveEditDataBinding((LinearLayout) rootView, cusWebview, rlTitle, tvFinish,
          tvTitle, vStatus, binding_viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
