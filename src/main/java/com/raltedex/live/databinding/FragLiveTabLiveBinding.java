/*
 * Binds the frag_live_tab_live layout to typed fields: inflate builds the view tree and passes it
 * to bind, which finds a status bar view, a ViewPager and an included title layout by id. The
 * title is wrapped in its own IncludeTitleTabLiveBinding, so its children are reached through
 * viewTitle.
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

public final class FragLiveTabLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final IncludeTitleTabLiveBinding viewTitle;

  private FragLiveTabLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull View statusBar, @NonNull ViewPager viewPager,
      @NonNull IncludeTitleTabLiveBinding viewTitle) {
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
  public static FragLiveTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent; attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_live_tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveTabLiveBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than a missing-view error.
    LinearLayout root = (LinearLayout) rootView;

    // Each missing view breaks out to report its id.
    int id;
    missingId: {
      View statusBar;
      id = R.id.status_bar;
      statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      ViewPager viewPager;
      id = R.id.viewPager;
      viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      View viewTitle;
      id = R.id.view_title;
      viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // A view missing inside the included title makes the nested bind throw its own error, which
      // passes through unchanged.
      IncludeTitleTabLiveBinding binding_viewTitle = IncludeTitleTabLiveBinding.bind(viewTitle);

      return new FragLiveTabLiveBinding((LinearLayout) rootView, root, statusBar, viewPager,
          binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
