/*
 * Binds the view_simple_title layout, whose root is a RelativeLayout holding left and right image
 * views, left and right LinearLayouts and four text views. inflate produces the view tree and
 * passes it to bind, which looks up all eight children in a fixed order and only then calls the
 * private constructor. A missing child stops the lookups at that point and raises
 * NullPointerException naming its id, so a binding that is returned has every field set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewSimpleTitleBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout root to that class, and getRoot hands it
   * back with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewSimpleTitleImgLeft;

  @NonNull
  public final ImageView viewSimpleTitleImgRight;

  @NonNull
  public final LinearLayout viewSimpleTitleLinLeft;

  @NonNull
  public final LinearLayout viewSimpleTitleLinRight;

  @NonNull
  public final TextView viewSimpleTitleTxtLeft;

  @NonNull
  public final TextView viewSimpleTitleTxtRight;

  @NonNull
  public final TextView viewSimpleTitleTxtTitle;

  @NonNull
  public final TextView viewSimpleTitleTxtTitleBottom;

  /**
   * Only bind calls this constructor, with views it has already null-checked.
   */
  private ViewSimpleTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewSimpleTitleImgLeft, @NonNull ImageView viewSimpleTitleImgRight,
      @NonNull LinearLayout viewSimpleTitleLinLeft, @NonNull LinearLayout viewSimpleTitleLinRight,
      @NonNull TextView viewSimpleTitleTxtLeft, @NonNull TextView viewSimpleTitleTxtRight,
      @NonNull TextView viewSimpleTitleTxtTitle, @NonNull TextView viewSimpleTitleTxtTitleBottom) {
    this.rootView = rootView;
    this.viewSimpleTitleImgLeft = viewSimpleTitleImgLeft;
    this.viewSimpleTitleImgRight = viewSimpleTitleImgRight;
    this.viewSimpleTitleLinLeft = viewSimpleTitleLinLeft;
    this.viewSimpleTitleLinRight = viewSimpleTitleLinRight;
    this.viewSimpleTitleTxtLeft = viewSimpleTitleTxtLeft;
    this.viewSimpleTitleTxtRight = viewSimpleTitleTxtRight;
    this.viewSimpleTitleTxtTitle = viewSimpleTitleTxtTitle;
    this.viewSimpleTitleTxtTitleBottom = viewSimpleTitleTxtTitleBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, so bind always gets the layout root
    // and not parent.
    View root = inflater.inflate(R.layout.view_simple_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for reporting: lookups follow the field order img_left, img_right,
    // lin_left, lin_right, txt_left, txt_right, txt_title, txt_title_bottom, and the first null
    // among them decides which id reaches the exception.
    missingId: {
      id = R.id.view_simple_title_img_left;
      ImageView viewSimpleTitleImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleTitleImgLeft == null) {
        break missingId;
      }

      id = R.id.view_simple_title_img_right;
      ImageView viewSimpleTitleImgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleTitleImgRight == null) {
        break missingId;
      }

      id = R.id.view_simple_title_lin_left;
      LinearLayout viewSimpleTitleLinLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleTitleLinLeft == null) {
        break missingId;
      }

      id = R.id.view_simple_title_lin_right;
      LinearLayout viewSimpleTitleLinRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleTitleLinRight == null) {
        break missingId;
      }

      id = R.id.view_simple_title_txt_left;
      TextView viewSimpleTitleTxtLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleTitleTxtLeft == null) {
        break missingId;
      }

      id = R.id.view_simple_title_txt_right;
      TextView viewSimpleTitleTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleTitleTxtRight == null) {
        break missingId;
      }

      id = R.id.view_simple_title_txt_title;
      TextView viewSimpleTitleTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleTitleTxtTitle == null) {
        break missingId;
      }

      // Last check; if only this view is missing, the seven earlier lookups have already run and
      // their results are discarded when the exception is thrown.
      id = R.id.view_simple_title_txt_title_bottom;
      TextView viewSimpleTitleTxtTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleTitleTxtTitleBottom == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even after
      // all eight lookups have succeeded.
      return new ViewSimpleTitleBinding((RelativeLayout) rootView, viewSimpleTitleImgLeft,
          viewSimpleTitleImgRight, viewSimpleTitleLinLeft, viewSimpleTitleLinRight,
          viewSimpleTitleTxtLeft, viewSimpleTitleTxtRight, viewSimpleTitleTxtTitle,
          viewSimpleTitleTxtTitleBottom);
    }
    // id is the failing lookup, e.g. "com.raltedex.live:id/view_simple_title_txt_title" if only that
    // view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
