/*
 * Wraps view_room_push_music, whose LinearLayout root must contain one LivePlayMusicView with the
 * ID view_play_music. inflate creates the tree, and bind finds that single child. bind returns the
 * holder, or throws a NullPointerException that names the ID.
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
import com.raltedex.live.appview.LivePlayMusicView;

public final class ViewRoomPushMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LivePlayMusicView viewPlayMusic;

  private ViewRoomPushMusicBinding(@NonNull LinearLayout rootView,
      @NonNull LivePlayMusicView viewPlayMusic) {
    this.rootView = rootView;
    this.viewPlayMusic = viewPlayMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to the constructor. Adding it to a container is the
    // caller's job unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static ViewRoomPushMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPushMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_push_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPushMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_play_music;
      // A null result means no view below the root carries this ID. The break then skips
      // construction, so a binding with a null field is never built.
      LivePlayMusicView viewPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayMusic == null) {
        break missingId;
      }

      return new ViewRoomPushMusicBinding((LinearLayout) rootView, viewPlayMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
