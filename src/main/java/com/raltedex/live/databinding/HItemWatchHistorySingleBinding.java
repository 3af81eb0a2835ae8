/*
 * Holds typed references to the h_item_watch_history_single layout: a linear-layout root with two
 * image views and four text views. Both inflate overloads inflate the layout and end in bind. bind
 * resolves the six children by id in a fixed order, then either builds the holder or throws naming
 * the first absent id. Its ivHead is a plain ImageView, whereas HItemRelationHistoryBinding binds
 * its own iv_head as a CircleImageView.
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

public final class HItemWatchHistorySingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignature;

  private HItemWatchHistorySingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivStatus, @NonNull TextView tvDate,
      @NonNull TextView tvLive, @NonNull TextView tvNickName, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvLive = tvLive;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemWatchHistorySingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemWatchHistorySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by LayoutInflater. With a null parent
    // and attachToParent true, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.h_item_watch_history_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemWatchHistorySingleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_head, iv_status, tv_date, tv_live, tv_nick_name, tv_signature. The first null
    // breaks out, so if tv_live and tv_signature are both absent, only tv_live is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root is cast here, after all six lookups succeed. A root of another class throws
      // ClassCastException at this point.
      return new HItemWatchHistorySingleBinding((LinearLayout) rootView, ivHead, ivStatus, tvDate,
          tvLive, tvNickName, tvSignature);
    }
    // id is whatever the failed step last stored, so the message names exactly one absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
