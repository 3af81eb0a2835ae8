/*
 * Binds the view_room_menu layout, a LinearLayout root with an ImageView, a RelativeLayout and two
 * TextViews, all required. inflate inflates the layout unattached, optionally adds the root to
 * parent and delegates to bind. bind resolves the four children and either returns the binding or
 * throws naming the first absent id.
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

import com.raltedex.live.R;

public final class ViewRoomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvUnread;

  private ViewRoomMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlMenu, @NonNull TextView tvNew, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlMenu = rlMenu;
    this.tvNew = tvNew;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent's layout params without
    // attaching it yet; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.view_room_menu, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order iv_image, rl_menu, tv_new, tv_unread; if tv_new and tv_unread are
      // both absent, the message names only tv_new because the break skips the last lookup.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children resolve, and it throws
      // ClassCastException if the root is another ViewGroup.
      return new ViewRoomMenuBinding((LinearLayout) rootView, ivImage, rlMenu, tvNew, tvUnread);
    }
    // Reached only through a break, so id always holds the id whose view was missing, even though
    // it has no initializer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
