/*
 * Binds the view_seemore layout: a LinearLayout root with three TextViews. inflate builds the
 * tree, and bind resolves each text view by id, returning a binding only when all three exist. A
 * failed lookup stops the search at once, so later ids are not checked and only the first missing
 * one is reported.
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

public final class ViewSeemoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewSeemoreTvSeemore;

  @NonNull
  public final TextView viewSeemoreTvcontent;

  @NonNull
  public final TextView viewSeemoreTvlinecount;

  private ViewSeemoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewSeemoreTvSeemore, @NonNull TextView viewSeemoreTvcontent,
      @NonNull TextView viewSeemoreTvlinecount) {
    this.rootView = rootView;
    this.viewSeemoreTvSeemore = viewSeemoreTvSeemore;
    this.viewSeemoreTvcontent = viewSeemoreTvcontent;
    this.viewSeemoreTvlinecount = viewSeemoreTvlinecount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeemoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does the attach, so bind
    // always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_seemore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeemoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_seemore_tv_seemore;
      TextView viewSeemoreTvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (viewSeemoreTvSeemore == null) {
        break missingId;
      }

      // Reached only after the first view was found; if both this view and the third were absent,
      // the exception would name view_seemore_tvcontent.
      id = R.id.view_seemore_tvcontent;
      TextView viewSeemoreTvcontent = ViewBindings.findChildViewById(rootView, id);
      if (viewSeemoreTvcontent == null) {
        break missingId;
      }

      id = R.id.view_seemore_tvlinecount;
      TextView viewSeemoreTvlinecount = ViewBindings.findChildViewById(rootView, id);
      if (viewSeemoreTvlinecount == null) {
        break missingId;
      }

      // All three lookups succeeded, so every view passed to the private constructor is non-null.
      return new ViewSeemoreBinding((LinearLayout) rootView, viewSeemoreTvSeemore,
          viewSeemoreTvcontent, viewSeemoreTvlinecount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
