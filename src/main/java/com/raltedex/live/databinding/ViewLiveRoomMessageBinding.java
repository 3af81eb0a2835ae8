/*
 * Binds the room message layout, which pairs a message list view with a send-message input view
 * under a LinearLayout root. inflate builds the tree and calls bind. bind requires both children,
 * returning a binding holding them or throwing with the name of whichever is missing first.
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
import com.raltedex.live.appview.room.RoomMsgView;
import com.raltedex.live.appview.room.RoomPCSendMsgPortView;

public final class ViewLiveRoomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoomMsgView rmvFragTabMsg;

  @NonNull
  public final RoomPCSendMsgPortView rsmvFragTabMsg;

  private ViewLiveRoomMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoomMsgView rmvFragTabMsg, @NonNull RoomPCSendMsgPortView rsmvFragTabMsg) {
    this.rootView = rootView;
    this.rmvFragTabMsg = rmvFragTabMsg;
    this.rsmvFragTabMsg = rsmvFragTabMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; if attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_live_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rmv_frag_tab_msg is absent, the block is left immediately and rsmv_frag_tab_msg is never
    // looked up; the message names only the first missing view.
    missingId: {
      id = R.id.rmv_frag_tab_msg;
      RoomMsgView rmvFragTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (rmvFragTabMsg == null) {
        break missingId;
      }

      id = R.id.rsmv_frag_tab_msg;
      RoomPCSendMsgPortView rsmvFragTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (rsmvFragTabMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewLiveRoomMessageBinding((LinearLayout) rootView, rmvFragTabMsg,
          rsmvFragTabMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
