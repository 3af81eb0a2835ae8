/*
 * Binds the views of the h_personal_pk_popup layout to typed fields so callers skip repeated id
 * lookups. Both inflate overloads end in bind, which finds six required children in a fixed order
 * and hands them, with the root, to the private constructor. A missing child stops binding with an
 * exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

public final class HPersonalPkPopupBinding implements ViewBinding {
  /**
   * The inflated top-level view. getRoot returns it, and every other field is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvReturn;

  @NonNull
  public final RoundTextView tvStartPk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every view was found.
   */
  private HPersonalPkPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHelp,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView tvReturn,
      @NonNull RoundTextView tvStartPk, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.recyclerView = recyclerView;
    this.tvReturn = tvReturn;
    this.tvStartPk = tvStartPk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPersonalPkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPersonalPkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from parent, while the
    // explicit addView below does the attaching; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.h_personal_pk_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HPersonalPkPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that failed; with
    // iv_help and tv_title both absent, iv_help is reported because it is checked first.
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_return;
      RoundTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_start_pk;
      RoundTextView tvStartPk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new HPersonalPkPopupBinding((ConstraintLayout) rootView, ivHelp, recyclerView,
          tvReturn, tvStartPk, tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
