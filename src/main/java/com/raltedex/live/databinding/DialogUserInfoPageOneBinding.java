/*
 * Gives typed access to the views in the dialog_user_info_page_one layout: five buttons and a
 * LinearLayout under ll_btn. The inflate overloads build the tree and pass its root to bind, which
 * resolves each ID in turn. The first lookup that returns null stops the rest, and its resource
 * name is reported in a NullPointerException. Unlike the page two and page three bindings, this
 * one also requires btn_go_to.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class DialogUserInfoPageOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnGoTo;

  @NonNull
  public final Button btnLetter;

  @NonNull
  public final Button btnMainpage;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private DialogUserInfoPageOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollow,
      @NonNull Button btnGoTo, @NonNull Button btnLetter, @NonNull Button btnMainpage,
      @NonNull Button btnReply, @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnGoTo = btnGoTo;
    this.btnLetter = btnLetter;
    this.btnMainpage = btnMainpage;
    this.btnReply = btnReply;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is added below instead, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_info_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoPageOneBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // Checked second, so if btn_follow and btn_go_to are both absent, only btn_follow is named
      // in the exception.
      id = R.id.btn_go_to;
      Button btnGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTo == null) {
        break missingId;
      }

      id = R.id.btn_letter;
      Button btnLetter = ViewBindings.findChildViewById(rootView, id);
      if (btnLetter == null) {
        break missingId;
      }

      id = R.id.btn_mainpage;
      Button btnMainpage = ViewBindings.findChildViewById(rootView, id);
      if (btnMainpage == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUserInfoPageOneBinding((LinearLayout) rootView, btnFollow, btnGoTo,
          btnLetter, btnMainpage, btnReply, llBtn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
