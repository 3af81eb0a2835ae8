/*
 * Wraps view_room_send_gift, whose root is a RelativeLayout holding one HLiveSendGiftView with the
 * ID view_send_gift. inflate builds the tree and passes it to bind, which returns the holder or
 * throws naming the missing ID.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.HLiveSendGiftView;
import com.raltedex.live.R;

public final class ViewRoomSendGiftBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, whose roots are LinearLayouts, this root is a RelativeLayout.
   * So getRoot returns a RelativeLayout and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HLiveSendGiftView viewSendGift;

  private ViewRoomSendGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull HLiveSendGiftView viewSendGift) {
    this.rootView = rootView;
    this.viewSendGift = viewSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSendGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_send_gift;
      HLiveSendGiftView viewSendGift = ViewBindings.findChildViewById(rootView, id);
      if (viewSendGift == null) {
        break missingId;
      }

      return new ViewRoomSendGiftBinding((RelativeLayout) rootView, viewSendGift);
    }
    // The thrown message is "Missing required view with ID: " followed by the resource name, which
    // here ends in id/view_send_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
