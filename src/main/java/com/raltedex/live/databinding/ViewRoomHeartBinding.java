/*
 * Binds the view_room_heart layout: a LinearLayout root whose single required child is a
 * HeartLayout. inflate inflates the layout unattached, attaches it to parent on request and calls
 * bind. bind returns a binding only when the heart view is found and otherwise throws a
 * NullPointerException naming its id.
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
import com.raltedex.live.view.HeartLayout;

public final class ViewRoomHeartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeartLayout viewHeart;

  private ViewRoomHeartBinding(@NonNull LinearLayout rootView, @NonNull HeartLayout viewHeart) {
    this.rootView = rootView;
    this.viewHeart = viewHeart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomHeartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_heart;
      // The generic result type is inferred from this variable, so a view with this id that is not
      // a HeartLayout fails with ClassCastException here rather than coming back as null.
      HeartLayout viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }

      return new ViewRoomHeartBinding((LinearLayout) rootView, viewHeart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
