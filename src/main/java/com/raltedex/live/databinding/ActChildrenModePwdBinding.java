/*
 * Binds the act_children_mode_pwd layout, a SplitEditTextView from an external library and four
 * TextViews under a ConstraintLayout root. Callers obtain an instance through inflate or bind and
 * then use the fields directly. bind confirms all five ids resolve before calling the constructor,
 * so a returned binding has no null field, and a missing id ends in a NullPointerException
 * carrying its resource name.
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

import com.al.open.SplitEditTextView;
import com.raltedex.live.R;

public final class ActChildrenModePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SplitEditTextView splitEdit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActChildrenModePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SplitEditTextView splitEdit, @NonNull TextView tvDesc, @NonNull TextView tvNext,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.splitEdit = splitEdit;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChildrenModePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChildrenModePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_children_mode_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChildrenModePwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splitEdit;
      // splitEdit is checked first, so when several views are absent the error names splitEdit
      // before any TextView.
      SplitEditTextView splitEdit = ViewBindings.findChildViewById(rootView, id);
      if (splitEdit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is also looked up by the mode description binding; each binding searches only its
      // own root's descendants, so the two never clash.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the XML root element, and the fields are handed over
      // in the same order as the constructor's parameters.
      return new ActChildrenModePwdBinding((ConstraintLayout) rootView, splitEdit, tvDesc, tvNext,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
