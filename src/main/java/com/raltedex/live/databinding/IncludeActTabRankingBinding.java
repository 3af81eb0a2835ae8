/*
 * Gives typed access to the tab_rank_contribution and tab_rank_merits tabs, both SDTabUnderline,
 * inside the include_act_tab_ranking layout, whose root is a LinearLayout. The inflate overloads
 * produce a root and hand it to bind. bind fills the fields in order and returns a binding only
 * when every child exists, so callers can use both fields without null checks.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.live.R;

public final class IncludeActTabRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDTabUnderline tabRankContribution;

  @NonNull
  public final SDTabUnderline tabRankMerits;

  private IncludeActTabRankingBinding(@NonNull LinearLayout rootView,
      @NonNull SDTabUnderline tabRankContribution, @NonNull SDTabUnderline tabRankMerits) {
    this.rootView = rootView;
    this.tabRankContribution = tabRankContribution;
    this.tabRankMerits = tabRankMerits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActTabRankingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. The conditional addView
    // below attaches it, but only when asked.
    View root = inflater.inflate(R.layout.include_act_tab_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActTabRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActTabRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. A layout lacking both tabs is reported as missing
      // tab_rank_contribution.
      id = R.id.tab_rank_contribution;
      SDTabUnderline tabRankContribution = ViewBindings.findChildViewById(rootView, id);
      if (tabRankContribution == null) {
        break missingId;
      }

      // If this lookup fails, id already holds tab_rank_merits, so the throw below reports this
      // tab and not the contribution tab found just before.
      id = R.id.tab_rank_merits;
      SDTabUnderline tabRankMerits = ViewBindings.findChildViewById(rootView, id);
      if (tabRankMerits == null) {
        break missingId;
      }

      return new IncludeActTabRankingBinding((LinearLayout) rootView, tabRankContribution,
          tabRankMerits);
    }
    // getResourceName turns the integer ID into its package:id/name form for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
