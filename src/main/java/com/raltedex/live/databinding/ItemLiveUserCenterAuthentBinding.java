/*
 * Gives typed access to the item_live_user_center_authent layout: a LinearLayout root with one
 * required TextView, itemAuthenticationType. inflate builds the tree and hands it to bind. bind
 * finds that single child or throws an exception naming its id.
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

public final class ItemLiveUserCenterAuthentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field; its name follows the id item_authentication_type that bind looks up.
   */
  @NonNull
  public final TextView itemAuthenticationType;

  private ItemLiveUserCenterAuthentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAuthenticationType) {
    this.rootView = rootView;
    this.itemAuthenticationType = itemAuthenticationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; addView does so when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemLiveUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_user_center_authent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserCenterAuthentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // As the only lookup, item_authentication_type is the only id the error path can report.
      id = R.id.item_authentication_type;
      TextView itemAuthenticationType = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthenticationType == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException here, after the child
      // was found.
      return new ItemLiveUserCenterAuthentBinding((LinearLayout) rootView, itemAuthenticationType);
    }
    // Converts the int id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
