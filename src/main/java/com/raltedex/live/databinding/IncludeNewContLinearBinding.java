/*
 * Binds the include_new_cont_linear layout to typed fields. inflate builds the view tree, and bind
 * looks up five child views by id and wraps them with the root in one holder whose fields are all
 * final. Both inflate overloads end in bind, so a layout missing any required child fails at
 * creation with a NullPointerException naming that id instead of leaving a null field. llCont is
 * not looked up: it is the root view itself.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class IncludeNewContLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDevote;

  @NonNull
  public final CircleImageView ivFirst;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final CircleImageView ivThird;

  @NonNull
  public final LinearLayout llCont;

  private IncludeNewContLinearBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDevote,
      @NonNull CircleImageView ivFirst, @NonNull ImageView ivNext, @NonNull CircleImageView ivSecond,
      @NonNull CircleImageView ivThird, @NonNull LinearLayout llCont) {
    this.rootView = rootView;
    this.icDevote = icDevote;
    this.ivFirst = ivFirst;
    this.ivNext = ivNext;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llCont = llCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only uses parent to build layout params.
    // Attaching happens on the next line, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_new_cont_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewContLinearBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup because the code after the block reads id to name the
      // missing view. For example, with ic_devote and iv_third both absent, only ic_devote is
      // reported.
      id = R.id.ic_devote;
      ImageView icDevote = ViewBindings.findChildViewById(rootView, id);
      if (icDevote == null) {
        break missingId;
      }

      id = R.id.iv_first;
      CircleImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_second;
      CircleImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      CircleImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // llCont and the root are the same object. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llCont = (LinearLayout) rootView;

      return new IncludeNewContLinearBinding((LinearLayout) rootView, icDevote, ivFirst, ivNext,
          ivSecond, ivThird, llCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
