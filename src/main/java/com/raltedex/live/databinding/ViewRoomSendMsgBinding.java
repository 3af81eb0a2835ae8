/*
 * Binds view_room_send_msg: a LinearLayout root holding an SDSpannableEdittext, three images, a
 * LinearLayout, an SDSlidingButton, two text views and an HLiveExpressionView. The inflate methods
 * create the tree and delegate to bind. bind finds nine children, each by its own ID, and builds
 * the holder only after every one is found. A missing child stops the search and throws with that
 * child's resource name, and the children after it are not examined.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.HLiveExpressionView;
import com.raltedex.library.span.view.SDSpannableEdittext;
import com.raltedex.live.R;
import com.raltedex.live.view.SDSlidingButton;

public final class ViewRoomSendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SDSpannableEdittext, so the view with ID et_content must be that class or a
   * subclass. The generic cast in the lookup enforces this.
   */
  @NonNull
  public final SDSpannableEdittext etContent;

  @NonNull
  public final ImageView ivExpressionOff;

  @NonNull
  public final ImageView ivExpressionOn;

  @NonNull
  public final ImageView ivPopMsgHandle;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final SDSlidingButton slBtn;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final HLiveExpressionView viewExpression;

  private ViewRoomSendMsgBinding(@NonNull LinearLayout rootView,
      @NonNull SDSpannableEdittext etContent, @NonNull ImageView ivExpressionOff,
      @NonNull ImageView ivExpressionOn, @NonNull ImageView ivPopMsgHandle,
      @NonNull LinearLayout llPop, @NonNull SDSlidingButton slBtn, @NonNull TextView tvPop,
      @NonNull TextView tvSend, @NonNull HLiveExpressionView viewExpression) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivExpressionOff = ivExpressionOff;
    this.ivExpressionOn = ivExpressionOn;
    this.ivPopMsgHandle = ivPopMsgHandle;
    this.llPop = llPop;
    this.slBtn = slBtn;
    this.tvPop = tvPop;
    this.tvSend = tvSend;
    this.viewExpression = viewExpression;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false applies the root's layout_ attributes as the
    // parent's LayoutParams without adding the root to the parent yet.
    View root = inflater.inflate(R.layout.view_room_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSendMsgBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in a fixed order, and id is overwritten before each one, so the error
    // always names the earliest missing child. For example, if et_content and iv_expression_off
    // are found but iv_expression_on is missing, the remaining six IDs are never looked up and the
    // message names iv_expression_on.
    missingId: {
      id = R.id.et_content;
      SDSpannableEdittext etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_expression_off;
      ImageView ivExpressionOff = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionOff == null) {
        break missingId;
      }

      id = R.id.iv_expression_on;
      ImageView ivExpressionOn = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionOn == null) {
        break missingId;
      }

      id = R.id.iv_pop_msg_handle;
      ImageView ivPopMsgHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMsgHandle == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.sl_btn;
      SDSlidingButton slBtn = ViewBindings.findChildViewById(rootView, id);
      if (slBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_expression;
      HLiveExpressionView viewExpression = ViewBindings.findChildViewById(rootView, id);
      if (viewExpression == null) {
        break missingId;
      }

      // All nine references are non-null here, which matches the @NonNull marks. The one failure
      // left is a ClassCastException if the root is not a LinearLayout.
      return new ViewRoomSendMsgBinding((LinearLayout) rootView, etContent, ivExpressionOff,
          ivExpressionOn, ivPopMsgHandle, llPop, slBtn, tvPop, tvSend, viewExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
