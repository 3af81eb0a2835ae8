/*
 * Binds the item_private_relation_right layout to its LinearLayout root and five child views.
 * inflate builds the view tree and passes it to bind, which looks each id up in turn and only
 * calls the private constructor once all five were found, so the public fields are never null. If
 * a lookup fails, control leaves the labeled block with id still set to that lookup, and the
 * method throws a NullPointerException carrying the resource name of that id.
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

public final class ItemPrivateRelationRightBinding implements ViewBinding {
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
  public final TextView tvRelation;

  /**
   * Private, so every instance comes from bind after each lookup succeeded.
   */
  private ItemPrivateRelationRightBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivRelationIcon, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivRelationIcon = ivRelationIcon;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateRelationRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, leaving the caller to
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateRelationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_private_relation_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateRelationRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break skips the return at the end of this block, so the statements after it run only
    // when a lookup failed.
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

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new ItemPrivateRelationRightBinding((LinearLayout) rootView, cl, ivRelationIcon, tv,
          tv1, tvRelation);
    }
    // For example, a missing tv_relation view leaves id at R.id.tv_relation, and the message
    // becomes the fixed prefix followed by that name in package:id/tv_relation form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
