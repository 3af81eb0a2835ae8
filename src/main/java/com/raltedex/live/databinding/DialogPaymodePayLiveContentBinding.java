/*
 * Binds the paymode pay-live content layout, an EditText and two ImageViews under a LinearLayout
 * root. Both inflate overloads inflate R.layout.dialog_paymode_pay_live_content and route the root
 * through bind. Bind resolves the three children in a fixed order and constructs the object only
 * if every one is found. The fields are final references into that tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class DialogPaymodePayLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.et_diamond constant as the pay-live content binding; each lookup searches
   * only under its own root, so the two layouts' views do not clash.
   */
  @NonNull
  public final EditText etDiamond;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  private DialogPaymodePayLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiamond, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymodePayLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymodePayLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach step below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_paymode_pay_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymodePayLiveContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the lookup that failed; for example, a layout lacking iv_reduce passes
    // the first two lookups and reports iv_reduce.
    missingId: {
      id = R.id.et_diamond;
      EditText etDiamond = ViewBindings.findChildViewById(rootView, id);
      if (etDiamond == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a LinearLayout.
      return new DialogPaymodePayLiveContentBinding((LinearLayout) rootView, etDiamond, ivAdd,
          ivReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
