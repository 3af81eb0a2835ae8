/*
 * Binds view_room_sdk_info: a LinearLayout root with two LinearLayout rows and three text views
 * named for the down speed, an up arrow and the up speed. bind fetches the five children one at a
 * time and stops at the first one that is absent, so the holder is built only when all five exist.
 * The fields are public and final and are set once in the private constructor, so a holder's
 * references never change after bind returns it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewRoomSdkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownSpeed;

  @NonNull
  public final LinearLayout llUpSpeed;

  @NonNull
  public final TextView tvDownSpeed;

  @NonNull
  public final TextView tvUpArrow;

  @NonNull
  public final TextView tvUpSpeed;

  private ViewRoomSdkInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownSpeed, @NonNull LinearLayout llUpSpeed,
      @NonNull TextView tvDownSpeed, @NonNull TextView tvUpArrow, @NonNull TextView tvUpSpeed) {
    this.rootView = rootView;
    this.llDownSpeed = llDownSpeed;
    this.llUpSpeed = llUpSpeed;
    this.tvDownSpeed = tvDownSpeed;
    this.tvUpArrow = tvUpArrow;
    this.tvUpSpeed = tvUpSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSdkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSdkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_sdk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSdkInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with one
    // break, instead of nesting five if statements.
    missingId: {
      id = R.id.ll_down_speed;
      LinearLayout llDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llDownSpeed == null) {
        break missingId;
      }

      id = R.id.ll_up_speed;
      LinearLayout llUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llUpSpeed == null) {
        break missingId;
      }

      id = R.id.tv_down_speed;
      TextView tvDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSpeed == null) {
        break missingId;
      }

      id = R.id.tv_up_arrow;
      TextView tvUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpArrow == null) {
        break missingId;
      }

      id = R.id.tv_up_speed;
      TextView tvUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUpSpeed == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which matches the @NonNull marks on
      // the fields. The cast relies on the layout's root being a LinearLayout.
      return new ViewRoomSdkInfoBinding((LinearLayout) rootView, llDownSpeed, llUpSpeed,
          tvDownSpeed, tvUpArrow, tvUpSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
