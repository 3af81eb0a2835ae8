/*
 * Gives direct access to four image views and a LivePrivateChatSpanTextView content view inside
 * the item_live_msg_text layout, whose root must be a RelativeLayout. The inflate overloads
 * inflate the layout and pass it to bind, which finds the five children in a fixed order. bind
 * builds the holder only if all five are present; otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.LivePrivateChatSpanTextView;

public final class ItemLiveMsgTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBl;

  @NonNull
  public final ImageView ivBr;

  @NonNull
  public final ImageView ivTl;

  @NonNull
  public final ImageView ivTr;

  @NonNull
  public final LivePrivateChatSpanTextView tvContent;

  private ItemLiveMsgTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBl,
      @NonNull ImageView ivBr, @NonNull ImageView ivTl, @NonNull ImageView ivTr,
      @NonNull LivePrivateChatSpanTextView tvContent) {
    this.rootView = rootView;
    this.ivBl = ivBl;
    this.ivBr = ivBr;
    this.ivTl = ivTl;
    this.ivTr = ivTr;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is attached manually below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_live_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_bl, iv_br, iv_tl, iv_tr, then tv_content; if only iv_tl is missing, the break
    // leaves id as R.id.iv_tl.
    missingId: {
      id = R.id.iv_bl;
      ImageView ivBl = ViewBindings.findChildViewById(rootView, id);
      if (ivBl == null) {
        break missingId;
      }

      id = R.id.iv_br;
      ImageView ivBr = ViewBindings.findChildViewById(rootView, id);
      if (ivBr == null) {
        break missingId;
      }

      id = R.id.iv_tl;
      ImageView ivTl = ViewBindings.findChildViewById(rootView, id);
      if (ivTl == null) {
        break missingId;
      }

      id = R.id.iv_tr;
      ImageView ivTr = ViewBindings.findChildViewById(rootView, id);
      if (ivTr == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content must be a LivePrivateChatSpanTextView in the layout, or the result cannot be
      // assigned to this type.
      LivePrivateChatSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveMsgTextBinding((RelativeLayout) rootView, ivBl, ivBr, ivTl, ivTr,
          tvContent);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
