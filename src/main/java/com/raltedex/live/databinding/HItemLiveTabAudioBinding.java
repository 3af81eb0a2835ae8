/*
 * Wraps the h_item_live_tab_audio layout, a PercentLinearLayout root with six images and three
 * text views, in typed fields. Both inflate methods inflate the layout and pass its root to bind.
 * bind checks the root's type, then looks up the nine children in a fixed order, and builds the
 * binding only if none is missing. The instance is immutable once built and holds nothing beyond
 * these view references.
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
import com.zhy.android.percent.support.PercentLinearLayout;

public final class HItemLiveTabAudioBinding implements ViewBinding {
  /**
   * This is the same object as itemView0, and both come from casting the view given to bind.
   */
  @NonNull
  private final PercentLinearLayout rootView;

  /**
   * This is the root itself, not a child, so layout or click changes made through it apply to the
   * whole item.
   */
  @NonNull
  public final PercentLinearLayout itemView0;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivIsNew;

  @NonNull
  public final ImageView ivLabelImage;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvLiveFee;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWatchNumber;

  /**
   * The constructor is private, so instances come only from bind, after each child has passed its
   * null check.
   */
  private HItemLiveTabAudioBinding(@NonNull PercentLinearLayout rootView,
      @NonNull PercentLinearLayout itemView0, @NonNull ImageView ivFire,
      @NonNull ImageView ivIsNew, @NonNull ImageView ivLabelImage, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLiveState, @NonNull ImageView ivRoomImage, @NonNull TextView tvLiveFee,
      @NonNull TextView tvNickname, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
    this.ivFire = ivFire;
    this.ivIsNew = ivIsNew;
    this.ivLabelImage = ivLabelImage;
    this.ivLevel = ivLevel;
    this.ivLiveState = ivLiveState;
    this.ivRoomImage = ivRoomImage;
    this.tvLiveFee = tvLiveFee;
    this.tvNickname = tvNickname;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemLiveTabAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemLiveTabAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the parent only shapes layout params. Attaching
    // happens in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.h_item_live_tab_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemLiveTabAudioBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException, even if every child exists.
      PercentLinearLayout itemView0 = (PercentLinearLayout) rootView;

      // The order runs from iv_fire through tv_watch_number. For example, if only tv_live_fee is
      // absent, the six image lookups succeed, id holds R.id.tv_live_fee at the break, and the
      // last two lookups never run.
      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_is_new;
      ImageView ivIsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNew == null) {
        break missingId;
      }

      id = R.id.iv_label_image;
      ImageView ivLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelImage == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_room_image;
      ImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage == null) {
        break missingId;
      }

      id = R.id.tv_live_fee;
      TextView tvLiveFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFee == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      // The root is cast again, so rootView and itemView0 hold the same reference.
      return new HItemLiveTabAudioBinding((PercentLinearLayout) rootView, itemView0, ivFire,
          ivIsNew, ivLabelImage, ivLevel, ivLiveState, ivRoomImage, tvLiveFee, tvNickname,
          tvWatchNumber);
    }
    // The resource name, in package:type/entry form, is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
