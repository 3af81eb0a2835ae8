/*
 * Binds the h_id_tips_popup layout: a ConstraintLayout root with two TextViews and a
 * RoundTextView. bind looks up tv_content, tv_ok and tv_title in that order. The first missing
 * view ends the lookup with a NullPointerException naming it, so a layout missing several of these
 * views reports only one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundTextView;

/**
 * @see R.layout#h_id_tips_popup
 */
public final class HIdTipsPopupBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** @see R.id#tv_content */
  @NonNull public final TextView tvContent;

  /** @see R.id#tv_ok */
  @NonNull public final RoundTextView tvOk;

  /** @see R.id#tv_title */
  @NonNull public final TextView tvTitle;

  private HIdTipsPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull RoundTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HIdTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HIdTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the ConstraintLayout root reaches bind; if attachToParent is true,
    // the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.h_id_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HIdTipsPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches only below the root, so none of these ids may sit on the root itself.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new HIdTipsPopupBinding((ConstraintLayout) rootView, tvContent, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
