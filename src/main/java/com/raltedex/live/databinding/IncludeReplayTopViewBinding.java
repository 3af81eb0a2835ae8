/*
 * Binds the include_replay_top_view layout. inflate creates the view tree and hands it to bind,
 * which finds two TabLeftImage children and a TextView by id and stores them with the root
 * LinearLayout. Lookups run in a fixed order, and the first one that returns null ends the block,
 * so the exception names the earliest missing id. The fields are final and set once in the private
 * constructor.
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
import com.raltedex.live.view.TabLeftImage;

public final class IncludeReplayTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLeftImage leftTabSort0;

  @NonNull
  public final TabLeftImage leftTabSort1;

  @NonNull
  public final TextView tvCount;

  private IncludeReplayTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLeftImage leftTabSort0, @NonNull TabLeftImage leftTabSort1,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.leftTabSort0 = leftTabSort0;
    this.leftTabSort1 = leftTabSort1;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReplayTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReplayTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but with a real parent keeps the parent's layout params
    // on the root. A true flag then adds the root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_replay_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReplayTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.left_tab_sort0;
      // A null result means no view with this id was found; a view of an unrelated class throws
      // ClassCastException at this assignment instead.
      TabLeftImage leftTabSort0 = ViewBindings.findChildViewById(rootView, id);
      if (leftTabSort0 == null) {
        break missingId;
      }

      id = R.id.left_tab_sort1;
      TabLeftImage leftTabSort1 = ViewBindings.findChildViewById(rootView, id);
      if (leftTabSort1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new IncludeReplayTopViewBinding((LinearLayout) rootView, leftTabSort0, leftTabSort1,
          tvCount);
    }
    // This point is reached only through a break. getResourceName turns the stored int id into its
    // resource name for the message, so a missing tv_count yields a name ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
