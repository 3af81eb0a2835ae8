/*
 * Binds the include_title_tab_live layout: two ImageView children, iv_history and iv_search, and a
 * MagicIndicator, all under a LinearLayout root. inflate always passes the new tree to bind, which
 * looks up the three ids in that order inside a labeled block. It throws a NullPointerException
 * naming the first id it cannot find.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeTitleTabLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as MagicIndicator, so the view at R.id.magicIndicator must be that class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  private IncludeTitleTabLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHistory,
      @NonNull ImageView ivSearch, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only supplies layout params. A true flag then
    // attaches the root explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_title_tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleTabLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // If this is the only missing view, id still holds R.id.magicIndicator after the break, and
      // the message names it.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      return new IncludeTitleTabLiveBinding((LinearLayout) rootView, ivHistory, ivSearch,
          magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
