/*
 * Binds the h_frag_live_tab_audio layout: a LinearLayout root holding one
 * SDProgressPullToRefreshRecyclerView. inflate builds the tree and delegates to bind. bind
 * requires lv_content below the root and throws a NullPointerException naming it when it is
 * absent.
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
import com.raltedex.live.view.SDProgressPullToRefreshRecyclerView;

/**
 * @see R.layout#h_frag_live_tab_audio
 */
public final class HFragLiveTabAudioBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /** @see R.id#lv_content */
  @NonNull public final SDProgressPullToRefreshRecyclerView lvContent;

  private HFragLiveTabAudioBinding(@NonNull LinearLayout rootView,
      @NonNull SDProgressPullToRefreshRecyclerView lvContent) {
    this.rootView = rootView;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFragLiveTabAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFragLiveTabAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.h_frag_live_tab_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFragLiveTabAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_content;
      SDProgressPullToRefreshRecyclerView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException escapes
      // instead of the missing-id error.
      return new HFragLiveTabAudioBinding((LinearLayout) rootView, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
