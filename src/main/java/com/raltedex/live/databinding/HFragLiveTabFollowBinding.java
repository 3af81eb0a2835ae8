/*
 * Binds the h_frag_live_tab_follow layout: a plain View, a ViewPager and an included layout, all
 * under a LinearLayout root. bind checks the three children in that order and wraps the included
 * view in its own HIncludeTitleTabFollowBinding. It stops at the first missing id with a
 * NullPointerException naming it. The root is exposed twice, through getRoot and the root field,
 * as the same object.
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
import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;

/**
 * @see R.layout#h_frag_live_tab_follow
 */
public final class HFragLiveTabFollowBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /** @see R.id#root */
  @NonNull public final LinearLayout root;

  /** @see R.id#status_bar */
  @NonNull public final View statusBar;

  /** @see R.id#viewPager */
  @NonNull public final ViewPager viewPager;

  /** @see R.id#view_title */
  @NonNull public final HIncludeTitleTabFollowBinding viewTitle;

  private HFragLiveTabFollowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull View statusBar, @NonNull ViewPager viewPager,
      @NonNull HIncludeTitleTabFollowBinding viewTitle) {
    this.rootView = rootView;
    this.root = root;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFragLiveTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFragLiveTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the inflated root, not the parent, reaches bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.h_frag_live_tab_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFragLiveTabFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view carries the root id, and findChildViewById never matches the root itself, so
      // the root is cast rather than searched for.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Fetched as a plain View because it is the top of an included layout, whose own views are
      // reached through the nested binding built next.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      HIncludeTitleTabFollowBinding viewTitleBinding = HIncludeTitleTabFollowBinding.bind(viewTitle);

      return new HFragLiveTabFollowBinding((LinearLayout) rootView, root, statusBar, viewPager,
          viewTitleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
