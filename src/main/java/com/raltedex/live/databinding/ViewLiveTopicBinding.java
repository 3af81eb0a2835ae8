/*
 * Wraps the view_live_topic layout, whose LinearLayout root holds a single
 * SDProgressPullToRefreshListView, and exposes that list as lvContent. The inflate overloads
 * inflate the layout and hand its root to bind. bind finds the list among the root's descendants
 * and throws a NullPointerException with the resource name of lv_content when the list is absent.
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

public final class ViewLiveTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDProgressPullToRefreshListView lvContent;

  private ViewLiveTopicBinding(@NonNull LinearLayout rootView,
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
  public static ViewLiveTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout parameters declared on the root in XML are not
    // applied, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_content;
      SDProgressPullToRefreshListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, even though the child lookup succeeded.
      return new ViewLiveTopicBinding((LinearLayout) rootView, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
