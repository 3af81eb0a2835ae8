/*
 * Binds the door-message layout. It holds a level icon, a user row, a content text view of the
 * span-text subclass and a nickname text. bind finds each by id below the root in a fixed order
 * and fails on the first missing one. inflate builds the tree, optionally adds it to a parent,
 * then binds.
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

import com.raltedex.live.R;
import com.raltedex.live.view.LivePrivateChatSpanTextView;

public final class HViewLiveDoorMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  /**
   * llUser is a LinearLayout found by id among the root's descendants. It is a separate view from
   * the LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LivePrivateChatSpanTextView tvContent;

  @NonNull
  public final TextView tvNickname;

  private HViewLiveDoorMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llUser, @NonNull LivePrivateChatSpanTextView tvContent,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.llUser = llUser;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewLiveDoorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewLiveDoorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The actual attach is the explicit addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.h_view_live_door_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewLiveDoorMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The lookup result is cast to LivePrivateChatSpanTextView on assignment. A plain TextView
      // at tv_content throws ClassCastException rather than the missing-view error.
      LivePrivateChatSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to LinearLayout here.
      return new HViewLiveDoorMsgBinding((LinearLayout) rootView, ivLevel, llUser, tvContent,
          tvNickname);
    }
    // With iv_level and ll_user found but tv_content absent, id is tv_content and its name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
