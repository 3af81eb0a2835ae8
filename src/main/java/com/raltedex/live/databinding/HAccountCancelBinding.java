/*
 * Binds h_account_cancel, exposing two TextViews, tv_cancel and tv_desc, under a LinearLayout
 * root. inflate creates the tree and passes it to bind, which looks up both ids in order and
 * throws naming the first one missing.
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

public final class HAccountCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; any TextView subclass with id tv_cancel satisfies the typed
   * lookup.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  private HAccountCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.h_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HAccountCancelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Cast runs after both lookups; a root that is not a LinearLayout throws ClassCastException.
      return new HAccountCancelBinding((LinearLayout) rootView, tvCancel, tvDesc);
    }
    // Only reachable by break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
