/*
 * Inflates the live topic room layout and holds typed references to a FrameLayout and an ImageView
 * within its LinearLayout root. Both inflate overloads lead to bind, which looks up fl_content and
 * then view_create_topic_room. bind throws naming the first one absent, and getRoot returns the
 * root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ActLiveTopicRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView viewCreateTopicRoom;

  private ActLiveTopicRoomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView viewCreateTopicRoom) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.viewCreateTopicRoom = viewCreateTopicRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveTopicRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveTopicRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here. attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.act_live_topic_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveTopicRoomBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // With fl_content present but view_create_topic_room missing, id holds the second id at the
    // break, so the exception names view_create_topic_room.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.view_create_topic_room;
      ImageView viewCreateTopicRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateTopicRoom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActLiveTopicRoomBinding((LinearLayout) rootView, flContent, viewCreateTopicRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
