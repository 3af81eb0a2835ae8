/*
 * Binds the view_room_viewer_join_room layout: inflate builds the tree from the layout and passes
 * it to bind. bind looks up the single required LiveViewerJoinRoomView child and wraps it together
 * with the LinearLayout root. Because bind is the only caller of the private constructor and
 * throws when the child is absent, every instance holds both views.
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
import com.raltedex.live.view.LiveViewerJoinRoomView;

public final class ViewRoomViewerJoinRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveViewerJoinRoomView viewViewerJoin;

  private ViewRoomViewerJoinRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LiveViewerJoinRoomView viewViewerJoin) {
    this.rootView = rootView;
    this.viewViewerJoin = viewViewerJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomViewerJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomViewerJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters here. The root is added to it afterwards
    // if attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_viewer_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomViewerJoinRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_viewer_join;
      // The generic lookup returns the type of the variable, so a view with this id but of another
      // class fails with ClassCastException at this assignment rather than reaching the null
      // check.
      LiveViewerJoinRoomView viewViewerJoin = ViewBindings.findChildViewById(rootView, id);
      if (viewViewerJoin == null) {
        break missingId;
      }

      return new ViewRoomViewerJoinRoomBinding((LinearLayout) rootView, viewViewerJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
