/*
 * Gives typed access to the view_live child of the h_view_room_star_join_room layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, and bind can also be called directly on a
 * root that is already inflated. bind is the only place where the child is looked up and where a
 * missing child is caught.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.view.HLiveStarJoinRoomView;
import com.raltedex.live.R;

public final class HViewRoomStarJoinRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLiveStarJoinRoomView viewLive;

  private HViewRoomStarJoinRoomBinding(@NonNull LinearLayout rootView,
      @NonNull HLiveStarJoinRoomView viewLive) {
    this.rootView = rootView;
    this.viewLive = viewLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewRoomStarJoinRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching the view.
    // Attaching is handled by the step below, so both paths hand bind the same root.
    View root = inflater.inflate(R.layout.h_view_room_star_join_room, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewRoomStarJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewRoomStarJoinRoomBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was
    // searched. The exception below then names that exact resource.
    missingId: {
      id = R.id.view_live;
      HLiveStarJoinRoomView viewLive = ViewBindings.findChildViewById(rootView, id);
      if (viewLive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new HViewRoomStarJoinRoomBinding((LinearLayout) rootView, viewLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
