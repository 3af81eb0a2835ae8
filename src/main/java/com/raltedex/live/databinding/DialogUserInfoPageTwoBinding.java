/*
 * Gives typed access to the views in the dialog_user_info_page_two layout: four buttons and a
 * LinearLayout under ll_btn. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each ID in field order and constructs the holder only when all five are found. The
 * first null lookup ends the sequence with a NullPointerException that carries that ID's resource
 * name.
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

public final class DialogUserInfoPageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnLetter;

  @NonNull
  public final Button btnMainpage;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Private, so an instance exists only once bind has found all five children.
   */
  private DialogUserInfoPageTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollow,
      @NonNull Button btnLetter, @NonNull Button btnMainpage, @NonNull Button btnReply,
      @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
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
  public static DialogUserInfoPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added below instead, which requires a non-null
    // parent whenever true is passed.
    View root = inflater.inflate(R.layout.dialog_user_info_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoPageTwoBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The first check. If btn_follow is missing, the method exits here without looking up the
      // other four.
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogUserInfoPageTwoBinding((LinearLayout) rootView, btnFollow, btnLetter,
          btnMainpage, btnReply, llBtn);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
