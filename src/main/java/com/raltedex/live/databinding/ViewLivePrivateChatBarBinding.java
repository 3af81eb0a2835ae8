/*
 * Binds the nine required child views of the view_live_private_chat_bar layout, under a
 * RelativeLayout root, to final fields: an SDSpannableEdittext, five image views, a LinearLayout
 * and two text views. inflate inflates the layout and passes the root to bind; callers with an
 * existing root call bind directly. bind looks up the ids in field order and builds the binding
 * only when all nine exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.span.view.SDSpannableEdittext;
import com.raltedex.live.R;

public final class ViewLivePrivateChatBarBinding implements ViewBinding {
  /**
   * Root typed RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SDSpannableEdittext etContent;

  @NonNull
  public final ImageView ivHideExpression;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShowExpression;

  @NonNull
  public final ImageView ivVoice;

  /**
   * rlChatBar is typed LinearLayout, so the view under rl_chat_bar must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlChatBar;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so every instance comes from bind with all nine views verified.
   */
  private ViewLivePrivateChatBarBinding(@NonNull RelativeLayout rootView,
      @NonNull SDSpannableEdittext etContent, @NonNull ImageView ivHideExpression,
      @NonNull ImageView ivKeyboard, @NonNull ImageView ivMore,
      @NonNull ImageView ivShowExpression, @NonNull ImageView ivVoice,
      @NonNull LinearLayout rlChatBar, @NonNull TextView tvRecord, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivHideExpression = ivHideExpression;
    this.ivKeyboard = ivKeyboard;
    this.ivMore = ivMore;
    this.ivShowExpression = ivShowExpression;
    this.ivVoice = ivVoice;
    this.rlChatBar = rlChatBar;
    this.tvRecord = tvRecord;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePrivateChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is neither attached nor given params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePrivateChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's RelativeLayout; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.view_live_private_chat_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so the id checks apply however the root was produced.
    return bind(root);
  }

  @NonNull
  public static ViewLivePrivateChatBarBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which is what the error path reports.
    int id;
    // Any null lookup breaks out of this block; the return at its end is reached only when all
    // nine lookups succeed.
    missingId: {
      id = R.id.et_content;
      SDSpannableEdittext etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_hide_expression;
      ImageView ivHideExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivHideExpression == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Example: if et_content through iv_more are found but iv_show_expression is not, id equals
      // R.id.iv_show_expression at the break, and iv_voice, rl_chat_bar, tv_record and tv_send are
      // not looked up.
      id = R.id.iv_show_expression;
      ImageView ivShowExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivShowExpression == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rl_chat_bar;
      LinearLayout rlChatBar = ViewBindings.findChildViewById(rootView, id);
      if (rlChatBar == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new ViewLivePrivateChatBarBinding((RelativeLayout) rootView, etContent,
          ivHideExpression, ivKeyboard, ivMore, ivShowExpression, ivVoice, rlChatBar, tvRecord,
          tvSend);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null guarantee of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
