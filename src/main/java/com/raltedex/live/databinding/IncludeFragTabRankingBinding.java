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

/**
 * Gives typed access to the tab_rank_day, tab_rank_month and tab_rank_total tabs, all
 * SDTabUnderline, inside the include_frag_tab_ranking layout, whose root is a LinearLayout.
 * Inflating leads into bind, which resolves the three tabs in order. bind returns a binding only
 * if all three are present, and otherwise throws a NullPointerException naming the first one it
 * could not find.
 */
public final class IncludeFragTabRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDTabUnderline tabRankDay;

  @NonNull
  public final SDTabUnderline tabRankMonth;

  @NonNull
  public final SDTabUnderline tabRankTotal;

  private IncludeFragTabRankingBinding(@NonNull LinearLayout rootView,
      @NonNull SDTabUnderline tabRankDay, @NonNull SDTabUnderline tabRankMonth,
      @NonNull SDTabUnderline tabRankTotal) {
    this.rootView = rootView;
    this.tabRankDay = tabRankDay;
    this.tabRankMonth = tabRankMonth;
    this.tabRankTotal = tabRankTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragTabRankingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used only for layout parameters. addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.include_frag_tab_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFragTabRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFragTabRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is day, month, total, and the first gap stops the search. For example, if the
      // month and total tabs are both absent, the error names tab_rank_month.
      id = R.id.tab_rank_day;
      SDTabUnderline tabRankDay = ViewBindings.findChildViewById(rootView, id);
      if (tabRankDay == null) {
        break missingId;
      }

      id = R.id.tab_rank_month;
      SDTabUnderline tabRankMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabRankMonth == null) {
        break missingId;
      }

      // If the day and month tabs were found but this one is not, id holds tab_rank_total when
      // control leaves the block, and the message reports it.
      id = R.id.tab_rank_total;
      SDTabUnderline tabRankTotal = ViewBindings.findChildViewById(rootView, id);
      if (tabRankTotal == null) {
        break missingId;
      }

      // All three tabs are non-null here. The cast requires the root to be a LinearLayout.
      return new IncludeFragTabRankingBinding((LinearLayout) rootView, tabRankDay, tabRankMonth,
          tabRankTotal);
    }
    // The integer ID is turned into its resource name so the message reads as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
