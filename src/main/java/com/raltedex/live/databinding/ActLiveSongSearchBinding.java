/*
 * Inflates the live song search layout and keeps typed references to its song search view, a
 * search-history ListView, a pull-to-refresh result list, two RelativeLayouts, an icon, a text
 * view and one plain view. Both inflate overloads finish in bind, which looks up the eight ids in
 * alphabetical order of their names. bind hands the found views, with the LinearLayout root, to
 * the private constructor, and getRoot returns that root for the caller to display. Any absent id
 * stops binding with a NullPointerException naming it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveSongSearchView;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class ActLiveSongSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ListView lvSearchHistory;

  @NonNull
  public final SDProgressPullToRefreshListView lvSearchResult;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final LiveSongSearchView svSong;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View vXx;

  private ActLiveSongSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyIcon,
      @NonNull ListView lvSearchHistory, @NonNull SDProgressPullToRefreshListView lvSearchResult,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlEmpty,
      @NonNull LiveSongSearchView svSong, @NonNull TextView tvEmpty, @NonNull View vXx) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.lvSearchHistory = lvSearchHistory;
    this.lvSearchResult = lvSearchResult;
    this.rlContainer = rlContainer;
    this.rlEmpty = rlEmpty;
    this.svSong = svSong;
    this.tvEmpty = tvEmpty;
    this.vXx = vXx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveSongSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result has no parent and default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveSongSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which is what bind
    // expects. Attaching happens separately, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.act_live_song_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveSongSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Because the ids are checked in sequence, the error reports only the first missing one. If
    // sv_song and v_xx are both missing, the first five lookups succeed and the message names
    // sv_song.
    missingId: {
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.lv_search_history;
      // This lookup is typed as ListView, so the view with this id may be a ListView or any
      // subclass of it.
      ListView lvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchHistory == null) {
        break missingId;
      }

      id = R.id.lv_search_result;
      SDProgressPullToRefreshListView lvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchResult == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.sv_song;
      LiveSongSearchView svSong = ViewBindings.findChildViewById(rootView, id);
      if (svSong == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.v_xx;
      // Typed as a plain View, so any view class carrying this id passes.
      View vXx = ViewBindings.findChildViewById(rootView, id);
      if (vXx == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActLiveSongSearchBinding((LinearLayout) rootView, ivEmptyIcon, lvSearchHistory,
          lvSearchResult, rlContainer, rlEmpty, svSong, tvEmpty, vXx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
