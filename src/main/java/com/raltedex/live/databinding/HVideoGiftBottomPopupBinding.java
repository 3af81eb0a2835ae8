/*
 * Binds the h_video_gift_bottom_popup layout, whose single required child is an HLiveSendGiftView
 * under a LinearLayout root. Inflation ends in bind, which finds that child by id and returns the
 * binding, or throws NullPointerException naming view_send_gift.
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

import com.raltedex.hxp.HLiveSendGiftView;
import com.raltedex.live.R;

public final class HVideoGiftBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HLiveSendGiftView, so the view carrying view_send_gift must be of that class,
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final HLiveSendGiftView viewSendGift;

  private HVideoGiftBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull HLiveSendGiftView viewSendGift) {
    this.rootView = rootView;
    this.viewSendGift = viewSendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HVideoGiftBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HVideoGiftBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.h_video_gift_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HVideoGiftBottomPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.view_send_gift;
      HLiveSendGiftView viewSendGift = ViewBindings.findChildViewById(rootView, id);
      if (viewSendGift == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new HVideoGiftBottomPopupBinding((LinearLayout) rootView, viewSendGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
