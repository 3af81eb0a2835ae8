/*
 * Gives typed access to the frag_live_family_apply layout, whose LinearLayout root must contain a
 * pull-to-refresh list with id lv_fam_apply. inflate creates the tree and hands it to bind. bind
 * finds that list and returns an instance holding the root and the list, or throws if the list is
 * absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.SDProgressPullToRefreshListView;

public final class FragLiveFamilyApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDProgressPullToRefreshListView lvFamApply;

  private FragLiveFamilyApplyBinding(@NonNull LinearLayout rootView,
      @NonNull SDProgressPullToRefreshListView lvFamApply) {
    this.rootView = rootView;
    this.lvFamApply = lvFamApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_live_family_apply, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveFamilyApplyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.lv_fam_apply;
      // findChildViewById searches below rootView and returns null when no view has this id, which
      // routes control to the throw.
      SDProgressPullToRefreshListView lvFamApply = ViewBindings.findChildViewById(rootView, id);
      if (lvFamApply == null) {
        break missingId;
      }

      // The root cast means a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new FragLiveFamilyApplyBinding((LinearLayout) rootView, lvFamApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
