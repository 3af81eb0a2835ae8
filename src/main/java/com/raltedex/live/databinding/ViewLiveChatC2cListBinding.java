/*
 * Wraps the view_live_chat_c2c_list layout, exposing its pull-to-refresh list and a nested binding
 * for the included no-message view. Both inflate overloads end in bind. bind finds each view by
 * id, builds the nested binding from the child it found, and throws an error naming the first
 * absent id.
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

public final class ViewLiveChatC2cListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDProgressPullToRefreshListView list;

  @NonNull
  public final HViewNoMsgBinding noMsg;

  private ViewLiveChatC2cListBinding(@NonNull LinearLayout rootView,
      @NonNull SDProgressPullToRefreshListView list, @NonNull HViewNoMsgBinding noMsg) {
    this.rootView = rootView;
    this.list = list;
    this.noMsg = noMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatC2cListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatC2cListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_chat_c2c_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatC2cListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.list;
      SDProgressPullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_msg;
      // Looked up as a plain View because it is only used as the root handed to the nested
      // binding.
      View noMsg = ViewBindings.findChildViewById(rootView, id);
      if (noMsg == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates from here as it is, rather than
      // reaching this method's own throw.
      HViewNoMsgBinding binding_noMsg = HViewNoMsgBinding.bind(noMsg);

      return new ViewLiveChatC2cListBinding((LinearLayout) rootView, list, binding_noMsg);
    }
    // id is the last one tried, either list or no_msg, so the message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
