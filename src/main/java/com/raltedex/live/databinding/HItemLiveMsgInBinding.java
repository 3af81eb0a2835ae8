/*
 * Builds an object holding the LinearLayout root of the h_item_live_msg_in layout and two child
 * views: content text of type LivePrivateChatSpanTextView and a nickname TextView. The inflate
 * methods end in bind. bind casts the root, looks up the two children in order, and builds the
 * object only when both are found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.LivePrivateChatSpanTextView;

public final class HItemLiveMsgInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LivePrivateChatSpanTextView tvContent;

  @NonNull
  public final TextView tvNickName;

  private HItemLiveMsgInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUser,
      @NonNull LivePrivateChatSpanTextView tvContent, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLiveMsgInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLiveMsgInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.h_item_live_msg_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLiveMsgInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails with ClassCastException here, before either
      // lookup.
      LinearLayout llUser = (LinearLayout) rootView;

      id = R.id.tv_content;
      // The lookup's return type is inferred from the variable. A view with this id that is not a
      // LivePrivateChatSpanTextView therefore throws ClassCastException instead of being reported
      // as missing.
      LivePrivateChatSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new HItemLiveMsgInBinding((LinearLayout) rootView, llUser, tvContent, tvNickName);
    }
    // Example: with tv_content absent, id holds R.id.tv_content, and tv_nick_name is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
