/*
 * Turns the item_live_select_city layout into a holder of typed views. Both inflate methods build
 * the tree and pass its root to bind, which looks up one image view and two text views by id and
 * stores them with the root. A missing view stops bind with a NullPointerException, so a returned
 * binding has every field set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ItemLiveSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvCitySelected;

  @NonNull
  public final TextView tvNumber;

  private ItemLiveSelectCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvCitySelected, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvCitySelected = tvCitySelected;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is done by hand below, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_live_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSelectCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_city_selected;
      TextView tvCitySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySelected == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemLiveSelectCityBinding((LinearLayout) rootView, ivSelected, tvCitySelected,
          tvNumber);
    }
    // Ids are checked in field order. If tv_city_selected and tv_number are both absent, id still
    // holds tv_city_selected and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
