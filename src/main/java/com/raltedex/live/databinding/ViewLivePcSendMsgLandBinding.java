/*
 * Binds the four required child views of the view_live_pc_send_msg_land layout, under a
 * LinearLayout root, to final fields. Both inflate overloads end in bind. bind looks up
 * et_content, iv_pop_msg_handle, sl_btn and tv_send in that order and builds the binding only when
 * all are present; otherwise it throws, naming the first absent id.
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

public final class ViewLivePcSendMsgLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPopMsgHandle;

  @NonNull
  public final SDSlidingButton slBtn;

  @NonNull
  public final TextView tvSend;

  /**
   * Called only from bind, so none of its arguments is null.
   */
  private ViewLivePcSendMsgLandBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivPopMsgHandle, @NonNull SDSlidingButton slBtn, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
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
  public static ViewLivePcSendMsgLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePcSendMsgLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's root; the addView
    // below performs the attachment when requested.
    View root = inflater.inflate(R.layout.view_live_pc_send_msg_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePcSendMsgLandBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; after a break it still holds the id that failed.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_pop_msg_handle;
      ImageView ivPopMsgHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMsgHandle == null) {
        break missingId;
      }

      // Example: if et_content and iv_pop_msg_handle are found but sl_btn is not, the block exits
      // here with id equal to R.id.sl_btn, and tv_send is never checked.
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

      // Reached only after all four lookups succeed; the cast needs a LinearLayout root.
      return new ViewLivePcSendMsgLandBinding((LinearLayout) rootView, etContent, ivPopMsgHandle,
          slBtn, tvSend);
    }
    // Runs only when the labeled block was left by break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
