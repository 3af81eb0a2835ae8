package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.live.R;

/**
 * Gives typed access to the two SDTabUnderline tabs, tab_pay_scene and tab_pay_time, in the
 * include_act_pay_balance_tab layout, whose root is a LinearLayout. Inflating and binding work as
 * in the other bindings here: inflate creates the tree, and bind looks up each required child in
 * turn. bind stops at the first child it cannot find.
 */
public final class IncludeActPayBalanceTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDTabUnderline tabPayScene;

  @NonNull
  public final SDTabUnderline tabPayTime;

  private IncludeActPayBalanceTabBinding(@NonNull LinearLayout rootView,
      @NonNull SDTabUnderline tabPayScene, @NonNull SDTabUnderline tabPayTime) {
    this.rootView = rootView;
    this.tabPayScene = tabPayScene;
    this.tabPayTime = tabPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActPayBalanceTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is decided by attachToParent on the
    // next lines.
    View root = inflater.inflate(R.layout.include_act_pay_balance_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActPayBalanceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActPayBalanceTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_pay_scene is checked first. If both tabs are missing, only tab_pay_scene appears in
      // the error.
      id = R.id.tab_pay_scene;
      SDTabUnderline tabPayScene = ViewBindings.findChildViewById(rootView, id);
      if (tabPayScene == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it in step with the search. For example, if
      // tab_pay_scene is found but tab_pay_time is not, id holds tab_pay_time when the block is
      // left, and the message names that tab.
      id = R.id.tab_pay_time;
      SDTabUnderline tabPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tabPayTime == null) {
        break missingId;
      }

      // Returns only when both lookups succeed. The cast requires the root to be a LinearLayout.
      return new IncludeActPayBalanceTabBinding((LinearLayout) rootView, tabPayScene, tabPayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
