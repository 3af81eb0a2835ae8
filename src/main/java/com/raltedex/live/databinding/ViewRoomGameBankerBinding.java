/*
 * Binds view_room_game_banker: a LinearLayout root with a CircleImageView and two TextViews. bind
 * resolves the three children in order and builds the binding only if all of them exist. The
 * inflate overloads inflate the layout and hand the root to bind, so a built binding never holds a
 * null view.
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

public final class ViewRoomGameBankerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final TextView tvBankerCoins;

  @NonNull
  public final TextView tvBankerNickname;

  private ViewRoomGameBankerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserImg, @NonNull TextView tvBankerCoins,
      @NonNull TextView tvBankerNickname) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.tvBankerCoins = tvBankerCoins;
    this.tvBankerNickname = tvBankerNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGameBankerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGameBankerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout params. addView below
    // attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_game_banker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGameBankerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup. If iv_user_img is absent, the message names it even when the two
      // TextViews are also missing.
      id = R.id.iv_user_img;
      CircleImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tv_banker_coins;
      TextView tvBankerCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvBankerCoins == null) {
        break missingId;
      }

      id = R.id.tv_banker_nickname;
      TextView tvBankerNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankerNickname == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a non-LinearLayout root fails with
      // ClassCastException only once every child has been found.
      return new ViewRoomGameBankerBinding((LinearLayout) rootView, ivUserImg, tvBankerCoins,
          tvBankerNickname);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
