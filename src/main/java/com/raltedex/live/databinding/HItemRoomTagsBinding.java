/*
 * Holds typed references to the constraint-layout root and the single image view of the
 * h_item_room_tags layout. Both inflate overloads inflate the layout and hand the result to bind,
 * which finds the image view by id and throws if it is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class HItemRoomTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout item0;

  @NonNull
  public final ImageView iv;

  private HItemRoomTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item0, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.item0 = item0;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemRoomTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemRoomTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_item_room_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemRoomTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before the image lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new HItemRoomTagsBinding((ConstraintLayout) rootView, root, iv);
    }
    // This line is reached only when the lookup broke out of the block. id still holds R.id.iv, so
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
