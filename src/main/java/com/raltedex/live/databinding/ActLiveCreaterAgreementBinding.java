/*
 * Binds the act_live_creater_agreement layout, a LinearLayout root holding a TextView and a
 * CustomWebView, into one object whose public fields expose those views. Inflating always goes
 * through bind. bind checks that both ids exist below the root before building the binding, and
 * throws a NullPointerException naming the missing id otherwise.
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

import com.raltedex.library.webview.CustomWebView;
import com.raltedex.live.R;

public final class ActLiveCreaterAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final CustomWebView webview;

  private ActLiveCreaterAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveCreaterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveCreaterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so addView below is the only attach path; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.act_live_creater_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveCreaterAgreementBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // tv_agree is checked before webview, so when both are absent the message names only tv_agree.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new ActLiveCreaterAgreementBinding((LinearLayout) rootView, tvAgree, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
