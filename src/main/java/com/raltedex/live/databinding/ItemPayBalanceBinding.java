/*
 * Wraps the item_pay_balance layout, a LinearLayout root with one nested LinearLayout and four
 * TextViews, each exposed as a public final field. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves the five children in a fixed order and calls the
 * private constructor only when all of them are found. Callers use getRoot() to place the item and
 * the fields to fill it.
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

public final class ItemPayBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTotalTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalDiamonds;

  @NonNull
  public final TextView tvTotalTimeFormat;

  @NonNull
  public final TextView tvTypeText;

  private ItemPayBalanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTotalTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTotalDiamonds,
      @NonNull TextView tvTotalTimeFormat, @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.llTotalTime = llTotalTime;
    this.tvStartTime = tvStartTime;
    this.tvTotalDiamonds = tvTotalDiamonds;
    this.tvTotalTimeFormat = tvTotalTimeFormat;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root with no parent layout params that is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching is done by addView below,
    // so the returned binding always wraps the item root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_pay_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBalanceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its ID.
    int id;
    // Lookup order is ll_total_time, tv_start_time, tv_total_diamonds, tv_total_time_format,
    // tv_type_text. Only the first missing view is reported, so if both tv_start_time and
    // tv_type_text are absent, the message names tv_start_time.
    missingId: {
      id = R.id.ll_total_time;
      LinearLayout llTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_total_diamonds;
      TextView tvTotalDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_total_time_format;
      TextView tvTotalTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeFormat == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      return new ItemPayBalanceBinding((LinearLayout) rootView, llTotalTime, tvStartTime,
          tvTotalDiamonds, tvTotalTimeFormat, tvTypeText);
    }
    // getResourceName returns the "package:type/entry" form of the ID, for example
    // "<package>:id/tv_type_text", and throws Resources.NotFoundException if the ID cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
