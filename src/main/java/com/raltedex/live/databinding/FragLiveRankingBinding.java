/*
 * Gives typed access to the frag_live_ranking layout: a title area bound through
 * IncludeFragTabRankingBinding and an SDViewPager for the content, under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves the title first and then the
 * pager, and builds an instance only when both are found.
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
import com.raltedex.live.R;

public final class FragLiveRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title layout rather than a plain view; the title's own views
   * are reached through this object.
   */
  @NonNull
  public final IncludeFragTabRankingBinding viewTitle;

  @NonNull
  public final SDViewPager vpgContent;

  private FragLiveRankingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeFragTabRankingBinding viewTitle, @NonNull SDViewPager vpgContent) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_live_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveRankingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.view_title;
      // Looked up as a plain View because the included layout is then handed to its own binding
      // class.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Binding happens before vpg_content is checked, so the title's own lookups run even if the
      // pager later turns out to be missing.
      IncludeFragTabRankingBinding binding_viewTitle = IncludeFragTabRankingBinding.bind(viewTitle);

      id = R.id.vpg_content;
      SDViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgContent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top view; any other type throws ClassCastException.
      return new FragLiveRankingBinding((LinearLayout) rootView, binding_viewTitle, vpgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
