/*
 * Wraps the act_live_account_center2 layout with direct references to its two text views, so
 * callers reach them without repeated lookups. Either inflate overload builds the tree and hands
 * its root to bind, and bind can also be called on a tree inflated elsewhere. The root must be a
 * RelativeLayout that contains both ids, or bind throws.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ActLiveAccountCenter2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvPhoneNum;

  private ActLiveAccountCenter2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChangePhone, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.tvChangePhone = tvChangePhone;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveAccountCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveAccountCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, a null parent fails at addView below.
    View root = inflater.inflate(R.layout.act_live_account_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveAccountCenter2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in order. If both tv_change_phone and tv_phone_num are missing, id still
    // holds tv_change_phone when the block is left, so only that id is named.
    missingId: {
      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // This line runs only when both lookups succeed, so neither field is ever null.
      return new ActLiveAccountCenter2Binding((RelativeLayout) rootView, tvChangePhone, tvPhoneNum);
    }
    // This gives a readable name such as "com.raltedex.live:id/tv_phone_num" rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
