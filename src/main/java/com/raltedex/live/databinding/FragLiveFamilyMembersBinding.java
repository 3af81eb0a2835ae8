/*
 * Gives typed access to the frag_live_family_members layout, whose LinearLayout root must contain
 * a pull-to-refresh list with id lv_fam_members. inflate builds the tree and passes its root to
 * bind. bind looks up that list and wraps the root and the list in an instance, or throws naming
 * the id if the list is missing.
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

public final class FragLiveFamilyMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDProgressPullToRefreshListView lvFamMembers;

  private FragLiveFamilyMembersBinding(@NonNull LinearLayout rootView,
      @NonNull SDProgressPullToRefreshListView lvFamMembers) {
    this.rootView = rootView;
    this.lvFamMembers = lvFamMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the root; attachment is left to the next step.
    View root = inflater.inflate(R.layout.frag_live_family_members, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveFamilyMembersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.lv_fam_members;
      // Returns null when no descendant of rootView carries this id, and that null leads to the
      // error below.
      SDProgressPullToRefreshListView lvFamMembers = ViewBindings.findChildViewById(rootView, id);
      if (lvFamMembers == null) {
        break missingId;
      }

      return new FragLiveFamilyMembersBinding((LinearLayout) rootView, lvFamMembers);
    }
    // The message ends with the full resource name, in the form package:id/lv_fam_members.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
