/*
 * Holds the two LivePopMsgView children of the view_room_pop_msg layout, which sit under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind finds
 * view_pop_msg0 and then view_pop_msg1 and returns the holder, or throws naming the first ID it
 * could not find.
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
import com.raltedex.live.view.LivePopMsgView;

public final class ViewRoomPopMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LivePopMsgView viewPopMsg0;

  @NonNull
  public final LivePopMsgView viewPopMsg1;

  private ViewRoomPopMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LivePopMsgView viewPopMsg0, @NonNull LivePopMsgView viewPopMsg1) {
    this.rootView = rootView;
    this.viewPopMsg0 = viewPopMsg0;
    this.viewPopMsg1 = viewPopMsg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against any container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_pop_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPopMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pop_msg0;
      LivePopMsgView viewPopMsg0 = ViewBindings.findChildViewById(rootView, id);
      if (viewPopMsg0 == null) {
        break missingId;
      }

      id = R.id.view_pop_msg1;
      LivePopMsgView viewPopMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPopMsg1 == null) {
        break missingId;
      }

      // Both children were found at this point, but the cast still throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ViewRoomPopMsgBinding((LinearLayout) rootView, viewPopMsg0, viewPopMsg1);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so the error text
    // names the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
