/*
 * Binds the h_fragment_sticker layout, a FrameLayout root holding one RecyclerView. bind is the
 * single path to an instance. It looks up recyclerView below the root and returns the binding, or
 * throws a NullPointerException with that id's resource name.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

/**
 * @see R.layout#h_fragment_sticker
 */
public final class HFragmentStickerBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /** @see R.id#recyclerView */
  @NonNull public final RecyclerView recyclerView;

  private HFragmentStickerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HFragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the layout file are not applied
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HFragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflating so the call returns the layout root instead of
    // parent; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.h_fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HFragmentStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new HFragmentStickerBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
