/*
 * Holds typed references to four views of the item_name_sex_level layout, two ImageViews and two
 * TextViews, under a LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind, and bind is the only caller of the private constructor, so every instance has all four
 * fields set. A caller that already has the inflated view can call bind directly, and a missing
 * child makes bind throw rather than return a partial binding.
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

public final class ItemNameSexLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvNickName;

  private ItemNameSexLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGlobalMale, @NonNull ImageView ivRank, @NonNull TextView tvAdmin,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.tvAdmin = tvAdmin;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameSexLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameSexLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params. Attaching through addView afterwards keeps the returned root as the
    // item's own LinearLayout rather than the parent. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_name_sex_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameSexLevelBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its ID.
    int id;
    // If iv_rank is absent, iv_global_male is found first, id then holds iv_rank's ID, and the
    // message reads "Missing required view with ID: <package>:id/iv_rank".
    missingId: {
      id = R.id.iv_global_male;
      ImageView ivGlobalMale = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemNameSexLevelBinding((LinearLayout) rootView, ivGlobalMale, ivRank, tvAdmin,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
