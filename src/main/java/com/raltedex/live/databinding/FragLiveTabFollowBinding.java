/*
 * Gives typed access to the frag_live_tab_follow layout, whose LinearLayout root must hold a
 * pull-to-refresh list with id lv_content. inflate creates the tree and hands its root to bind.
 * bind finds the list and returns an instance with the root and the list, or throws naming the id
 * when the list is absent.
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

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class FragLiveTabFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDProgressPullToRefreshListView lvContent;

  private FragLiveTabFollowBinding(@NonNull LinearLayout rootView,
      @NonNull SDProgressPullToRefreshListView lvContent) {
    this.rootView = rootView;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment follows when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_live_tab_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveTabFollowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.lv_content;
      // lv_content also appears in FragLiveRankingListBinding; each lookup is limited to this
      // root's descendants, so the two layouts do not clash.
      SDProgressPullToRefreshListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      return new FragLiveTabFollowBinding((LinearLayout) rootView, lvContent);
    }
    // The message ends with the full name, in the form package:id/lv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
