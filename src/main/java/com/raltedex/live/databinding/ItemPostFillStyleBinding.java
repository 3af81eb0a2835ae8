/*
 * Binds the item_post_fill_style layout, a LinearLayout root whose descendants include a
 * NineGridImageView and a TextView. Both inflate overloads end in bind, which finds the two
 * children and builds the binding through the private constructor. Any returned instance therefore
 * has both fields set, and a layout lacking either child fails in bind with that child's resource
 * name.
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
import com.jaeger.ninegridimageview.NineGridImageView;

public final class ItemPostFillStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridImageView nglImages;

  @NonNull
  public final TextView tvContent;

  private ItemPostFillStyleBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridImageView nglImages, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.nglImages = nglImages;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostFillStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostFillStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView attaches the view afterwards, so
    // the returned root is the inflated LinearLayout. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_post_fill_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostFillStyleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its ID.
    int id;
    // nglImages is checked before tvContent, so when both are missing the exception names
    // ngl_images.
    missingId: {
      id = R.id.ngl_images;
      NineGridImageView nglImages = ViewBindings.findChildViewById(rootView, id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout. Any other root type throws
      // ClassCastException after both lookups pass.
      return new ItemPostFillStyleBinding((LinearLayout) rootView, nglImages, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
