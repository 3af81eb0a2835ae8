/*
 * Binds the act_live_hot_topic layout, a LinearLayout root holding one LiveTopicView, into an
 * object with a field for that view. Both inflate overloads route through bind. bind checks that
 * view_topic exists below the root and throws a NullPointerException with its resource name if it
 * does not.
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

public final class ActLiveHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveTopicView viewTopic;

  private ActLiveHotTopicBinding(@NonNull LinearLayout rootView,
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
  public static ActLiveHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither sized by a parent nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself; only the attachToParent branch adds it,
    // and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveHotTopicBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // view_topic is the only id checked, so any failure message names view_topic.
    missingId: {
      id = R.id.view_topic;
      LiveTopicView viewTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewTopic == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActLiveHotTopicBinding((LinearLayout) rootView, viewTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
