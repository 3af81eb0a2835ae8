/*
 * Binds the act_black_list layout, a pull-to-refresh list and an included layout with id
 * view_empty, both found under a LinearLayout root. bind checks the list first, then the included
 * view. It wraps the included view in its own binding type rather than exposing the raw view, so
 * callers reach that view's children through viewEmpty.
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

public final class ActBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDProgressPullToRefreshListView lvBlackListContent;

  @NonNull
  public final IncludeDoNotContributeBinding viewEmpty;

  private ActBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull SDProgressPullToRefreshListView lvBlackListContent,
      @NonNull IncludeDoNotContributeBinding viewEmpty) {
    this.rootView = rootView;
    this.lvBlackListContent = lvBlackListContent;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_black_list_content;
      SDProgressPullToRefreshListView lvBlackListContent = ViewBindings.findChildViewById(rootView, id);
      if (lvBlackListContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // The include tag's id lands on the included layout's root, so that root is fetched as a
      // plain View and turned into a typed binding on the next line.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null here.
      IncludeDoNotContributeBinding binding_viewEmpty = IncludeDoNotContributeBinding.bind(viewEmpty);

      // The returned binding's viewEmpty field is a separate binding object over part of the same
      // view tree.
      return new ActBlackListBinding((LinearLayout) rootView, lvBlackListContent, binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
