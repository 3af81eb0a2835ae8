/*
 * Binds the h_privacy_popup layout: a ConstraintLayout root with a ScrollView, two RoundTextViews
 * and two TextViews. Inflation happens in the inflate overloads, and bind then finds each child by
 * id in order. The five views plus the root go to the private constructor, and the first absent
 * view raises an exception naming it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

public final class HPrivacyPopupBinding implements ViewBinding {
  /**
   * The inflated root view; getRoot returns it, and bind searches beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final RoundTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private HPrivacyPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView sv,
      @NonNull RoundTextView tvAgree, @NonNull TextView tvContent,
      @NonNull RoundTextView tvDisagree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sv = sv;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPrivacyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone view tree; the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPrivacyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separates building layout params from
    // attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.h_privacy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HPrivacyPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so breaking out leaves the failed id in place; with sv
    // missing, the message names sv, even if later views are also absent.
    missingId: {
      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      RoundTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      RoundTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new HPrivacyPopupBinding((ConstraintLayout) rootView, sv, tvAgree, tvContent,
          tvDisagree, tvTitle);
    }
    // The name lookup gives a readable id such as package:id/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
