/*
 * Gives typed access to the twenty required views of the h_dialog_live_creater_pk layout, rooted
 * in a FrameLayout. inflate builds the tree and forwards its root to bind. bind walks the ids in a
 * fixed order from btn_search to tv_pkrules and throws a NullPointerException naming the first
 * absent one; only a full match reaches the private constructor. The binding keeps nothing besides
 * these final references, so it holds no state that changes after construction.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.HorizontalListView;
import com.raltedex.live.R;

public final class HDialogLiveCreaterPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etTouser;

  /**
   * A FrameLayout like the root but a separate view; it is found by id among the root's
   * descendants, so it is never the root itself.
   */
  @NonNull
  public final FrameLayout flFriendlist;

  /**
   * Typed as HorizontalListView from com.raltedex.hxp.view; the layout entry for hlv_roomlist must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalListView hlvRoomlist;

  @NonNull
  public final ImageView ivChoicepk;

  @NonNull
  public final ImageView ivMatchLoading;

  @NonNull
  public final ImageView ivMatchpk;

  @NonNull
  public final ImageView ivPkrecord;

  @NonNull
  public final ImageView ivPkrules;

  @NonNull
  public final ImageView ivTurnleft;

  @NonNull
  public final LinearLayout llMatching;

  @NonNull
  public final LinearLayout llPagehome;

  @NonNull
  public final LinearLayout llPagepk;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvPkrecord;

  @NonNull
  public final ScrollView svPkrules;

  @NonNull
  public final TextView tvApplypk;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvPkrules;

  /**
   * Private, so every instance passes through bind and receives twenty non-null views.
   */
  private HDialogLiveCreaterPkBinding(@NonNull FrameLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etTouser, @NonNull FrameLayout flFriendlist,
      @NonNull HorizontalListView hlvRoomlist, @NonNull ImageView ivChoicepk,
      @NonNull ImageView ivMatchLoading, @NonNull ImageView ivMatchpk,
      @NonNull ImageView ivPkrecord, @NonNull ImageView ivPkrules, @NonNull ImageView ivTurnleft,
      @NonNull LinearLayout llMatching, @NonNull LinearLayout llPagehome,
      @NonNull LinearLayout llPagepk, @NonNull LinearLayout llSearch,
      @NonNull ListView lvPkrecord, @NonNull ScrollView svPkrules, @NonNull TextView tvApplypk,
      @NonNull TextView tvEmpty, @NonNull TextView tvPkTitle, @NonNull TextView tvPkrules) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etTouser = etTouser;
    this.flFriendlist = flFriendlist;
    this.hlvRoomlist = hlvRoomlist;
    this.ivChoicepk = ivChoicepk;
    this.ivMatchLoading = ivMatchLoading;
    this.ivMatchpk = ivMatchpk;
    this.ivPkrecord = ivPkrecord;
    this.ivPkrules = ivPkrules;
    this.ivTurnleft = ivTurnleft;
    this.llMatching = llMatching;
    this.llPagehome = llPagehome;
    this.llPagepk = llPagepk;
    this.llSearch = llSearch;
    this.lvPkrecord = lvPkrecord;
    this.svPkrules = svPkrules;
    this.tvApplypk = tvApplypk;
    this.tvEmpty = tvEmpty;
    this.tvPkTitle = tvPkTitle;
    this.tvPkrules = tvPkrules;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HDialogLiveCreaterPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container, so its XML layout_*
    // attributes take no effect until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HDialogLiveCreaterPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root; the parent, if any,
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.h_dialog_live_creater_pk, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HDialogLiveCreaterPkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The checks run in field order, and each failing check jumps past the return. Later ids are
      // then not looked up, so a layout missing several views reports only the earliest in this
      // sequence.
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_touser;
      EditText etTouser = ViewBindings.findChildViewById(rootView, id);
      if (etTouser == null) {
        break missingId;
      }

      id = R.id.fl_friendlist;
      FrameLayout flFriendlist = ViewBindings.findChildViewById(rootView, id);
      if (flFriendlist == null) {
        break missingId;
      }

      id = R.id.hlv_roomlist;
      // Found like the rest: findChildViewById returns null when no descendant has this id, which
      // triggers the break.
      HorizontalListView hlvRoomlist = ViewBindings.findChildViewById(rootView, id);
      if (hlvRoomlist == null) {
        break missingId;
      }

      id = R.id.iv_choicepk;
      ImageView ivChoicepk = ViewBindings.findChildViewById(rootView, id);
      if (ivChoicepk == null) {
        break missingId;
      }

      id = R.id.iv_match_loading;
      ImageView ivMatchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLoading == null) {
        break missingId;
      }

      id = R.id.iv_matchpk;
      ImageView ivMatchpk = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchpk == null) {
        break missingId;
      }

      id = R.id.iv_pkrecord;
      ImageView ivPkrecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPkrecord == null) {
        break missingId;
      }

      id = R.id.iv_pkrules;
      ImageView ivPkrules = ViewBindings.findChildViewById(rootView, id);
      if (ivPkrules == null) {
        break missingId;
      }

      id = R.id.iv_turnleft;
      ImageView ivTurnleft = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnleft == null) {
        break missingId;
      }

      id = R.id.ll_matching;
      LinearLayout llMatching = ViewBindings.findChildViewById(rootView, id);
      if (llMatching == null) {
        break missingId;
      }

      id = R.id.ll_pagehome;
      LinearLayout llPagehome = ViewBindings.findChildViewById(rootView, id);
      if (llPagehome == null) {
        break missingId;
      }

      id = R.id.ll_pagepk;
      LinearLayout llPagepk = ViewBindings.findChildViewById(rootView, id);
      if (llPagepk == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv_pkrecord;
      ListView lvPkrecord = ViewBindings.findChildViewById(rootView, id);
      if (lvPkrecord == null) {
        break missingId;
      }

      id = R.id.sv_pkrules;
      ScrollView svPkrules = ViewBindings.findChildViewById(rootView, id);
      if (svPkrules == null) {
        break missingId;
      }

      id = R.id.tv_applypk;
      TextView tvApplypk = ViewBindings.findChildViewById(rootView, id);
      if (tvApplypk == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = R.id.tv_pkrules;
      TextView tvPkrules = ViewBindings.findChildViewById(rootView, id);
      if (tvPkrules == null) {
        break missingId;
      }

      // Every id has resolved by here; the cast still throws ClassCastException when bind is
      // called with a root whose class is not FrameLayout.
      return new HDialogLiveCreaterPkBinding((FrameLayout) rootView, btnSearch, etTouser,
          flFriendlist, hlvRoomlist, ivChoicepk, ivMatchLoading, ivMatchpk, ivPkrecord, ivPkrules,
          ivTurnleft, llMatching, llPagehome, llPagepk, llSearch, lvPkrecord, svPkrules, tvApplypk,
          tvEmpty, tvPkTitle, tvPkrules);
    }
    // Example: if only ll_search is missing, the thirteen lookups from btn_search to ll_pagepk
    // succeed, and id holds R.id.ll_search when the break runs. getResourceName then yields a
    // package:type/entry name ending in id/ll_search for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
