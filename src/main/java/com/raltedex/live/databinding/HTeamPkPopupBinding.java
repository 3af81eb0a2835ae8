/*
 * Holds typed references to the views of the h_team_pk_popup layout: a frame container, two image
 * views, two recycler lists, five text labels and two round-corner text views. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every child by id and either builds the binding or
 * throws. Once built, the fields never change, so a caller can read them for as long as it keeps
 * the inflated view tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class HTeamPkPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView teamRecyclerView;

  @NonNull
  public final RoundTextView tvReturn;

  @NonNull
  public final TextView tvSelectBlue;

  @NonNull
  public final TextView tvSelectRed;

  @NonNull
  public final TextView tvSelectTeam;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final RoundTextView tvStartPk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * arguments is null.
   */
  private HTeamPkPopupBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivHelp, @NonNull ImageView ivPk, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView teamRecyclerView, @NonNull RoundTextView tvReturn,
      @NonNull TextView tvSelectBlue, @NonNull TextView tvSelectRed, @NonNull TextView tvSelectTeam,
      @NonNull TextView tvSelectTime, @NonNull RoundTextView tvStartPk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivHelp = ivHelp;
    this.ivPk = ivPk;
    this.recyclerView = recyclerView;
    this.teamRecyclerView = teamRecyclerView;
    this.tvReturn = tvReturn;
    this.tvSelectBlue = tvSelectBlue;
    this.tvSelectRed = tvSelectRed;
    this.tvSelectTeam = tvSelectTeam;
    this.tvSelectTime = tvSelectTime;
    this.tvStartPk = tvStartPk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: it passes null and false, so the new root gets no
   * layout params from a parent and is not added anywhere.
   */
  @NonNull
  public static HTeamPkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the parent is used only to build layout params,
   * then adds the root itself when asked; attachToParent true therefore needs a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static HTeamPkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_team_pk_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the same lookups and failure rules
    // apply on both paths.
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected ids, not only one made by inflate.
   */
  @NonNull
  public static HTeamPkPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when one fails the break leaves id set to the
    // first missing view, and the ids after it are never checked.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // Example: if iv_pk is absent, fl_container and iv_help are found, id holds R.id.iv_pk, the
      // block is left here and the message ends with id/iv_pk.
      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teamRecyclerView;
      RecyclerView teamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_return;
      RoundTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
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

      id = R.id.tv_start_pk;
      RoundTextView tvStartPk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException after all children were found.
      return new HTeamPkPopupBinding((ConstraintLayout) rootView, flContainer, ivHelp, ivPk,
          recyclerView, teamRecyclerView, tvReturn, tvSelectBlue, tvSelectRed, tvSelectTeam,
          tvSelectTime, tvStartPk, tvTitle);
    }
    // Runs only after a break, turning the numeric id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
