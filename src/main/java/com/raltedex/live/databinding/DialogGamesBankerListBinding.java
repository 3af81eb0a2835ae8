/*
 * Wraps the dialog_games_banker_list layout in typed references to its FrameLayout root, a
 * ProgressBar, a ListView and a TextView. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and either constructs the binding or throws, naming
 * the first absent id. The object holds only final references, set once by the private
 * constructor.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class DialogGamesBankerListBinding implements ViewBinding {
  /**
   * Returned by getRoot; since bind casts the supplied root to FrameLayout, a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final ListView lvBankerList;

  @NonNull
  public final TextView tvEmptyText;

  private DialogGamesBankerListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar dialogProgress, @NonNull ListView lvBankerList,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.lvBankerList = lvBankerList;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamesBankerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamesBankerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, not parent;
    // parent, when given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_games_banker_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamesBankerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_progress;
      ProgressBar dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.lv_banker_list;
      ListView lvBankerList = ViewBindings.findChildViewById(rootView, id);
      if (lvBankerList == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new DialogGamesBankerListBinding((FrameLayout) rootView, dialogProgress, lvBankerList,
          tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
