/*
 * Binds the view_pay_creater_live_pay_info layout, a LinearLayout root holding a LinearLayout and
 * three TextViews, to typed fields. inflate inflates the layout and hands the root to bind. bind
 * finds ll_tv_payinfo, tv_live_viewer, tv_money and tv_pay_info in that order. All four must be
 * present, or a NullPointerException naming the first absent one is thrown. Compared with
 * ViewPayViewerLivePayInfoBinding, this class carries tvLiveViewer where that one has tvTime.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewPayCreaterLivePayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTvPayinfo;

  @NonNull
  public final TextView tvLiveViewer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayInfo;

  private ViewPayCreaterLivePayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTvPayinfo, @NonNull TextView tvLiveViewer, @NonNull TextView tvMoney,
      @NonNull TextView tvPayInfo) {
    this.rootView = rootView;
    this.llTvPayinfo = llTvPayinfo;
    this.tvLiveViewer = tvLiveViewer;
    this.tvMoney = tvMoney;
    this.tvPayInfo = tvPayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayCreaterLivePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayCreaterLivePayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when a parent is passed, so the parent
    // only contributes layout parameters; the addView call below attaches it, and that call
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_pay_creater_live_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayCreaterLivePayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_tv_payinfo;
      LinearLayout llTvPayinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTvPayinfo == null) {
        break missingId;
      }

      // If ll_tv_payinfo is found but tv_live_viewer is not, the message names tv_live_viewer and
      // tv_money is never searched.
      id = R.id.tv_live_viewer;
      TextView tvLiveViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveViewer == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a LinearLayout fails with
      // ClassCastException only after all four children have been found.
      return new ViewPayCreaterLivePayInfoBinding((LinearLayout) rootView, llTvPayinfo,
          tvLiveViewer, tvMoney, tvPayInfo);
    }
    // Converts the numeric ID to its resource name for the message, for example
    // "com.raltedex.live:id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
