/*
 * Holds typed references to the views of the view_room_gift_gif layout: a FrameLayout root and
 * five LiveGiftGifPlayView children. An instance comes from inflate, which inflates the layout and
 * passes the root to bind, or from bind called directly on a root that is already inflated. bind
 * casts the root, looks up the five children in order and throws at the first absent one, so a
 * returned binding never holds a null view.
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

import com.raltedex.live.R;
import com.raltedex.live.view.LiveGiftGifPlayView;

public final class ViewRoomGiftGifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAnimatiorGiftRoot;

  @NonNull
  public final LiveGiftGifPlayView viewGif0;

  @NonNull
  public final LiveGiftGifPlayView viewGif1;

  @NonNull
  public final LiveGiftGifPlayView viewGif2;

  @NonNull
  public final LiveGiftGifPlayView viewGif3;

  @NonNull
  public final LiveGiftGifPlayView viewGif4;

  private ViewRoomGiftGifBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAnimatiorGiftRoot, @NonNull LiveGiftGifPlayView viewGif0,
      @NonNull LiveGiftGifPlayView viewGif1, @NonNull LiveGiftGifPlayView viewGif2,
      @NonNull LiveGiftGifPlayView viewGif3, @NonNull LiveGiftGifPlayView viewGif4) {
    this.rootView = rootView;
    this.flAnimatiorGiftRoot = flAnimatiorGiftRoot;
    this.viewGif0 = viewGif0;
    this.viewGif1 = viewGif1;
    this.viewGif2 = viewGif2;
    this.viewGif3 = viewGif3;
    this.viewGif4 = viewGif4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while still returning the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.view_room_gift_gif, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftGifBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before any id is checked.
    FrameLayout flAnimatiorGiftRoot = (FrameLayout) rootView;

    int id;
    // id keeps the last id tried, so after a break it names the first absent view in the order
    // view_gif0 to view_gif4; for example, if only view_gif2 is missing, the message ends in
    // :id/view_gif2.
    missingId: {
      id = R.id.view_gif0;
      LiveGiftGifPlayView viewGif0 = ViewBindings.findChildViewById(rootView, id);
      if (viewGif0 == null) {
        break missingId;
      }

      id = R.id.view_gif1;
      LiveGiftGifPlayView viewGif1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGif1 == null) {
        break missingId;
      }

      id = R.id.view_gif2;
      LiveGiftGifPlayView viewGif2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGif2 == null) {
        break missingId;
      }

      id = R.id.view_gif3;
      LiveGiftGifPlayView viewGif3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGif3 == null) {
        break missingId;
      }

      id = R.id.view_gif4;
      LiveGiftGifPlayView viewGif4 = ViewBindings.findChildViewById(rootView, id);
      if (viewGif4 == null) {
        break missingId;
      }

      return new ViewRoomGiftGifBinding((FrameLayout) rootView, flAnimatiorGiftRoot, viewGif0,
          viewGif1, viewGif2, viewGif3, viewGif4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
