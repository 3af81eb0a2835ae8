/*
 * Binds the h_item_person_album_footer layout, a RoundFrameLayout root with a LinearLayout ll and
 * a TextView tv below it. inflate builds the tree and defers to bind, which checks ll and then tv,
 * and stops at the first one not found.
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
import com.flyco.roundview.RoundFrameLayout;

public final class HItemPersonAlbumFooterBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  private HItemPersonAlbumFooterBinding(@NonNull RoundFrameLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ll = ll;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemPersonAlbumFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemPersonAlbumFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment happens below and only when
    // asked, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.h_item_person_album_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemPersonAlbumFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll;
      // Assigning the lookup to a LinearLayout casts its result, so a view with id ll of another
      // type throws ClassCastException instead of being reported as missing.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Reassigning id here means that when ll is found but tv is not, the thrown message names tv
      // rather than ll.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new HItemPersonAlbumFooterBinding((RoundFrameLayout) rootView, ll, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
