/*
 * Builds an object holding the LinearLayout root of the h_item_live_msg_light layout and three
 * children: two LivePrivateChatSpanTextView views, for content and level, and a nickname TextView.
 * The inflate methods end in bind. bind casts the root, checks the children in the order
 * tv_content, tv_level, tv_nick_name, and builds the object only when all three are found.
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

public final class HItemLiveMsgLightBinding implements ViewBinding {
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
  public final LivePrivateChatSpanTextView tvLevel;

  @NonNull
  public final TextView tvNickName;

  /**
   * tvContent and tvLevel share a type, so swapping them here or in bind would still compile while
   * binding the wrong views.
   */
  private HItemLiveMsgLightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUser,
      @NonNull LivePrivateChatSpanTextView tvContent,
      @NonNull LivePrivateChatSpanTextView tvLevel, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLiveMsgLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLiveMsgLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.h_item_live_msg_light, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLiveMsgLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout llUser = (LinearLayout) rootView;

      id = R.id.tv_content;
      LivePrivateChatSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // If tv_level exists but is a different view type, the inferred cast throws
      // ClassCastException; the missing-view message covers only an absent id.
      LivePrivateChatSpanTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new HItemLiveMsgLightBinding((LinearLayout) rootView, llUser, tvContent, tvLevel,
          tvNickName);
    }
    // Example: if tv_level and tv_nick_name are both absent, id holds R.id.tv_level, and only that
    // id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
