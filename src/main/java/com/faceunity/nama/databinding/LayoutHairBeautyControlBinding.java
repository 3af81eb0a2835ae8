/*
 * Binds the hair control layout: its LinearLayout root, a list and a discrete seek bar. The
 * inflate overloads pass the new tree to bind. bind reuses the root as cytMain and looks up only
 * the two children, failing with the name of the first one absent.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.seekbar.DiscreteSeekBar;

public final class LayoutHairBeautyControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind never searches for it by ID.
   */
  @NonNull
  public final LinearLayout cytMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  private LayoutHairBeautyControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cytMain, @NonNull RecyclerView recyclerView,
      @NonNull DiscreteSeekBar seekBar) {
    this.rootView = rootView;
    this.cytMain = cytMain;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHairBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHairBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; addView does the attaching,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_hair_beauty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHairBeautyControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException ahead of any
      // missing-view check.
      LinearLayout cytMain = (LinearLayout) rootView;

      // The lookup order decides what is reported: with both children missing, recycler_view is
      // named.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new LayoutHairBeautyControlBinding((LinearLayout) rootView, cytMain, recyclerView,
          seekBar);
    }
    // Reached only through a break; id still holds the failed lookup, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
