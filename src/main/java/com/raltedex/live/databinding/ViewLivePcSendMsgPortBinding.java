/*
 * Binds the five required child views of the view_live_pc_send_msg_port layout to final fields
 * under a LinearLayout root. It matches ViewLivePcSendMsgLandBinding except for the extra ivGift
 * view, which is checked second. inflate builds the layout and passes its root to bind. bind then
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDSlidingButton;

public final class ViewLivePcSendMsgPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPopMsgHandle;

  @NonNull
  public final SDSlidingButton slBtn;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so every instance comes from bind with all five views present.
   */
  private ViewLivePcSendMsgPortBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivGift, @NonNull ImageView ivPopMsgHandle, @NonNull SDSlidingButton slBtn,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivGift = ivGift;
    this.ivPopMsgHandle = ivPopMsgHandle;
    this.slBtn = slBtn;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePcSendMsgPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePcSendMsgPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params while
    // returning the root rather than parent.
    View root = inflater.inflate(R.layout.view_live_pc_send_msg_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePcSendMsgPortBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // If iv_gift is absent here, id is R.id.iv_gift at the break even though et_content was
      // found.
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_pop_msg_handle;
      ImageView ivPopMsgHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMsgHandle == null) {
        break missingId;
      }

      id = R.id.sl_btn;
      SDSlidingButton slBtn = ViewBindings.findChildViewById(rootView, id);
      if (slBtn == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ViewLivePcSendMsgPortBinding((LinearLayout) rootView, etContent, ivGift,
          ivPopMsgHandle, slBtn, tvSend);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
