/*
 * Binds the custom_bottom_popup layout: a LinearLayout root with a VerticalRecyclerView from the
 * XPopup library and two TextViews, tvCommentTemp and tvCommentTitle. inflate builds the view tree
 * unattached, attaches it only when asked, and hands the root to bind. bind resolves the three
 * children in order or throws naming the first absent id.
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
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class CustomBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentTemp;

  @NonNull
  public final TextView tvCommentTitle;

  private CustomBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvCommentTemp,
      @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCommentTemp = tvCommentTemp;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the inflated layout
    // rather than at parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so on a null result the break leaves id at the missing
    // view for the message below.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comment_temp;
      TextView tvCommentTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTemp == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new CustomBottomPopupBinding((LinearLayout) rootView, recyclerView, tvCommentTemp,
          tvCommentTitle);
    }
    // For a layout without tv_comment_title, the first two lookups pass and the message ends in
    // id/tv_comment_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
