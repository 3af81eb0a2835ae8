/*
 * Binds the h_score_popup layout, whose root is a RelativeLayout, to three typed child views. The
 * inflate overloads inflate the layout and hand it to bind. bind checks roundLl, tv_cancel and
 * tv_ok in that order and throws on the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

public final class HScorePopupBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout roundLl;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvOk;

  private HScorePopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout roundLl,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvOk) {
    this.rootView = rootView;
    this.roundLl = roundLl;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HScorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HScorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_score_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HScorePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still names the view that
      // failed; for example, a missing tv_ok leaves id equal to R.id.tv_ok.
      id = R.id.roundLl;
      LinearLayout roundLl = ViewBindings.findChildViewById(rootView, id);
      if (roundLl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout or subclass throws ClassCastException
      // instead of the NullPointerException below.
      return new HScorePopupBinding((RelativeLayout) rootView, roundLl, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
