/*
 * Binds the view_room_msg layout: a FrameLayout root containing one HRecyclerView. bind resolves
 * that child by id and returns the binding, or throws a NullPointerException naming the id when it
 * is absent. inflate inflates the layout, optionally attaches it to parent and then calls bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.HRecyclerView;
import com.raltedex.live.R;

public final class ViewRoomMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HRecyclerView lvContent;

  private ViewRoomMsgBinding(@NonNull FrameLayout rootView, @NonNull HRecyclerView lvContent) {
    this.rootView = rootView;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_msg, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_content;
      HRecyclerView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a root of another
      // ViewGroup type then fails with ClassCastException rather than the missing-id message.
      return new ViewRoomMsgBinding((FrameLayout) rootView, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
