/*
 * Wraps the views of the h_footer_account_manage layout in typed final fields. Both inflate
 * overloads create the tree and pass its root to bind. bind finds an ImageView and a TextView
 * below the root and reuses the root itself as item0. If a child is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundRelativeLayout;

/**
 * @see R.layout#h_footer_account_manage
 */
public final class HFooterAccountManageBinding implements ViewBinding {
  @NonNull private final RoundRelativeLayout rootView;

  /** @see R.id#civ_head */
  @NonNull public final ImageView civHead;

  /** @see R.id#item0 */
  @NonNull public final RoundRelativeLayout item0;

  /** @see R.id#tv_nick_name */
  @NonNull public final TextView tvNickName;

  private HFooterAccountManageBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView civHead, @NonNull RoundRelativeLayout item0,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.item0 = item0;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFooterAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFooterAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind needs;
    // the parent, if given, only supplies layout parameters. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.h_footer_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFooterAccountManageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports the first view
    // that was not found.
    missingId: {
      id = R.id.civ_head;
      ImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      // The root is item0 itself, and findChildViewById searches only below the root, so the root
      // is cast instead of looked up. A root of another type throws ClassCastException here.
      RoundRelativeLayout item0 = (RoundRelativeLayout) rootView;

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new HFooterAccountManageBinding((RoundRelativeLayout) rootView, civHead, item0,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
