/*
 * Binds act_live_pc_playback_port into typed fields: a LinearLayout root, two FrameLayout
 * containers, three SDTabUnderline tabs, a RoomPCPlaybackPortControlView, a RelativeLayout and an
 * SDViewPager. Both inflate methods end in bind, which resolves eight children by id in a fixed
 * order and throws for the first id not found. It builds the instance only when all of them are
 * present. The root is reachable both through getRoot and through the field rlRootView, which is
 * the same object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDViewPager;
import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomPCPlaybackPortControlView;

public final class ActLivePcPlaybackPortBinding implements ViewBinding {
  /**
   * Private, and surfaced through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerGift;

  @NonNull
  public final FrameLayout flContainerVideo;

  /**
   * Holds the root itself, not a child. ViewBindings.findChildViewById searches only below the
   * root, so the root's id could not be resolved by a lookup.
   */
  @NonNull
  public final LinearLayout rlRootView;

  @NonNull
  public final SDTabUnderline tabRoomChat;

  @NonNull
  public final SDTabUnderline tabRoomCon;

  @NonNull
  public final SDTabUnderline tabRoomLive;

  @NonNull
  public final RoomPCPlaybackPortControlView viewControlPort;

  @NonNull
  public final RelativeLayout viewTouchScroll;

  @NonNull
  public final SDViewPager vpgContent;

  /**
   * Private. bind is the only caller and passes only references it has already checked for null.
   */
  private ActLivePcPlaybackPortBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerGift, @NonNull FrameLayout flContainerVideo,
      @NonNull LinearLayout rlRootView, @NonNull SDTabUnderline tabRoomChat,
      @NonNull SDTabUnderline tabRoomCon, @NonNull SDTabUnderline tabRoomLive,
      @NonNull RoomPCPlaybackPortControlView viewControlPort,
      @NonNull RelativeLayout viewTouchScroll, @NonNull SDViewPager vpgContent) {
    this.rootView = rootView;
    this.flContainerGift = flContainerGift;
    this.flContainerVideo = flContainerVideo;
    this.rlRootView = rlRootView;
    this.tabRoomChat = tabRoomChat;
    this.tabRoomCon = tabRoomCon;
    this.tabRoomLive = tabRoomLive;
    this.viewControlPort = viewControlPort;
    this.viewTouchScroll = viewTouchScroll;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePcPlaybackPortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePcPlaybackPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false, then adding by hand, keeps the return value the
    // layout root that bind must cast.
    View root = inflater.inflate(R.layout.act_live_pc_playback_port, parent, false);
    // addView on a null parent fails, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePcPlaybackPortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container_gift;
      FrameLayout flContainerGift = ViewBindings.findChildViewById(rootView, id);
      if (flContainerGift == null) {
        break missingId;
      }

      id = R.id.fl_container_video;
      FrameLayout flContainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (flContainerVideo == null) {
        break missingId;
      }

      // Cast before the tab, control and pager lookups, so a root that is not a LinearLayout
      // throws ClassCastException here even when later children are missing.
      LinearLayout rlRootView = (LinearLayout) rootView;

      // The three tab lookups run chat, con, live. If tab_room_con and tab_room_live were both
      // absent, the message names tab_room_con.
      id = R.id.tab_room_chat;
      SDTabUnderline tabRoomChat = ViewBindings.findChildViewById(rootView, id);
      if (tabRoomChat == null) {
        break missingId;
      }

      id = R.id.tab_room_con;
      SDTabUnderline tabRoomCon = ViewBindings.findChildViewById(rootView, id);
      if (tabRoomCon == null) {
        break missingId;
      }

      id = R.id.tab_room_live;
      SDTabUnderline tabRoomLive = ViewBindings.findChildViewById(rootView, id);
      if (tabRoomLive == null) {
        break missingId;
      }

      id = R.id.view_control_port;
      RoomPCPlaybackPortControlView viewControlPort = ViewBindings.findChildViewById(rootView, id);
      if (viewControlPort == null) {
        break missingId;
      }

      id = R.id.view_touch_scroll;
      RelativeLayout viewTouchScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchScroll == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      SDViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgContent == null) {
        break missingId;
      }

      return new ActLivePcPlaybackPortBinding((LinearLayout) rootView, flContainerGift,
          flContainerVideo, rlRootView, tabRoomChat, tabRoomCon, tabRoomLive, viewControlPort,
          viewTouchScroll, vpgContent);
    }
    // getResourceName produces the package:type/entry text of the first absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
