/*
 * Gives typed access to the two required children of the dialog_live_scene_price layout, an
 * EditText and a TextView under a LinearLayout root. The inflate overloads build the layout and
 * pass its root to bind. bind checks etDiamond before tvTextMaxMin and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class DialogLiveScenePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiamond;

  @NonNull
  public final TextView tvTextMaxMin;

  /**
   * Private, so instances are created only by bind once both views are known to be non-null.
   */
  private DialogLiveScenePriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiamond, @NonNull TextView tvTextMaxMin) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
    this.tvTextMaxMin = tvTextMaxMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveScenePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveScenePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout, not parent; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_scene_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveScenePriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.et_diamond;
      EditText etDiamond = ViewBindings.findChildViewById(rootView, id);
      if (etDiamond == null) {
        break missingId;
      }

      // Reached only if et_diamond was found, so when both views are absent the error names
      // et_diamond.
      id = R.id.tv_text_max_min;
      TextView tvTextMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMaxMin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogLiveScenePriceBinding((LinearLayout) rootView, etDiamond, tvTextMaxMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
