/*
 * Gives typed access to the item_live_tipoff_type layout: a LinearLayout root holding a CheckBox,
 * cb, and a TextView, tvType. The inflate overloads create the tree and pass it to bind. bind
 * finds both children and then builds the binding, or throws naming the first one it cannot find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ItemLiveTipoffTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvType;

  private ItemLiveTipoffTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTipoffTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; addView does that when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ItemLiveTipoffTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_tipoff_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTipoffTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cb is checked before tv_type, so when both are missing the message names cb.
      id = R.id.cb;
      // The generic lookup casts the result to CheckBox, so a different view class under this id
      // throws ClassCastException instead of reaching the null check.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new ItemLiveTipoffTypeBinding((LinearLayout) rootView, cb, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
