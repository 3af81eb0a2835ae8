/*
 * Gives typed access to the frag_live_search_topic layout, whose LinearLayout root must contain a
 * LiveTopicView with id view_topic. inflate creates the tree and hands it to bind. bind finds that
 * view and returns an instance holding the root and the view, or throws if the view is missing.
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
import com.raltedex.live.appview.LiveTopicView;

public final class FragLiveSearchTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveTopicView viewTopic;

  private FragLiveSearchTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LiveTopicView viewTopic) {
    this.rootView = rootView;
    this.viewTopic = viewTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached in the next step when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_live_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveSearchTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.view_topic;
      // Null when no descendant of the root has this id, which leads to the throw.
      LiveTopicView viewTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewTopic == null) {
        break missingId;
      }

      return new FragLiveSearchTopicBinding((LinearLayout) rootView, viewTopic);
    }
    // The message ends with the full name, in the form package:id/view_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
