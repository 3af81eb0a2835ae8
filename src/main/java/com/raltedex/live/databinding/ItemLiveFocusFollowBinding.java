/*
 * Gives direct access to the focus image and signature text inside the item_live_focus_follow
 * layout. The inflate overloads inflate the layout and pass it to bind. bind builds the holder
 * only after finding both children, and otherwise throws a NullPointerException naming the missing
 * ID. The root must be a LinearLayout.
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

public final class ItemLiveFocusFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView, so the layout's cb_focus element must be an ImageView or a subclass
   * of it.
   */
  @NonNull
  public final ImageView cbFocus;

  @NonNull
  public final TextView tvSignature;

  private ItemLiveFocusFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbFocus,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.cbFocus = cbFocus;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFocusFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFocusFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_focus_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFocusFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cb_focus is checked first, so if both views are missing the error names cb_focus, not
    // tv_signature.
    missingId: {
      id = R.id.cb_focus;
      ImageView cbFocus = ViewBindings.findChildViewById(rootView, id);
      if (cbFocus == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException only after both
      // lookups succeed.
      return new ItemLiveFocusFollowBinding((LinearLayout) rootView, cbFocus, tvSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
