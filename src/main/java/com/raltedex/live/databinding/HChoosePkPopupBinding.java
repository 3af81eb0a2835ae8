/*
 * Inflates or wraps a popup layout with two image-and-container pairs plus title, tip and label
 * text views, and exposes each one as a final field. Both inflate overloads lead into bind. bind
 * resolves the eight children by id in order and calls the private constructor only after all of
 * them are found, so a returned binding has no null views. A failed lookup ends bind with a
 * NullPointerException carrying the resource name of the first missing id.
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

/**
 * A view binding for {@link com.raltedex.live.R.layout#h_choose_pk_popup}.
 */
public final class HChoosePkPopupBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivTeam;

  /**
   * rlPersonal and rlTeam must be RoundRelativeLayout instances in the layout; a different class
   * at either id causes a ClassCastException in bind.
   */
  @NonNull
  public final RoundRelativeLayout rlPersonal;

  @NonNull
  public final RoundRelativeLayout rlTeam;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has succeeded, which is what makes the non-null fields
   * hold.
   */
  private HChoosePkPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPersonal,
      @NonNull ImageView ivTeam, @NonNull RoundRelativeLayout rlPersonal,
      @NonNull RoundRelativeLayout rlTeam, @NonNull TextView tvPersonal, @NonNull TextView tvTeam,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPersonal = ivPersonal;
    this.ivTeam = ivTeam;
    this.rlPersonal = rlPersonal;
    this.rlTeam = rlTeam;
    this.tvPersonal = tvPersonal;
    this.tvTeam = tvTeam;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HChoosePkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root and its layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HChoosePkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call because the inflater would then return parent,
    // while bind needs the inflated root.
    View root = inflater.inflate(R.layout.h_choose_pk_popup, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HChoosePkPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in this fixed order, and the first one that fails breaks out with id still
    // holding its id.
    missingId: {
      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.rl_personal;
      RoundRelativeLayout rlPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonal == null) {
        break missingId;
      }

      id = R.id.rl_team;
      RoundRelativeLayout rlTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlTeam == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HChoosePkPopupBinding((ConstraintLayout) rootView, ivPersonal, ivTeam, rlPersonal,
          rlTeam, tvPersonal, tvTeam, tvTips, tvTitle);
    }
    // Example: if the two images and rl_personal resolve but rl_team does not, id is R.id.rl_team
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
