/*
 * Binds the activity_person_dynamic layout, whose root is a RelativeLayout, to the typed fields
 * btAdd, dynamicView, ivBack, ivMsg, titleBar and tvTitle, plus root. Both inflate overloads end
 * in bind, which checks the six child ids in order. It either returns a complete binding or throws
 * naming the first id it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.dynamic.HDynamicView;
import com.raltedex.live.R;

public final class ActivityPersonDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final HDynamicView dynamicView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Always the same object as rootView, since bind fills both from a single cast of the view it
   * was given.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityPersonDynamicBinding(@NonNull RelativeLayout rootView, @NonNull Button btAdd,
      @NonNull HDynamicView dynamicView, @NonNull ImageView ivBack, @NonNull ImageView ivMsg,
      @NonNull RelativeLayout root, @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.dynamicView = dynamicView;
    this.ivBack = ivBack;
    this.ivMsg = ivMsg;
    this.root = root;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards so bind always receives the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in this order and id keeps the last one tried, so the exception names the
      // first absent view.
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.dynamicView;
      HDynamicView dynamicView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only the root's descendants, so the root is
      // taken by casting rootView, which throws ClassCastException if it is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPersonDynamicBinding((RelativeLayout) rootView, btAdd, dynamicView, ivBack,
          ivMsg, root, titleBar, tvTitle);
    }
    // For example, a layout without bt_add fails at the first lookup and the message ends in
    // id/bt_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
