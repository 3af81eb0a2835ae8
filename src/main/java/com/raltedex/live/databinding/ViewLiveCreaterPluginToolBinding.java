/*
 * Wraps the view_live_creater_plugin_tool layout, whose ConstraintLayout root holds nine
 * RoomPluginToolView children that bind resolves by id. Callers get a binding from either inflate
 * overload, both of which end in bind, or by calling bind on a tree that is already inflated. bind
 * checks the nine ids in a fixed order, stops at the first one that is absent, and throws with its
 * resource name. Only when all nine are found is the private constructor called, so every instance
 * holds non-null references that stay fixed for its life.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.RoomPluginToolView;

public final class ViewLiveCreaterPluginToolBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot returns the concrete root class and callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoomPluginToolView viewBeauty;

  @NonNull
  public final RoomPluginToolView viewFlashLight;

  @NonNull
  public final RoomPluginToolView viewInvite;

  @NonNull
  public final RoomPluginToolView viewMic;

  @NonNull
  public final RoomPluginToolView viewMirror;

  @NonNull
  public final RoomPluginToolView viewMusic;

  @NonNull
  public final RoomPluginToolView viewSwitchCamera;

  @NonNull
  public final RoomPluginToolView viewTags;

  @NonNull
  public final RoomPluginToolView viewTrick;

  private ViewLiveCreaterPluginToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomPluginToolView viewBeauty, @NonNull RoomPluginToolView viewFlashLight,
      @NonNull RoomPluginToolView viewInvite, @NonNull RoomPluginToolView viewMic,
      @NonNull RoomPluginToolView viewMirror, @NonNull RoomPluginToolView viewMusic,
      @NonNull RoomPluginToolView viewSwitchCamera, @NonNull RoomPluginToolView viewTags,
      @NonNull RoomPluginToolView viewTrick) {
    this.rootView = rootView;
    this.viewBeauty = viewBeauty;
    this.viewFlashLight = viewFlashLight;
    this.viewInvite = viewInvite;
    this.viewMic = viewMic;
    this.viewMirror = viewMirror;
    this.viewMusic = viewMusic;
    this.viewSwitchCamera = viewSwitchCamera;
    this.viewTags = viewTags;
    this.viewTrick = viewTrick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveCreaterPluginToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no LayoutParams from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveCreaterPluginToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies LayoutParams, and attaching is
    // done by hand when asked.
    View root = inflater.inflate(R.layout.view_live_creater_plugin_tool, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveCreaterPluginToolBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Every null lookup breaks to the code after this block, so the return is reached only when
    // all nine views exist.
    missingId: {
      id = R.id.view_beauty;
      // The lookup covers only the views below rootView. The result type comes from the
      // assignment, so a view with this id but a different class throws ClassCastException.
      RoomPluginToolView viewBeauty = ViewBindings.findChildViewById(rootView, id);
      if (viewBeauty == null) {
        break missingId;
      }

      id = R.id.view_flash_light;
      RoomPluginToolView viewFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (viewFlashLight == null) {
        break missingId;
      }

      id = R.id.view_invite;
      RoomPluginToolView viewInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewInvite == null) {
        break missingId;
      }

      id = R.id.view_mic;
      RoomPluginToolView viewMic = ViewBindings.findChildViewById(rootView, id);
      if (viewMic == null) {
        break missingId;
      }

      id = R.id.view_mirror;
      RoomPluginToolView viewMirror = ViewBindings.findChildViewById(rootView, id);
      if (viewMirror == null) {
        break missingId;
      }

      id = R.id.view_music;
      RoomPluginToolView viewMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewMusic == null) {
        break missingId;
      }

      id = R.id.view_switch_camera;
      RoomPluginToolView viewSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchCamera == null) {
        break missingId;
      }

      id = R.id.view_tags;
      RoomPluginToolView viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      id = R.id.view_trick;
      RoomPluginToolView viewTrick = ViewBindings.findChildViewById(rootView, id);
      if (viewTrick == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewLiveCreaterPluginToolBinding((ConstraintLayout) rootView, viewBeauty,
          viewFlashLight, viewInvite, viewMic, viewMirror, viewMusic, viewSwitchCamera, viewTags,
          viewTrick);
    }
    // id holds the lookup that failed. For example, if view_mic is absent, the three lookups
    // before it have passed and the message names view_mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
