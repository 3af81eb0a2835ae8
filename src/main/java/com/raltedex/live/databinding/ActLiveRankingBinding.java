/*
 * Binds the act_live_ranking layout, a LinearLayout root with a tab title include and an
 * SDViewPager, to typed fields. inflate builds the tree and delegates to bind. Bind finds the
 * title first, wraps it in its own binding, then finds the pager, and returns an instance only
 * when both exist.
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

public final class ActLiveRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the title's inner views are reached through it.
   */
  @NonNull
  public final IncludeActTabRankingBinding viewTitle;

  @NonNull
  public final SDViewPager vpgContent;

  private ActLiveRankingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActTabRankingBinding viewTitle, @NonNull SDViewPager vpgContent) {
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
  public static ActLiveRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The include is bound before the pager lookup, so a missing pager is reported only after
      // the title has already been bound.
      IncludeActTabRankingBinding binding_viewTitle = IncludeActTabRankingBinding.bind(viewTitle);

      id = R.id.vpg_content;
      SDViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgContent == null) {
        break missingId;
      }

      return new ActLiveRankingBinding((LinearLayout) rootView, binding_viewTitle, vpgContent);
    }
    // If view_title is absent, id still equals R.id.view_title here and the pager is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
