/*
 * Binds the item_private_relation_left layout to typed references for its LinearLayout root and
 * six child views, one of them a RoundTextView. Callers either go through inflate, which inflates
 * the layout and then calls bind, or pass an already inflated view straight to bind. bind looks
 * the children up by id in a fixed order, and the private constructor runs only after all six were
 * found, so every public field is non-null. The first failed lookup ends in a NullPointerException
 * naming that id, so no partly filled binding is ever returned.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemPrivateRelationLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivRelationIcon;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RoundTextView tvAccept;

  @NonNull
  public final TextView tvRelation;

  private ItemPrivateRelationLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivRelationIcon, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull RoundTextView tvAccept, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivRelationIcon = ivRelationIcon;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAccept = tvAccept;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateRelationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateRelationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters;
    // the addView below does the attaching, which means attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_private_relation_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateRelationLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_relation_icon;
      ImageView ivRelationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      // The assignment casts whatever view carries this id, so a view of another class fails here
      // with a ClassCastException instead of reaching the missing-id report.
      RoundTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new ItemPrivateRelationLeftBinding((LinearLayout) rootView, cl, ivRelationIcon, tv,
          tv1, tvAccept, tvRelation);
    }
    // id still holds the lookup that failed, so if tv and tv_1 were both absent the message names
    // only tv, the earlier one; getResourceName gives it in package:id/tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
