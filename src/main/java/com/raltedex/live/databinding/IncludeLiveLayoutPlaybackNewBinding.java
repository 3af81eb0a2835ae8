/*
 * Gives typed access to the include_live_layout_playback_new layout, a RelativeLayout root with
 * eight FrameLayout slots under it. Both inflate overloads end in bind, which looks the slots up
 * by resource id one after another. It builds the binding only when every lookup succeeds. The
 * first slot not found stops the search and is reported by its resource name in a
 * NullPointerException, so a layout that drops or renames an id fails on first use rather than
 * later. Fields are final, so a binding keeps the views found at bind time.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class IncludeLiveLayoutPlaybackNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRoomBottom;

  @NonNull
  public final FrameLayout flRoomGiftGif;

  @NonNull
  public final FrameLayout flRoomGiftPlay;

  @NonNull
  public final FrameLayout flRoomHeart;

  @NonNull
  public final FrameLayout flRoomInfo;

  @NonNull
  public final FrameLayout flRoomMsg;

  @NonNull
  public final FrameLayout flRoomPopMsg;

  @NonNull
  public final FrameLayout flRoomSendGift;

  /**
   * Private: only bind calls it, and only after each lookup has returned a view, so no argument is
   * null.
   */
  private IncludeLiveLayoutPlaybackNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRoomBottom, @NonNull FrameLayout flRoomGiftGif,
      @NonNull FrameLayout flRoomGiftPlay, @NonNull FrameLayout flRoomHeart,
      @NonNull FrameLayout flRoomInfo, @NonNull FrameLayout flRoomMsg,
      @NonNull FrameLayout flRoomPopMsg, @NonNull FrameLayout flRoomSendGift) {
    this.rootView = rootView;
    this.flRoomBottom = flRoomBottom;
    this.flRoomGiftGif = flRoomGiftGif;
    this.flRoomGiftPlay = flRoomGiftPlay;
    this.flRoomHeart = flRoomHeart;
    this.flRoomInfo = flRoomInfo;
    this.flRoomMsg = flRoomMsg;
    this.flRoomPopMsg = flRoomPopMsg;
    this.flRoomSendGift = flRoomSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveLayoutPlaybackNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not applied against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveLayoutPlaybackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflate call, so a non-null parent only supplies layout
    // params and addView does the attaching. For that reason attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_live_layout_playback_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveLayoutPlaybackNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the one that was missing.
    missingId: {
      id = R.id.fl_room_bottom;
      FrameLayout flRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (flRoomBottom == null) {
        break missingId;
      }

      id = R.id.fl_room_gift_gif;
      FrameLayout flRoomGiftGif = ViewBindings.findChildViewById(rootView, id);
      if (flRoomGiftGif == null) {
        break missingId;
      }

      id = R.id.fl_room_gift_play;
      FrameLayout flRoomGiftPlay = ViewBindings.findChildViewById(rootView, id);
      if (flRoomGiftPlay == null) {
        break missingId;
      }

      id = R.id.fl_room_heart;
      FrameLayout flRoomHeart = ViewBindings.findChildViewById(rootView, id);
      if (flRoomHeart == null) {
        break missingId;
      }

      id = R.id.fl_room_info;
      FrameLayout flRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (flRoomInfo == null) {
        break missingId;
      }

      id = R.id.fl_room_msg;
      FrameLayout flRoomMsg = ViewBindings.findChildViewById(rootView, id);
      if (flRoomMsg == null) {
        break missingId;
      }

      id = R.id.fl_room_pop_msg;
      FrameLayout flRoomPopMsg = ViewBindings.findChildViewById(rootView, id);
      if (flRoomPopMsg == null) {
        break missingId;
      }

      id = R.id.fl_room_send_gift;
      FrameLayout flRoomSendGift = ViewBindings.findChildViewById(rootView, id);
      if (flRoomSendGift == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new IncludeLiveLayoutPlaybackNewBinding((RelativeLayout) rootView, flRoomBottom,
          flRoomGiftGif, flRoomGiftPlay, flRoomHeart, flRoomInfo, flRoomMsg, flRoomPopMsg,
          flRoomSendGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
