/*
 * Binds the include_title_simple layout: an SDTitleSimple title bar plus two plain View children,
 * v_divider and v_status, under a LinearLayout root. inflate routes every new tree through bind,
 * which checks the three ids in order and throws a NullPointerException naming the first absent
 * one.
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

import com.raltedex.library.title.SDTitleSimple;
import com.raltedex.live.R;

public final class IncludeTitleSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDTitleSimple title;

  /**
   * vDivider and vStatus are typed as plain View, so any view class at those ids passes bind; only
   * their presence is checked.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vStatus;

  private IncludeTitleSimpleBinding(@NonNull LinearLayout rootView, @NonNull SDTitleSimple title,
      @NonNull View vDivider, @NonNull View vStatus) {
    this.rootView = rootView;
    this.title = title;
    this.vDivider = vDivider;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is created detached, with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // title is checked first, so when both it and v_status are missing, the message names title.
      id = R.id.title;
      SDTitleSimple title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, and a root of another class
      // throws ClassCastException at this point.
      return new IncludeTitleSimpleBinding((LinearLayout) rootView, title, vDivider, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
