/*
 * Inflates the live user admin layout and holds typed references to a ListView and a TextView in
 * its LinearLayout root. Both inflate overloads route into bind, which looks up list_admin and
 * then tv_number. bind builds the holder only when both exist and otherwise throws naming the
 * first missing id. getRoot returns the root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ActLiveUserAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listAdmin;

  @NonNull
  public final TextView tvNumber;

  private ActLiveUserAdminBinding(@NonNull LinearLayout rootView, @NonNull ListView listAdmin,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.listAdmin = listAdmin;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root matching LayoutParams without attaching it. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.act_live_user_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserAdminBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // If list_admin is missing, bind stops there and names it even when tv_number is also missing,
    // since id moves on only after a successful lookup.
    missingId: {
      id = R.id.list_admin;
      ListView listAdmin = ViewBindings.findChildViewById(rootView, id);
      if (listAdmin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActLiveUserAdminBinding((LinearLayout) rootView, listAdmin, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
