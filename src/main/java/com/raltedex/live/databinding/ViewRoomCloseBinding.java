/*
 * Binds the view_room_close layout. bind checks that the one required child, view_close_room,
 * exists under the LinearLayout root and keeps a typed reference to it. Both inflate overloads end
 * in bind, so a built binding always holds that child.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewRoomCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewCloseRoom;

  private ViewRoomCloseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout viewCloseRoom) {
    this.rootView = rootView;
    this.viewCloseRoom = viewCloseRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only contributes layout params. addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so any missing-view failure in this binding names
      // view_close_room.
      id = R.id.view_close_room;
      RelativeLayout viewCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseRoom == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A non-LinearLayout root therefore surfaces
      // as ClassCastException after the lookup succeeds.
      return new ViewRoomCloseBinding((LinearLayout) rootView, viewCloseRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
