/*
 * Wraps the inflated act_live_main layout in an object that holds the root and seven typed child
 * views, so callers use fields instead of repeated id lookups. Both inflate methods end in bind,
 * and bind can also be called on a tree inflated elsewhere. bind checks the children in a fixed
 * order and builds the instance only once all of them are found; otherwise it throws, naming the
 * first missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveTabMainMenuView;
import com.raltedex.live.view.LiveUnReadNumTextView;

public final class ActLiveMainBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final ImageView ivTabCreateLive;

  @NonNull
  public final LiveUnReadNumTextView tvTotalUnreadnum;

  @NonNull
  public final LiveTabMainMenuView viewTabFollow;

  @NonNull
  public final LiveTabMainMenuView viewTabIm;

  @NonNull
  public final LiveTabMainMenuView viewTabLive;

  @NonNull
  public final LiveTabMainMenuView viewTabMe;

  /**
   * Private, so every instance comes from bind with all eight references already checked for null.
   */
  private ActLiveMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMainContent,
      @NonNull ImageView ivTabCreateLive, @NonNull LiveUnReadNumTextView tvTotalUnreadnum,
      @NonNull LiveTabMainMenuView viewTabFollow, @NonNull LiveTabMainMenuView viewTabIm,
      @NonNull LiveTabMainMenuView viewTabLive, @NonNull LiveTabMainMenuView viewTabMe) {
    this.rootView = rootView;
    this.flMainContent = flMainContent;
    this.ivTabCreateLive = ivTabCreateLive;
    this.tvTotalUnreadnum = tvTotalUnreadnum;
    this.viewTabFollow = viewTabFollow;
    this.viewTabIm = viewTabIm;
    this.viewTabLive = viewTabLive;
    this.viewTabMe = viewTabMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent without attaching lets the root get layout params that fit
    // parent, while inflate still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.act_live_main, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_main_content;
      FrameLayout flMainContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainContent == null) {
        break missingId;
      }

      id = R.id.iv_tab_create_live;
      ImageView ivTabCreateLive = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCreateLive == null) {
        break missingId;
      }

      id = R.id.tv_total_unreadnum;
      LiveUnReadNumTextView tvTotalUnreadnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnreadnum == null) {
        break missingId;
      }

      id = R.id.view_tab_follow;
      LiveTabMainMenuView viewTabFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewTabFollow == null) {
        break missingId;
      }

      id = R.id.view_tab_im;
      LiveTabMainMenuView viewTabIm = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIm == null) {
        break missingId;
      }

      id = R.id.view_tab_live;
      LiveTabMainMenuView viewTabLive = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLive == null) {
        break missingId;
      }

      id = R.id.view_tab_me;
      LiveTabMainMenuView viewTabMe = ViewBindings.findChildViewById(rootView, id);
      if (viewTabMe == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a root that is not a RelativeLayout
      // fails with ClassCastException, not with the missing-view error.
      return new ActLiveMainBinding((RelativeLayout) rootView, flMainContent, ivTabCreateLive,
          tvTotalUnreadnum, viewTabFollow, viewTabIm, viewTabLive, viewTabMe);
    }
    // getResourceName renders the int id as its package:type/entry name. If view_tab_im and
    // view_tab_me were both absent, only view_tab_im is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
