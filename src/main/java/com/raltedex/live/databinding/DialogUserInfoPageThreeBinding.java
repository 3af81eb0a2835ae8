/*
 * Gives typed access to the views in the dialog_user_info_page_three layout: four buttons and a
 * LinearLayout under ll_btn. Either inflate overload builds the tree and hands its root to bind.
 * bind resolves the five IDs in field order and constructs the holder only when every lookup
 * succeeds. Otherwise it stops at the first missing view and throws a NullPointerException naming
 * it.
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

public final class DialogUserInfoPageThreeBinding implements ViewBinding {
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
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private DialogUserInfoPageThreeBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollow,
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
  public static DialogUserInfoPageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoPageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached below, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_info_page_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoPageThreeBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // If btn_follow was found but btn_letter was not, id now holds R.id.btn_letter, and that is
      // the name reported.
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
      return new DialogUserInfoPageThreeBinding((LinearLayout) rootView, btnFollow, btnLetter,
          btnMainpage, btnReply, llBtn);
    }
    // Reached only through a break. getResourceName converts id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
