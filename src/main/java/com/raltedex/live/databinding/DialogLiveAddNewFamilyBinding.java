/*
 * Wraps the dialog_live_add_new_family layout, a LinearLayout root with two TextViews, in typed
 * references; bind finds both by id after either inflate overload builds the tree.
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

public final class DialogLiveAddNewFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddFam;

  @NonNull
  public final TextView tvNewFam;

  private DialogLiveAddNewFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddFam, @NonNull TextView tvNewFam) {
    this.rootView = rootView;
    this.tvAddFam = tvAddFam;
    this.tvNewFam = tvNewFam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAddNewFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAddNewFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes take effect while
    // leaving any attaching to the next step.
    View root = inflater.inflate(R.layout.dialog_live_add_new_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAddNewFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_add_fam;
      // findChildViewById searches the views below rootView; a null result sends control past the
      // block to the exception.
      TextView tvAddFam = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFam == null) {
        break missingId;
      }

      id = R.id.tv_new_fam;
      TextView tvNewFam = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFam == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null, so neither public field can be null.
      return new DialogLiveAddNewFamilyBinding((LinearLayout) rootView, tvAddFam, tvNewFam);
    }
    // Throwing here means a layout lacking tv_new_fam, for example, fails at binding time rather
    // than at the first use of tvNewFam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
