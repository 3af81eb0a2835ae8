/*
 * Holds the linear-layout root, a circular image view and a text view of the
 * h_item_union_recommend layout. The inflate overloads inflate the layout and hand it to bind.
 * bind finds the image view and then the text view by id, and throws for the first one that is
 * absent. No field other than the one behind getRoot exposes the root.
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

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HItemUnionRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivRoomImage;

  @NonNull
  public final TextView tvNickname;

  private HItemUnionRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivRoomImage, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivRoomImage = ivRoomImage;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemUnionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemUnionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_item_union_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemUnionRecommendBinding bind(@NonNull View rootView) {
    int id;
    // No cast happens before the lookups here, so the root's class is checked only when the holder
    // is built.
    missingId: {
      id = R.id.iv_room_image;
      CircleImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout at construction. Any other root class throws
      // ClassCastException, but only after both children were found.
      return new HItemUnionRecommendBinding((LinearLayout) rootView, ivRoomImage, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
