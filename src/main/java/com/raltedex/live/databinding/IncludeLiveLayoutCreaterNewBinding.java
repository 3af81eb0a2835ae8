/*
 * Holds typed references to the FrameLayout containers of the include_live_layout_creater_new
 * layout, whose root is a RelativeLayout. Both inflate overloads inflate that layout and pass its
 * root to bind. bind can also wrap a tree inflated elsewhere. bind looks up each container by id
 * in a fixed order, stops at the first missing one and throws naming it; otherwise it passes all
 * of them to the private constructor. There are no nested bindings here, so every check happens in
 * this class.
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

/**
 * Instances come only from bind; the public final fields let callers read each container directly
 * but never reassign it.
 */
public final class IncludeLiveLayoutCreaterNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRoomBanner;

  @NonNull
  public final FrameLayout flRoomBottom;

  @NonNull
  public final FrameLayout flRoomCountDown;

  @NonNull
  public final FrameLayout flRoomDoorMsg;

  @NonNull
  public final FrameLayout flRoomGiftGif;

  @NonNull
  public final FrameLayout flRoomGiftPlay;

  @NonNull
  public final FrameLayout flRoomHeart;

  @NonNull
  public final FrameLayout flRoomHotOne;

  @NonNull
  public final FrameLayout flRoomInfo;

  @NonNull
  public final FrameLayout flRoomKnockEgg;

  @NonNull
  public final FrameLayout flRoomLuckGiftMsg;

  @NonNull
  public final FrameLayout flRoomMsg;

  @NonNull
  public final FrameLayout flRoomMusic;

  @NonNull
  public final FrameLayout flRoomPopMsg;

  @NonNull
  public final FrameLayout flRoomSendGift;

  @NonNull
  public final FrameLayout flRoomSendMsg;

  @NonNull
  public final FrameLayout flRoomStarJoin;

  @NonNull
  public final FrameLayout flRoomSticker;

  @NonNull
  public final FrameLayout flRoomViewerJoin;

  /**
   * All nineteen parameters after the root are FrameLayout, so the compiler cannot catch a swapped
   * pair; the argument order in bind's constructor call must match this list.
   */
  private IncludeLiveLayoutCreaterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRoomBanner, @NonNull FrameLayout flRoomBottom,
      @NonNull FrameLayout flRoomCountDown, @NonNull FrameLayout flRoomDoorMsg,
      @NonNull FrameLayout flRoomGiftGif, @NonNull FrameLayout flRoomGiftPlay,
      @NonNull FrameLayout flRoomHeart, @NonNull FrameLayout flRoomHotOne,
      @NonNull FrameLayout flRoomInfo, @NonNull FrameLayout flRoomKnockEgg,
      @NonNull FrameLayout flRoomLuckGiftMsg, @NonNull FrameLayout flRoomMsg,
      @NonNull FrameLayout flRoomMusic, @NonNull FrameLayout flRoomPopMsg,
      @NonNull FrameLayout flRoomSendGift, @NonNull FrameLayout flRoomSendMsg,
      @NonNull FrameLayout flRoomStarJoin, @NonNull FrameLayout flRoomSticker,
      @NonNull FrameLayout flRoomViewerJoin) {
    this.rootView = rootView;
    this.flRoomBanner = flRoomBanner;
    this.flRoomBottom = flRoomBottom;
    this.flRoomCountDown = flRoomCountDown;
    this.flRoomDoorMsg = flRoomDoorMsg;
    this.flRoomGiftGif = flRoomGiftGif;
    this.flRoomGiftPlay = flRoomGiftPlay;
    this.flRoomHeart = flRoomHeart;
    this.flRoomHotOne = flRoomHotOne;
    this.flRoomInfo = flRoomInfo;
    this.flRoomKnockEgg = flRoomKnockEgg;
    this.flRoomLuckGiftMsg = flRoomLuckGiftMsg;
    this.flRoomMsg = flRoomMsg;
    this.flRoomMusic = flRoomMusic;
    this.flRoomPopMsg = flRoomPopMsg;
    this.flRoomSendGift = flRoomSendGift;
    this.flRoomSendMsg = flRoomSendMsg;
    this.flRoomStarJoin = flRoomStarJoin;
    this.flRoomSticker = flRoomSticker;
    this.flRoomViewerJoin = flRoomViewerJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params and is not attached anywhere.
   */
  @NonNull
  public static IncludeLiveLayoutCreaterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveLayoutCreaterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the call returns the
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.include_live_layout_creater_new, parent, false);
    // A true flag requires a non-null parent; with null it throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing container makes this throw even though the root may already have been added to
    // parent above.
    return bind(root);
  }

  @NonNull
  public static IncludeLiveLayoutCreaterNewBinding bind(@NonNull View rootView) {
    // id records each lookup before it runs, so after a break it holds the first missing id. If
    // fl_room_music and fl_room_sticker are both absent, only fl_room_music is reported.
    int id;
    // Leaving the block by break skips the return and reaches the throw; the block cannot fall
    // through, since it ends with a return.
    missingId: {
      id = R.id.fl_room_banner;
      // The lookup searches below rootView. A view of another class under this id fails the
      // FrameLayout assignment with ClassCastException instead of reaching the null check.
      FrameLayout flRoomBanner = ViewBindings.findChildViewById(rootView, id);
      if (flRoomBanner == null) {
        break missingId;
      }

      id = R.id.fl_room_bottom;
      FrameLayout flRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (flRoomBottom == null) {
        break missingId;
      }

      id = R.id.fl_room_count_down;
      FrameLayout flRoomCountDown = ViewBindings.findChildViewById(rootView, id);
      if (flRoomCountDown == null) {
        break missingId;
      }

      id = R.id.fl_room_door_msg;
      FrameLayout flRoomDoorMsg = ViewBindings.findChildViewById(rootView, id);
      if (flRoomDoorMsg == null) {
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

      id = R.id.fl_room_hot_one;
      FrameLayout flRoomHotOne = ViewBindings.findChildViewById(rootView, id);
      if (flRoomHotOne == null) {
        break missingId;
      }

      id = R.id.fl_room_info;
      FrameLayout flRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (flRoomInfo == null) {
        break missingId;
      }

      id = R.id.fl_room_knock_egg;
      FrameLayout flRoomKnockEgg = ViewBindings.findChildViewById(rootView, id);
      if (flRoomKnockEgg == null) {
        break missingId;
      }

      id = R.id.fl_room_luck_gift_msg;
      FrameLayout flRoomLuckGiftMsg = ViewBindings.findChildViewById(rootView, id);
      if (flRoomLuckGiftMsg == null) {
        break missingId;
      }

      id = R.id.fl_room_msg;
      FrameLayout flRoomMsg = ViewBindings.findChildViewById(rootView, id);
      if (flRoomMsg == null) {
        break missingId;
      }

      id = R.id.fl_room_music;
      FrameLayout flRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (flRoomMusic == null) {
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

      id = R.id.fl_room_send_msg;
      FrameLayout flRoomSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (flRoomSendMsg == null) {
        break missingId;
      }

      id = R.id.fl_room_star_join;
      FrameLayout flRoomStarJoin = ViewBindings.findChildViewById(rootView, id);
      if (flRoomStarJoin == null) {
        break missingId;
      }

      id = R.id.fl_room_sticker;
      FrameLayout flRoomSticker = ViewBindings.findChildViewById(rootView, id);
      if (flRoomSticker == null) {
        break missingId;
      }

      id = R.id.fl_room_viewer_join;
      FrameLayout flRoomViewerJoin = ViewBindings.findChildViewById(rootView, id);
      if (flRoomViewerJoin == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nineteen lookups succeed; a root of
      // another type throws ClassCastException here.
      return new IncludeLiveLayoutCreaterNewBinding((RelativeLayout) rootView, flRoomBanner,
          flRoomBottom, flRoomCountDown, flRoomDoorMsg, flRoomGiftGif, flRoomGiftPlay, flRoomHeart,
          flRoomHotOne, flRoomInfo, flRoomKnockEgg, flRoomLuckGiftMsg, flRoomMsg, flRoomMusic,
          flRoomPopMsg, flRoomSendGift, flRoomSendMsg, flRoomStarJoin, flRoomSticker,
          flRoomViewerJoin);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the message names the first
    // missing container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
