/*
 * Binds the view_pay_viewer_live_pay_info layout into public final fields. The layout is a
 * LinearLayout root holding a LinearLayout and three TextViews for money, pay info and time.
 * inflate produces the root and passes it to bind. bind requires all four children and checks them
 * in the order ll_tv_payinfo, tv_money, tv_pay_info, tv_time. It throws a NullPointerException
 * naming the first absent one. Lookups search only below the root they are given, so the IDs
 * shared with ViewPayCreaterLivePayInfoBinding resolve within each layout separately.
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

public final class ViewPayViewerLivePayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTvPayinfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvTime;

  private ViewPayViewerLivePayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTvPayinfo, @NonNull TextView tvMoney, @NonNull TextView tvPayInfo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTvPayinfo = llTvPayinfo;
    this.tvMoney = tvMoney;
    this.tvPayInfo = tvPayInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayViewerLivePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayViewerLivePayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that a non-null parent only supplies layout parameters; the
    // view is attached by addView below, which fails on a null parent if the flag is true.
    View root = inflater.inflate(R.layout.view_pay_viewer_live_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayViewerLivePayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_tv_payinfo;
      LinearLayout llTvPayinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTvPayinfo == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewPayViewerLivePayInfoBinding((LinearLayout) rootView, llTvPayinfo, tvMoney,
          tvPayInfo, tvTime);
    }
    // id equals tv_time's ID here only if the first three lookups succeeded; otherwise it holds
    // the earlier ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
