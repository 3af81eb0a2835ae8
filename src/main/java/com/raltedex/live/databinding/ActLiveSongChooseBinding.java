/*
 * Inflates the live song selection layout and keeps typed references to twelve child views, among
 * them a pull-to-refresh list and several image, text and layout views. Both inflate overloads
 * route to bind, which resolves each id in a fixed order. bind then passes all twelve views plus
 * the RelativeLayout root to the private constructor. The fields are final, so a holder reflects
 * one inflated tree, and a new inflation needs a new holder. A layout missing any of the twelve
 * ids makes bind throw.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class ActLiveSongChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView ivChooseAll;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final SDProgressPullToRefreshListView lvList;

  @NonNull
  public final View mid;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSearch;

  private ActLiveSongChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull ImageView ivChooseAll, @NonNull ImageView ivEmptyIcon,
      @NonNull SDProgressPullToRefreshListView lvList, @NonNull View mid,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlEmpty, @NonNull LinearLayout top,
      @NonNull TextView tvDelete, @NonNull TextView tvEmpty, @NonNull TextView tvManage,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivChooseAll = ivChooseAll;
    this.ivEmptyIcon = ivEmptyIcon;
    this.lvList = lvList;
    this.mid = mid;
    this.rlDelete = rlDelete;
    this.rlEmpty = rlEmpty;
    this.top = top;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvManage = tvManage;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveSongChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached, so the caller must
    // place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveSongChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while parent still supplies LayoutParams. attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.act_live_song_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveSongChooseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups run in field order and stop at the first null. The id variable is reassigned just
    // before each search, so the code after this block can name the failing view. For example,
    // with tv_delete and tv_search both absent, the first eight lookups succeed and the message
    // names tv_delete only.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_choose_all;
      ImageView ivChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAll == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.lv_list;
      SDProgressPullToRefreshListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.mid;
      // This lookup is typed as a plain View, so any view class with this id satisfies it.
      View mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; a different root class throws ClassCastException
      // instead of the missing-view error.
      return new ActLiveSongChooseBinding((RelativeLayout) rootView, bottom, ivChooseAll,
          ivEmptyIcon, lvList, mid, rlDelete, rlEmpty, top, tvDelete, tvEmpty, tvManage, tvSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
