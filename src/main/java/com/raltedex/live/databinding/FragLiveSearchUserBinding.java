/*
 * Gives typed access to the frag_live_search_user layout, whose LinearLayout root must contain a
 * LiveSearchUserView with id view_user. inflate builds the tree and passes its root to bind. bind
 * looks up that view and wraps the root and the view in an instance, throwing instead when the
 * view is missing.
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
import com.raltedex.live.appview.LiveSearchUserView;

public final class FragLiveSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveSearchUserView viewUser;

  private FragLiveSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull LiveSearchUserView viewUser) {
    this.rootView = rootView;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_live_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveSearchUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.view_user;
      // Returns null if no descendant of the root has this id, and that null sends control to the
      // error.
      LiveSearchUserView viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      return new FragLiveSearchUserBinding((LinearLayout) rootView, viewUser);
    }
    // The error names the view in the form package:id/view_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
