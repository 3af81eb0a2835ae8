/*
 * Binds frag_pay_balance_tab, exposing a content LinearLayout and two SDTabUnderline views found
 * by id under the root. Both inflate overloads end in bind, which checks ll_content, tab_left and
 * tab_right in that order and builds the binding only when all three are present.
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

import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.live.R;

public final class FragPayBalanceTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SDTabUnderline tabLeft;

  @NonNull
  public final SDTabUnderline tabRight;

  private FragPayBalanceTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull SDTabUnderline tabLeft, @NonNull SDTabUnderline tabRight) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPayBalanceTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPayBalanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the root take its layout params from
    // parent while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.frag_pay_balance_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPayBalanceTabBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id.
    int id;
    // The label gives one exit for every failed lookup so the error path is written once; id is
    // reassigned before each lookup to track which one is running.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tab_left;
      SDTabUnderline tabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabLeft == null) {
        break missingId;
      }

      id = R.id.tab_right;
      SDTabUnderline tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails here with ClassCastException
      // after the three lookups.
      return new FragPayBalanceTabBinding((LinearLayout) rootView, llContent, tabLeft, tabRight);
    }
    // Example: if tab_left is missing, id holds R.id.tab_left and the message ends with that
    // resource's name; tab_right is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
