/*
 * Wraps the view_room_gift_play layout, a LinearLayout root holding three LiveGiftPlayView
 * children, in typed final fields. inflate inflates the layout, attaches it if asked and then
 * delegates to bind. bind resolves the three children by id and either returns a fully populated
 * binding or throws an exception that names the missing id.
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
import com.raltedex.live.view.LiveGiftPlayView;

public final class ViewRoomGiftPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveGiftPlayView viewGiftPlay0;

  @NonNull
  public final LiveGiftPlayView viewGiftPlay1;

  @NonNull
  public final LiveGiftPlayView viewGiftPlay2;

  private ViewRoomGiftPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LiveGiftPlayView viewGiftPlay0, @NonNull LiveGiftPlayView viewGiftPlay1,
      @NonNull LiveGiftPlayView viewGiftPlay2) {
    this.rootView = rootView;
    this.viewGiftPlay0 = viewGiftPlay0;
    this.viewGiftPlay1 = viewGiftPlay1;
    this.viewGiftPlay2 = viewGiftPlay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached here; it is attached afterwards only if requested, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.view_room_gift_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftPlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run view_gift_play0, 1 and 2 in turn; the first null breaks out with id still set to
    // that lookup, so later ids are never tried.
    missingId: {
      id = R.id.view_gift_play0;
      LiveGiftPlayView viewGiftPlay0 = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftPlay0 == null) {
        break missingId;
      }

      id = R.id.view_gift_play1;
      LiveGiftPlayView viewGiftPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftPlay1 == null) {
        break missingId;
      }

      id = R.id.view_gift_play2;
      LiveGiftPlayView viewGiftPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftPlay2 == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type, and it runs only after all
      // three lookups succeed; it throws ClassCastException if the root is some other ViewGroup.
      return new ViewRoomGiftPlayBinding((LinearLayout) rootView, viewGiftPlay0, viewGiftPlay1,
          viewGiftPlay2);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing second view
    // gives a message ending in :id/view_gift_play1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
