/*
 * Inflates or wraps a popup layout with a rounded container and two text views, and exposes all
 * three as final fields. Both inflate overloads lead into bind. bind checks the children in order
 * and builds the binding only if all three exist, otherwise it throws naming the first absent id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * A view binding for {@link com.raltedex.live.R.layout#h_children_popup}.
 */
public final class HChildrenPopupBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout roundLl;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvGo;

  /**
   * Private; bind is the only caller, so every argument is non-null.
   */
  private HChildrenPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout roundLl, @NonNull RoundTextView tvCancel,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.roundLl = roundLl;
    this.tvCancel = tvCancel;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HChildrenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HChildrenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach through the inflater, so that it returns the layout root; parent, if any,
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.h_children_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is used here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HChildrenPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A null lookup breaks out with id left at that view's id, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.roundLl;
      RoundLinearLayout roundLl = ViewBindings.findChildViewById(rootView, id);
      if (roundLl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new HChildrenPopupBinding((RelativeLayout) rootView, roundLl, tvCancel, tvGo);
    }
    // Example: if roundLl is found but tv_cancel is not, the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
