/*
 * Binds the h_share_dynamic_bottom_popup layout, rooted in a LinearLayout, to two LinearLayout
 * children and an HVideoShareView. Inflation and an existing root both end in bind, which finds
 * the three children by ID and builds the instance only if all exist. Otherwise bind throws,
 * naming the first absent ID.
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

import com.raltedex.hxp.share.HVideoShareView;
import com.raltedex.live.R;

public final class HShareDynamicBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final HVideoShareView viewShare;

  /**
   * Stores the references as given; all fields are final, so the binding never points at other
   * views later.
   */
  private HShareDynamicBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llReport,
      @NonNull HVideoShareView viewShare) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llReport = llReport;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HShareDynamicBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HShareDynamicBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_share_dynamic_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HShareDynamicBottomPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.view_share;
      // The lookup is generic over the view type, so a view with this ID but of another class
      // would fail with ClassCastException at this assignment rather than reach the null check.
      HVideoShareView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      return new HShareDynamicBottomPopupBinding((LinearLayout) rootView, llDel, llReport,
          viewShare);
    }
    // getResourceName gives the ID's package:type/entry name, so the message identifies which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
