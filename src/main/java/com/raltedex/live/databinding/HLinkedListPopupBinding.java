/*
 * Binds the h_linked_list_popup layout, whose root must be a ConstraintLayout, to four typed
 * children: a RecyclerView, two RoundTextViews and a title TextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks recyclerView, tv_open_pk, tv_out_link
 * and tv_title in that order and stops at the first absent id with a NullPointerException carrying
 * its resource name. So a returned binding has all four fields set.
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

public final class HLinkedListPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvOpenPk;

  @NonNull
  public final RoundTextView tvOutLink;

  @NonNull
  public final TextView tvTitle;

  private HLinkedListPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView tvOpenPk,
      @NonNull RoundTextView tvOutLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvOpenPk = tvOpenPk;
    this.tvOutLink = tvOutLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HLinkedListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HLinkedListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root itself; attaching, if requested, is
    // done by hand below.
    View root = inflater.inflate(R.layout.h_linked_list_popup, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HLinkedListPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_open_pk;
      RoundTextView tvOpenPk = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPk == null) {
        break missingId;
      }

      id = R.id.tv_out_link;
      RoundTextView tvOutLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast ties bind to layouts rooted at a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HLinkedListPopupBinding((ConstraintLayout) rootView, recyclerView, tvOpenPk,
          tvOutLink, tvTitle);
    }
    // For example, if recyclerView and tv_open_pk exist but tv_out_link does not, id equals
    // R.id.tv_out_link here, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
