/*
 * Binds the h_item_pk_rank layout, which has a FrameLayout root holding a circular head image, a
 * RoundRelativeLayout item0 and three text views. inflate creates the tree and hands it to bind,
 * which resolves the five children in a fixed order and throws on the first absent one. Here item0
 * is a child found by id, distinct from the root returned by getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.flyco.roundview.RoundRelativeLayout;

public final class HItemPkRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final RoundRelativeLayout item0;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  private HItemPkRankBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civHead,
      @NonNull RoundRelativeLayout item0, @NonNull TextView tvNickName, @NonNull TextView tvNum,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.item0 = item0;
    this.tvNickName = tvNickName;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemPkRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemPkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. The attach below is manual and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.h_item_pk_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemPkRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order civ_head, item0, tv_nick_name, tv_num, tv_sort, and only the first
    // absent one is reported. So if both tv_num and tv_sort are missing, the message names tv_num.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.item0;
      RoundRelativeLayout item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind has a root type
      // other than FrameLayout.
      return new HItemPkRankBinding((FrameLayout) rootView, civHead, item0, tvNickName, tvNum,
          tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
