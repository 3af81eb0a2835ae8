/*
 * Binds the h_include_title_tab_follow layout, rooted in a LinearLayout, to two ImageView children
 * and one MagicIndicator. inflate builds the tree and passes its root to bind. bind looks up the
 * three ids in order and throws a NullPointerException naming the first missing one, so a
 * constructed binding never holds a null view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HIncludeTitleTabFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPub;

  @NonNull
  public final MagicIndicator magicIndicator;

  private HIncludeTitleTabFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageView ivPub, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivPub = ivPub;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HIncludeTitleTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HIncludeTitleTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating with attach set to false, so bind always gets the
    // layout root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.h_include_title_tab_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HIncludeTitleTabFollowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the missing view's id and jumps past the constructor to the
    // throw.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_pub;
      ImageView ivPub = ViewBindings.findChildViewById(rootView, id);
      if (ivPub == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // A view with this id but of another class fails with a ClassCastException instead of the
      // missing-id error.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HIncludeTitleTabFollowBinding((LinearLayout) rootView, ivFollow, ivPub,
          magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
