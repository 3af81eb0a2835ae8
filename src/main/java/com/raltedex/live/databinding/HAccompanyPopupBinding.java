/*
 * Binds h_accompany_popup, whose ConstraintLayout root holds a background ImageView, a
 * RoundRelativeLayout bar, two RoundTextViews and three TextViews. The inflate overloads build the
 * tree and feed it to bind, which resolves seven ids in a fixed order and constructs the binding
 * only when all of them are found; the private constructor stores the root and the seven views.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public final class HAccompanyPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundRelativeLayout rlBar;

  /**
   * tvBarLeft and tvBarRight are looked up from the root like every other field, not from rlBar,
   * so they need only be somewhere under the root.
   */
  @NonNull
  public final RoundTextView tvBarLeft;

  @NonNull
  public final RoundTextView tvBarRight;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  private HAccompanyPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull RoundRelativeLayout rlBar, @NonNull RoundTextView tvBarLeft,
      @NonNull RoundTextView tvBarRight, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlBar = rlBar;
    this.tvBarLeft = tvBarLeft;
    this.tvBarRight = tvBarRight;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HAccompanyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HAccompanyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root; attachment, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.h_accompany_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HAccompanyPopupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id.
    int id;
    // Seven sequential lookups share one exit, and id is overwritten before each so the exit knows
    // which failed. Example: if tv_count is missing, ivBg through tvBarRight were found, the break
    // leaves id as R.id.tv_count, and tv_desc and tv_time are never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RoundRelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_bar_left;
      RoundTextView tvBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBarLeft == null) {
        break missingId;
      }

      id = R.id.tv_bar_right;
      RoundTextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null, which keeps the @NonNull fields
      // true; the root cast requires a ConstraintLayout.
      return new HAccompanyPopupBinding((ConstraintLayout) rootView, ivBg, rlBar, tvBarLeft,
          tvBarRight, tvCount, tvDesc, tvTime);
    }
    // The message reports a single id even if several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
