package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * Gives typed access to the include_do_not_contribute layout: its root LinearLayout, exposed as
 * llDoNotContribute, and the tv_empty_text TextView inside it. bind takes the root by cast and
 * looks up the one child. It throws when that child is missing, so a binding that is returned
 * always has both fields set.
 */
public final class IncludeDoNotContributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDoNotContribute;

  @NonNull
  public final TextView tvEmptyText;

  private IncludeDoNotContributeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDoNotContribute, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.llDoNotContribute = llDoNotContribute;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDoNotContributeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the conditional below, so inflation alone never changes
    // parent.
    View root = inflater.inflate(R.layout.include_do_not_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDoNotContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDoNotContributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is llDoNotContribute, so it is cast instead of looked up. If the root is
      // not a LinearLayout, this throws ClassCastException before id is ever assigned.
      LinearLayout llDoNotContribute = (LinearLayout) rootView;

      // tv_empty_text is the only ID that is searched, so a missing view here is the only case the
      // throw below reports.
      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // rootView and llDoNotContribute refer to the same LinearLayout.
      return new IncludeDoNotContributeBinding((LinearLayout) rootView, llDoNotContribute,
          tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
