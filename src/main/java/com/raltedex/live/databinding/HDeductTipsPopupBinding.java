/*
 * Holds the close icon, scroll view and content text of the h_deduct_tips_popup layout under its
 * RelativeLayout root. inflate builds the layout and forwards its root to bind. bind looks up all
 * three children and throws before construction if any is absent, so no field of a returned
 * instance is null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HDeductTipsPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvContent;

  private HDeductTipsPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ScrollView sv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sv = sv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HDeductTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML get no LayoutParams until
    // the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HDeductTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_deduct_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HDeductTipsPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Lookups run in the order iv_close, sv, tv_content, and the first null ends the block, so
      // later ids are not checked.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast still throws ClassCastException if
      // the root given to bind is not a RelativeLayout.
      return new HDeductTipsPopupBinding((RelativeLayout) rootView, ivClose, sv, tvContent);
    }
    // getResourceName turns the int id back into its package:type/entry name; for example, it ends
    // in id/sv when the scroll view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
