/*
 * Binds the h_item_pk_record layout: a ConstraintLayout root with two circular head images,
 * iv_result and iv_vs images, two text views and a plain view. inflate builds the tree and defers
 * to bind, which resolves all seven children in declaration order and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HItemPkRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead1;

  @NonNull
  public final CircleImageView ivHead2;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as plain View, so a widget of any kind carrying this id is accepted. The other fields
   * require a matching subclass.
   */
  @NonNull
  public final View view;

  private HItemPkRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead1, @NonNull CircleImageView ivHead2,
      @NonNull ImageView ivResult, @NonNull ImageView ivVs, @NonNull TextView tv,
      @NonNull TextView tvNickname, @NonNull View view) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivResult = ivResult;
    this.ivVs = ivVs;
    this.tv = tv;
    this.tvNickname = tvNickname;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create matching layout params. Attaching is done below
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.h_item_pk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemPkRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_head1;
      // The generic lookup is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException rather than being reported missing.
      CircleImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      CircleImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      // By this point four ids have passed. If tv were absent, id would hold R.id.tv and the
      // message would name it, leaving the two later ids unchecked.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new HItemPkRecordBinding((ConstraintLayout) rootView, ivHead1, ivHead2, ivResult, ivVs,
          tv, tvNickname, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
