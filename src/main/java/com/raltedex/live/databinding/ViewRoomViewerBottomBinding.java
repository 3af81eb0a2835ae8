/*
 * Binds view_room_viewer_bottom, a LinearLayout root whose required children are thirteen menu
 * entries: eleven RoomMenuView items and two ImageView items. inflate creates the tree and passes
 * its root to bind. bind finds each child by ID in a fixed order and either returns a holder with
 * all thirteen public final fields set or throws for the first missing ID. Callers then reach each
 * entry directly through these fields instead of searching the hierarchy again.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomMenuView;

public final class ViewRoomViewerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoomMenuView menuApplyBanker;

  @NonNull
  public final RoomMenuView menuApplyLinkMic;

  @NonNull
  public final RoomMenuView menuBottomExtendSwitch;

  /**
   * Typed ImageView rather than RoomMenuView, so the view with this ID only has to be an ImageView
   * or a subclass of it.
   */
  @NonNull
  public final ImageView menuLiveBottomPodcastOrder;

  @NonNull
  public final RoomMenuView menuMore;

  @NonNull
  public final RoomMenuView menuPrivateMsg;

  @NonNull
  public final RoomMenuView menuSendGift;

  @NonNull
  public final RoomMenuView menuSendMsg;

  /**
   * This is the second ImageView entry. Like menuLiveBottomPodcastOrder it is required, so if it
   * is absent bind throws.
   */
  @NonNull
  public final ImageView menuShopIcMyStore;

  @NonNull
  public final RoomMenuView menuUfo;

  @NonNull
  public final RoomMenuView menuViewerAuctionPay;

  @NonNull
  public final RoomMenuView menuViewerGame;

  @NonNull
  public final RoomMenuView menuViewerPlugin;

  /**
   * Private, so every instance comes from bind, which checks that each argument was found and is
   * non-null.
   */
  private ViewRoomViewerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RoomMenuView menuApplyBanker, @NonNull RoomMenuView menuApplyLinkMic,
      @NonNull RoomMenuView menuBottomExtendSwitch,
      @NonNull ImageView menuLiveBottomPodcastOrder, @NonNull RoomMenuView menuMore,
      @NonNull RoomMenuView menuPrivateMsg, @NonNull RoomMenuView menuSendGift,
      @NonNull RoomMenuView menuSendMsg, @NonNull ImageView menuShopIcMyStore,
      @NonNull RoomMenuView menuUfo, @NonNull RoomMenuView menuViewerAuctionPay,
      @NonNull RoomMenuView menuViewerGame, @NonNull RoomMenuView menuViewerPlugin) {
    this.rootView = rootView;
    this.menuApplyBanker = menuApplyBanker;
    this.menuApplyLinkMic = menuApplyLinkMic;
    this.menuBottomExtendSwitch = menuBottomExtendSwitch;
    this.menuLiveBottomPodcastOrder = menuLiveBottomPodcastOrder;
    this.menuMore = menuMore;
    this.menuPrivateMsg = menuPrivateMsg;
    this.menuSendGift = menuSendGift;
    this.menuSendMsg = menuSendMsg;
    this.menuShopIcMyStore = menuShopIcMyStore;
    this.menuUfo = menuUfo;
    this.menuViewerAuctionPay = menuViewerAuctionPay;
    this.menuViewerGame = menuViewerGame;
    this.menuViewerPlugin = menuViewerPlugin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomViewerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomViewerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, even when attaching, because bind needs
    // the layout's own root. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_room_viewer_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomViewerBottomBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups follow, and each stores its ID in id before searching. The first null
    // result breaks out to the error code with id still holding that ID.
    missingId: {
      id = R.id.menu_apply_banker;
      RoomMenuView menuApplyBanker = ViewBindings.findChildViewById(rootView, id);
      if (menuApplyBanker == null) {
        break missingId;
      }

      id = R.id.menu_apply_link_mic;
      RoomMenuView menuApplyLinkMic = ViewBindings.findChildViewById(rootView, id);
      if (menuApplyLinkMic == null) {
        break missingId;
      }

      id = R.id.menu_bottom_extend_switch;
      RoomMenuView menuBottomExtendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomExtendSwitch == null) {
        break missingId;
      }

      id = R.id.menu_live_bottom_podcast_order;
      // The target type of this lookup is ImageView, so a view with this ID whose class is
      // unrelated fails with ClassCastException at the assignment rather than at the null check.
      ImageView menuLiveBottomPodcastOrder = ViewBindings.findChildViewById(rootView, id);
      if (menuLiveBottomPodcastOrder == null) {
        break missingId;
      }

      id = R.id.menu_more;
      RoomMenuView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_private_msg;
      RoomMenuView menuPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivateMsg == null) {
        break missingId;
      }

      id = R.id.menu_send_gift;
      RoomMenuView menuSendGift = ViewBindings.findChildViewById(rootView, id);
      if (menuSendGift == null) {
        break missingId;
      }

      id = R.id.menu_send_msg;
      RoomMenuView menuSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (menuSendMsg == null) {
        break missingId;
      }

      id = R.id.menu_shop_ic_my_store;
      ImageView menuShopIcMyStore = ViewBindings.findChildViewById(rootView, id);
      if (menuShopIcMyStore == null) {
        break missingId;
      }

      id = R.id.menu_ufo;
      RoomMenuView menuUfo = ViewBindings.findChildViewById(rootView, id);
      if (menuUfo == null) {
        break missingId;
      }

      id = R.id.menu_viewer_auction_pay;
      RoomMenuView menuViewerAuctionPay = ViewBindings.findChildViewById(rootView, id);
      if (menuViewerAuctionPay == null) {
        break missingId;
      }

      id = R.id.menu_viewer_game;
      RoomMenuView menuViewerGame = ViewBindings.findChildViewById(rootView, id);
      if (menuViewerGame == null) {
        break missingId;
      }

      id = R.id.menu_viewer_plugin;
      RoomMenuView menuViewerPlugin = ViewBindings.findChildViewById(rootView, id);
      if (menuViewerPlugin == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found. The arguments must follow the
      // constructor's parameter order: eleven of them share the RoomMenuView type, so a swap would
      // still compile and would wire the wrong views.
      return new ViewRoomViewerBottomBinding((LinearLayout) rootView, menuApplyBanker,
          menuApplyLinkMic, menuBottomExtendSwitch, menuLiveBottomPodcastOrder, menuMore,
          menuPrivateMsg, menuSendGift, menuSendMsg, menuShopIcMyStore, menuUfo,
          menuViewerAuctionPay, menuViewerGame, menuViewerPlugin);
    }
    // For example, if only menu_ufo is absent, the nine lookups before it succeed, the last three
    // are skipped, and the message names the menu_ufo resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
