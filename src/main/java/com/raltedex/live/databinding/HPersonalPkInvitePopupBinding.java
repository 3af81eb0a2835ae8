/*
 * Binds the h_personal_pk_invite_popup layout: a ConstraintLayout root with a RecyclerView, two
 * RoundTextView fields and four TextView fields. Each inflate overload inflates detached, attaches
 * only on request, and hands the root to bind. bind checks the seven ids in field order. It builds
 * the binding only when all are found, and otherwise throws, naming the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

public final class HPersonalPkInvitePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvAccept and tvReject are the only RoundTextView fields; the other four text fields are plain
   * TextView.
   */
  @NonNull
  public final RoundTextView tvAccept;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final RoundTextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references in parameter order. Non-null values are guaranteed by bind, the only
   * caller.
   */
  private HPersonalPkInvitePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView tvAccept,
      @NonNull TextView tvCreator, @NonNull TextView tvPkTime, @NonNull RoundTextView tvReject,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAccept = tvAccept;
    this.tvCreator = tvCreator;
    this.tvPkTime = tvPkTime;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPersonalPkInvitePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPersonalPkInvitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root that bind casts, not parent.
    // Attaching happens below.
    View root = inflater.inflate(R.layout.h_personal_pk_invite_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The walk stops at the first missing id. With tv_creator and tv_time both absent, the message
   * names tv_creator, the third checked, and tv_time is never searched.
   */
  @NonNull
  public static HPersonalPkInvitePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      RoundTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_pk_time;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      RoundTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, even if all seven ids
      // were found.
      return new HPersonalPkInvitePopupBinding((ConstraintLayout) rootView, recyclerView, tvAccept,
          tvCreator, tvPkTime, tvReject, tvTime, tvTitle);
    }
    // Each step sets id before its lookup, so id names the failing view when control breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
