/*
 * Wraps the h_item_trick_footer layout, whose frame-layout root must contain a child frame layout
 * with id item0. Both inflate overloads lead into bind, which checks for that child and throws
 * NullPointerException if it is absent.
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

public final class HItemTrickFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the item0 fields in the other bindings here, this is a separate child found under the
   * root by id, not the root itself. findChildViewById does not match the root view.
   */
  @NonNull
  public final FrameLayout item0;

  private HItemTrickFooterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout item0) {
    this.rootView = rootView;
    this.item0 = item0;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemTrickFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemTrickFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_item_trick_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemTrickFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item0;
      FrameLayout item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup. So a missing item0 is reported before a
      // wrong root type would be.
      return new HItemTrickFooterBinding((FrameLayout) rootView, item0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
