/*
 * Binds the view_room_creater_bottom layout: a LinearLayout root holding one FrameLayout,
 * flGameBanker, and seventeen RoomMenuView fields. bind resolves all eighteen children one after
 * another and constructs the binding only when every lookup succeeds. Otherwise it throws, naming
 * the first missing id. The inflate overloads only produce the root view and delegate to bind, so
 * every field of a binding instance is set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomMenuView;

public final class ViewRoomCreaterBottomBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGameBanker;

  @NonNull
  public final RoomMenuView menuBottomExtendSwitch;

  @NonNull
  public final RoomMenuView menuClose;

  @NonNull
  public final RoomMenuView menuCreaterGame;

  @NonNull
  public final RoomMenuView menuCreaterLink;

  @NonNull
  public final RoomMenuView menuCreaterPk;

  @NonNull
  public final RoomMenuView menuCreaterStopPk;

  @NonNull
  public final RoomMenuView menuMore;

  @NonNull
  public final RoomMenuView menuOpenBanker;

  @NonNull
  public final RoomMenuView menuOpenBankerList;

  @NonNull
  public final RoomMenuView menuPayMode;

  @NonNull
  public final RoomMenuView menuPayModeUpgrade;

  @NonNull
  public final RoomMenuView menuPrivateMsg;

  @NonNull
  public final RoomMenuView menuSendGift;

  @NonNull
  public final RoomMenuView menuSendMsg;

  @NonNull
  public final RoomMenuView menuStart;

  @NonNull
  public final RoomMenuView menuStopBanker;

  @NonNull
  public final RoomMenuView menuWaiting;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private ViewRoomCreaterBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGameBanker, @NonNull RoomMenuView menuBottomExtendSwitch,
      @NonNull RoomMenuView menuClose, @NonNull RoomMenuView menuCreaterGame,
      @NonNull RoomMenuView menuCreaterLink, @NonNull RoomMenuView menuCreaterPk,
      @NonNull RoomMenuView menuCreaterStopPk, @NonNull RoomMenuView menuMore,
      @NonNull RoomMenuView menuOpenBanker, @NonNull RoomMenuView menuOpenBankerList,
      @NonNull RoomMenuView menuPayMode, @NonNull RoomMenuView menuPayModeUpgrade,
      @NonNull RoomMenuView menuPrivateMsg, @NonNull RoomMenuView menuSendGift,
      @NonNull RoomMenuView menuSendMsg, @NonNull RoomMenuView menuStart,
      @NonNull RoomMenuView menuStopBanker, @NonNull RoomMenuView menuWaiting) {
    this.rootView = rootView;
    this.flGameBanker = flGameBanker;
    this.menuBottomExtendSwitch = menuBottomExtendSwitch;
    this.menuClose = menuClose;
    this.menuCreaterGame = menuCreaterGame;
    this.menuCreaterLink = menuCreaterLink;
    this.menuCreaterPk = menuCreaterPk;
    this.menuCreaterStopPk = menuCreaterStopPk;
    this.menuMore = menuMore;
    this.menuOpenBanker = menuOpenBanker;
    this.menuOpenBankerList = menuOpenBankerList;
    this.menuPayMode = menuPayMode;
    this.menuPayModeUpgrade = menuPayModeUpgrade;
    this.menuPrivateMsg = menuPrivateMsg;
    this.menuSendGift = menuSendGift;
    this.menuSendMsg = menuSendMsg;
    this.menuStart = menuStart;
    this.menuStopBanker = menuStopBanker;
    this.menuWaiting = menuWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCreaterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCreaterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent is used only for layout params. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_creater_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCreaterBottomBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path after it can still read the
    // last id tried.
    int id;
    missingId: {
      // Lookups follow field order, which decides what gets reported. For example, if menu_close
      // and menu_more are both missing, the break happens at menu_close (the third lookup), and
      // only that id appears in the exception.
      id = R.id.fl_game_banker;
      FrameLayout flGameBanker = ViewBindings.findChildViewById(rootView, id);
      if (flGameBanker == null) {
        break missingId;
      }

      id = R.id.menu_bottom_extend_switch;
      // findChildViewById returns a generic type. If a view with this id exists but is not a
      // RoomMenuView, the assignment fails with ClassCastException instead of taking the
      // missing-id path.
      RoomMenuView menuBottomExtendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomExtendSwitch == null) {
        break missingId;
      }

      id = R.id.menu_close;
      RoomMenuView menuClose = ViewBindings.findChildViewById(rootView, id);
      if (menuClose == null) {
        break missingId;
      }

      id = R.id.menu_creater_game;
      RoomMenuView menuCreaterGame = ViewBindings.findChildViewById(rootView, id);
      if (menuCreaterGame == null) {
        break missingId;
      }

      id = R.id.menu_creater_link;
      RoomMenuView menuCreaterLink = ViewBindings.findChildViewById(rootView, id);
      if (menuCreaterLink == null) {
        break missingId;
      }

      id = R.id.menu_creater_pk;
      RoomMenuView menuCreaterPk = ViewBindings.findChildViewById(rootView, id);
      if (menuCreaterPk == null) {
        break missingId;
      }

      id = R.id.menu_creater_stop_pk;
      RoomMenuView menuCreaterStopPk = ViewBindings.findChildViewById(rootView, id);
      if (menuCreaterStopPk == null) {
        break missingId;
      }

      id = R.id.menu_more;
      RoomMenuView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_open_banker;
      RoomMenuView menuOpenBanker = ViewBindings.findChildViewById(rootView, id);
      if (menuOpenBanker == null) {
        break missingId;
      }

      id = R.id.menu_open_banker_list;
      RoomMenuView menuOpenBankerList = ViewBindings.findChildViewById(rootView, id);
      if (menuOpenBankerList == null) {
        break missingId;
      }

      id = R.id.menu_pay_mode;
      RoomMenuView menuPayMode = ViewBindings.findChildViewById(rootView, id);
      if (menuPayMode == null) {
        break missingId;
      }

      id = R.id.menu_pay_mode_upgrade;
      RoomMenuView menuPayModeUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (menuPayModeUpgrade == null) {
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

      id = R.id.menu_start;
      RoomMenuView menuStart = ViewBindings.findChildViewById(rootView, id);
      if (menuStart == null) {
        break missingId;
      }

      id = R.id.menu_stop_banker;
      RoomMenuView menuStopBanker = ViewBindings.findChildViewById(rootView, id);
      if (menuStopBanker == null) {
        break missingId;
      }

      id = R.id.menu_waiting;
      RoomMenuView menuWaiting = ViewBindings.findChildViewById(rootView, id);
      if (menuWaiting == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed. A missing child is therefore
      // reported before a wrong root type would be.
      return new ViewRoomCreaterBottomBinding((LinearLayout) rootView, flGameBanker,
          menuBottomExtendSwitch, menuClose, menuCreaterGame, menuCreaterLink, menuCreaterPk,
          menuCreaterStopPk, menuMore, menuOpenBanker, menuOpenBankerList, menuPayMode,
          menuPayModeUpgrade, menuPrivateMsg, menuSendGift, menuSendMsg, menuStart, menuStopBanker,
          menuWaiting);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
