/*
 * Inflates the live search layout and holds typed references to its song search view, two
 * underline tabs and view pager. Both inflate overloads end in bind, which looks up each child id
 * in a fixed order and builds the immutable holder, and getRoot returns the LinearLayout root. If
 * any of the four views is absent, bind throws instead of returning a partial holder.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDViewPager;
import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.live.R;
import com.raltedex.live.view.LiveSongSearchView;

public final class ActLiveSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveSongSearchView svSong;

  @NonNull
  public final SDTabUnderline tabLiveTopic;

  @NonNull
  public final SDTabUnderline tabLiveUser;

  @NonNull
  public final SDViewPager vpgContent;

  private ActLiveSearchBinding(@NonNull LinearLayout rootView, @NonNull LiveSongSearchView svSong,
      @NonNull SDTabUnderline tabLiveTopic, @NonNull SDTabUnderline tabLiveUser,
      @NonNull SDViewPager vpgContent) {
    this.rootView = rootView;
    this.svSong = svSong;
    this.tabLiveTopic = tabLiveTopic;
    this.tabLiveUser = tabLiveUser;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get LayoutParams suited to that container without being
    // attached. Attaching is done by hand below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.act_live_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Because id is set before each search, a break leaves it naming the first absent view. For
    // example, if only tab_live_user and vpg_content are missing, the message names tab_live_user.
    missingId: {
      id = R.id.sv_song;
      LiveSongSearchView svSong = ViewBindings.findChildViewById(rootView, id);
      if (svSong == null) {
        break missingId;
      }

      id = R.id.tab_live_topic;
      SDTabUnderline tabLiveTopic = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveTopic == null) {
        break missingId;
      }

      id = R.id.tab_live_user;
      SDTabUnderline tabLiveUser = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveUser == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      SDViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgContent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActLiveSearchBinding((LinearLayout) rootView, svSong, tabLiveTopic, tabLiveUser,
          vpgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
