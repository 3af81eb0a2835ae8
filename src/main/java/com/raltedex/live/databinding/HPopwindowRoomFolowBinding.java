/*
 * Binds the h_popwindow_room_folow layout: a RelativeLayout root with a CircleImageView, an
 * ImageView and three TextViews under it. The inflate overloads produce the root view and pass it
 * to bind, which looks up the five children in a fixed order. The constructor runs only when all
 * five are found; otherwise bind throws with the first missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HPopwindowRoomFolowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the child fields are found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFolow;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private; bind is the only caller, and it passes non-null views only.
   */
  private HPopwindowRoomFolowBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLevel, @NonNull TextView tvDesc,
      @NonNull TextView tvFolow, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.tvDesc = tvDesc;
    this.tvFolow = tvFolow;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPopwindowRoomFolowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root unattached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPopwindowRoomFolowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens through addView, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.h_popwindow_room_folow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HPopwindowRoomFolowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run top to bottom; if only tv_nick_name is missing, all four earlier lookups succeed
    // and id ends on tv_nick_name.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_folow;
      TextView tvFolow = ViewBindings.findChildViewById(rootView, id);
      if (tvFolow == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new HPopwindowRoomFolowBinding((RelativeLayout) rootView, ivHead, ivLevel, tvDesc,
          tvFolow, tvNickName);
    }
    // Converts the failing id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
