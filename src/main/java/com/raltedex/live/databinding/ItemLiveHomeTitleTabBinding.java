/*
 * Gives direct access to the underline image and name text inside the item_live_home_title_tab
 * layout. Unlike the LinearLayout-rooted holders, this one requires a RelativeLayout root, and
 * getRoot returns that type. Both inflate overloads end in bind, which finds the two children and
 * throws a NullPointerException naming the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ItemLiveHomeTitleTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final TextView tvName;

  private ItemLiveHomeTitleTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUnderline, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUnderline = ivUnderline;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root; callers add this view to a container when they inflated
    // without attaching.
    return rootView;
  }

  @NonNull
  public static ItemLiveHomeTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHomeTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView that follows requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_home_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHomeTitleTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_underline is looked up first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.iv_underline;
      ImageView ivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ItemLiveHomeTitleTabBinding((RelativeLayout) rootView, ivUnderline, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
