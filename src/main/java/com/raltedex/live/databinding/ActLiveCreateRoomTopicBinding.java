/*
 * Binds the act_live_create_room_topic layout into one object with a field for each view: a
 * LinearLayout root holding an EditText, a TextView and a LiveTopicView. Both inflate overloads
 * end in bind. bind looks up each required id below the root, then either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveTopicView;

public final class ActLiveCreateRoomTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LiveTopicView viewTopic;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActLiveCreateRoomTopicBinding(@NonNull LinearLayout rootView, @NonNull EditText etTopic,
      @NonNull TextView tvOk, @NonNull LiveTopicView viewTopic) {
    this.rootView = rootView;
    this.etTopic = etTopic;
    this.tvOk = tvOk;
    this.viewTopic = viewTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveCreateRoomTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveCreateRoomTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params. False leaves
    // attaching to the step below, so with attachToParent true the parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.act_live_create_room_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveCreateRoomTopicBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in field order, and the first miss skips the rest. For example, if et_topic
    // exists but tv_ok does not, the exception names tv_ok and view_topic is never looked up.
    missingId: {
      id = R.id.et_topic;
      EditText etTopic = ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_topic;
      LiveTopicView viewTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewTopic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActLiveCreateRoomTopicBinding((LinearLayout) rootView, etTopic, tvOk, viewTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
