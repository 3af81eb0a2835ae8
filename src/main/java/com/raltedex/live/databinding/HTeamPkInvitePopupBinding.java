/*
 * Binds the h_team_pk_invite_popup layout, rooted in a ConstraintLayout, to twelve typed child
 * views: two GridLayouts, an ImageView, a LinearLayout, two RoundTextViews and six TextViews.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up every
 * child in a fixed order and builds the instance only when all are found. The first absent child
 * ends binding with a NullPointerException naming its ID.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

public final class HTeamPkInvitePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridLayoutBlue;

  @NonNull
  public final GridLayout gridLayoutRed;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RoundTextView tvAccept;

  @NonNull
  public final RoundTextView tvReject;

  @NonNull
  public final TextView tvSelectBlue;

  @NonNull
  public final TextView tvSelectRed;

  @NonNull
  public final TextView tvSelectTeam;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and only called from bind, after all twelve lookups have returned non-null views; each
   * argument is stored once in a final field.
   */
  private HTeamPkInvitePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridLayoutBlue, @NonNull GridLayout gridLayoutRed,
      @NonNull ImageView ivPk, @NonNull LinearLayout llContainer, @NonNull RoundTextView tvAccept,
      @NonNull RoundTextView tvReject, @NonNull TextView tvSelectBlue,
      @NonNull TextView tvSelectRed, @NonNull TextView tvSelectTeam, @NonNull TextView tvSelectTime,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridLayoutBlue = gridLayoutBlue;
    this.gridLayoutRed = gridLayoutRed;
    this.ivPk = ivPk;
    this.llContainer = llContainer;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
    this.tvSelectBlue = tvSelectBlue;
    this.tvSelectRed = tvSelectRed;
    this.tvSelectTeam = tvSelectTeam;
    this.tvSelectTime = tvSelectTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HTeamPkInvitePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HTeamPkInvitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.h_team_pk_invite_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HTeamPkInvitePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Twelve checks, one per field, each setting id before its lookup so a break leaves id on the
    // failed one. With gridLayoutRed absent, only gridLayoutBlue has been found, id equals
    // R.id.gridLayoutRed, and the ten later IDs are never searched. The message names
    // gridLayoutRed even if others are missing too.
    missingId: {
      id = R.id.gridLayoutBlue;
      GridLayout gridLayoutBlue = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutBlue == null) {
        break missingId;
      }

      id = R.id.gridLayoutRed;
      GridLayout gridLayoutRed = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutRed == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      RoundTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      RoundTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_select_blue;
      TextView tvSelectBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBlue == null) {
        break missingId;
      }

      id = R.id.tv_select_red;
      TextView tvSelectRed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRed == null) {
        break missingId;
      }

      id = R.id.tv_select_team;
      TextView tvSelectTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTeam == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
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

      // Casts the root without a check; any root that is not a ConstraintLayout or subclass throws
      // ClassCastException here.
      return new HTeamPkInvitePopupBinding((ConstraintLayout) rootView, gridLayoutBlue,
          gridLayoutRed, ivPk, llContainer, tvAccept, tvReject, tvSelectBlue, tvSelectRed,
          tvSelectTeam, tvSelectTime, tvTime, tvTitle);
    }
    // Converts the failed numeric ID into its package:type/entry resource name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
