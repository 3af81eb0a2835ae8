/*
 * Binds the h_live_foul_popup layout, rooted at a RoundRelativeLayout, to five typed children: one
 * RoundTextView and four TextViews. inflate builds the tree and passes its root to bind, and bind
 * can also wrap a tree the caller inflated. In both cases each id is looked up once, in field
 * order, and the first failed lookup ends binding with a NullPointerException naming that id.
 * getRoot returns the same root, typed as RoundRelativeLayout, for the caller to place in a window
 * or container.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public final class HLiveFoulPopupBinding implements ViewBinding {
  /**
   * Declared as RoundRelativeLayout so getRoot needs no cast by callers; bind enforces this type
   * with its own cast.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private HLiveFoulPopupBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundTextView tvCommit, @NonNull TextView tvContent, @NonNull TextView tvDivider,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvDivider = tvDivider;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HLiveFoulPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HLiveFoulPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.h_live_foul_popup, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HLiveFoulPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.tv_commit;
      RoundTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvDivider is required like the other TextViews, so a layout variant without tv_divider
      // cannot be bound.
      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HLiveFoulPopupBinding((RoundRelativeLayout) rootView, tvCommit, tvContent,
          tvDivider, tvMsg, tvTitle);
    }
    // For example, if the first three lookups succeed and tv_msg is absent, id is R.id.tv_msg, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
