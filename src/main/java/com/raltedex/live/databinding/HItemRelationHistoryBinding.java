/*
 * Wraps one inflated h_item_relation_history layout and holds typed references to its rounded
 * root, a circular image view, a second image view and three text views. Callers can inflate the
 * layout through either inflate overload, or pass an already inflated view to bind. Both paths end
 * in bind, which looks up every child by id and then either builds the holder or throws. The
 * references are final, so a holder stays tied to the one view tree it was built from.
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

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.flyco.roundview.RoundFrameLayout;

public final class HItemRelationHistoryBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root into both constructor
   * slots.
   */
  @NonNull
  public final RoundFrameLayout item0;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickName;

  private HItemRelationHistoryBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundFrameLayout item0, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivRelation, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.item0 = item0;
    this.ivHead = ivHead;
    this.ivRelation = ivRelation;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemRelationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemRelationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is done by hand below, and with attachToParent true and a null parent, the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.h_item_relation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemRelationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first child that was not found. Later lookups are not tried.
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than with the missing-view error.
      RoundFrameLayout root = (RoundFrameLayout) rootView;

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_relation;
      ImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new HItemRelationHistoryBinding((RoundFrameLayout) rootView, root, ivHead, ivRelation,
          tvDate, tvDesc, tvNickName);
    }
    // This line is reached only by a break. getResourceName turns the leftover id into its
    // package-qualified name, so the message names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
