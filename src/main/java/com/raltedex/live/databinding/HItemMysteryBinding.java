/*
 * Binds the h_item_mystery layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the cb_focus and tv_signature children under a LinearLayout root and
 * throws if either is absent, so callers reach those views through fields without further lookups.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HItemMysteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbFocus;

  @NonNull
  public final TextView tvSignature;

  private HItemMysteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbFocus,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.cbFocus = cbFocus;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemMysteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemMysteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. The parent is still passed so the
    // inflater can build layout params for it. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.h_item_mystery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemMysteryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed. For
      // example, if cb_focus is found but tv_signature is not, the message names tv_signature.
      id = R.id.cb_focus;
      ImageView cbFocus = ViewBindings.findChildViewById(rootView, id);
      if (cbFocus == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      return new HItemMysteryBinding((LinearLayout) rootView, cbFocus, tvSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
