/*
 * Binds the room contribution layout: a content container and two underline tabs, one for today's
 * ranking and one for the total. inflate builds the tree and passes the root to bind. bind
 * resolves the container and then both tabs, returning a binding when all three exist and
 * otherwise throwing with the first missing id's name.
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

import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.live.R;

public final class ViewLiveRoomContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SDTabUnderline tabConToday;

  @NonNull
  public final SDTabUnderline tabConTotal;

  private ViewLiveRoomContributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull SDTabUnderline tabConToday,
      @NonNull SDTabUnderline tabConTotal) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tabConToday = tabConToday;
    this.tabConTotal = tabConTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the LinearLayout root itself is returned; it is
    // added to the parent only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_room_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomContributionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, with id still holding that view's id;
    // a missing tab_con_total, for example, is reported after the other two succeed.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tab_con_today;
      SDTabUnderline tabConToday = ViewBindings.findChildViewById(rootView, id);
      if (tabConToday == null) {
        break missingId;
      }

      id = R.id.tab_con_total;
      SDTabUnderline tabConTotal = ViewBindings.findChildViewById(rootView, id);
      if (tabConTotal == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ViewLiveRoomContributionBinding((LinearLayout) rootView, llContent, tabConToday,
          tabConTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
