/*
 * Binds the act_live_invite_friends layout into one object exposing its views: a LinearLayout root
 * holding a second LinearLayout, an SDProgressPullToRefreshListView and a TextView. Inflation
 * always goes through bind. bind looks up the three ids in order below the root and returns a
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class ActLiveInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout separate from the root; it is found by its own id, so it must sit below
   * the root rather than be the root itself.
   */
  @NonNull
  public final LinearLayout llNoFriendsTips;

  @NonNull
  public final SDProgressPullToRefreshListView lvInviteFriendsList;

  @NonNull
  public final TextView tvInviteOrCancel;

  private ActLiveInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoFriendsTips,
      @NonNull SDProgressPullToRefreshListView lvInviteFriendsList,
      @NonNull TextView tvInviteOrCancel) {
    this.rootView = rootView;
    this.llNoFriendsTips = llNoFriendsTips;
    this.lvInviteFriendsList = lvInviteFriendsList;
    this.tvInviteOrCancel = tvInviteOrCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflating rather than by the inflater.
    View root = inflater.inflate(R.layout.act_live_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveInviteFriendsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Order is ll_no_friends_tips, lv_invite_friends_list, tv_invite_or_cancel. If the list view
    // is missing, the message names lv_invite_friends_list and tv_invite_or_cancel is never looked
    // up.
    missingId: {
      id = R.id.ll_no_friends_tips;
      LinearLayout llNoFriendsTips = ViewBindings.findChildViewById(rootView, id);
      if (llNoFriendsTips == null) {
        break missingId;
      }

      id = R.id.lv_invite_friends_list;
      SDProgressPullToRefreshListView lvInviteFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (lvInviteFriendsList == null) {
        break missingId;
      }

      id = R.id.tv_invite_or_cancel;
      TextView tvInviteOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOrCancel == null) {
        break missingId;
      }

      // Both the root and llNoFriendsTips are LinearLayouts, so their argument order matters:
      // swapping them would still compile but bind the wrong view.
      return new ActLiveInviteFriendsBinding((LinearLayout) rootView, llNoFriendsTips,
          lvInviteFriendsList, tvInviteOrCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
