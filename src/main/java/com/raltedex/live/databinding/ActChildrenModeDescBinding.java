/*
 * Binds the act_children_mode_desc layout, holding its ConstraintLayout root plus two
 * FrameLayouts, an ImageView and two TextViews as public final fields. The two inflate overloads
 * differ only in whether a parent is supplied, and both end in bind. bind resolves the five
 * children by id in declaration order and throws, naming the id, at the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ActChildrenModeDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  private ActChildrenModeDescBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl1,
      @NonNull FrameLayout fl2, @NonNull ImageView iv, @NonNull TextView tvOpen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.iv = iv;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChildrenModeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChildrenModeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is the layout root; it is
    // added to parent only when attachToParent asks for it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_children_mode_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChildrenModeDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      // The bare R.id.iv name is shared with any other layout that declares the same id; the
      // lookup is scoped to rootView's descendants, so only a view in this tree can match.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActChildrenModeDescBinding((ConstraintLayout) rootView, fl1, fl2, iv, tvOpen,
          tvTitle);
    }
    // Reached only by a break, since every successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
