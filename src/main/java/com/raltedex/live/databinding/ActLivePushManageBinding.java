/*
 * Binds the act_live_push_manage layout, a LinearLayout root holding one ListView, to typed
 * fields. Either inflate overload builds the view tree and hands it to bind. Bind looks up the
 * list by id and throws if it is absent, so callers get a binding only when every field is set.
 * getRoot then returns the view to install as content.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ActLivePushManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPushList;

  private ActLivePushManageBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPushList) {
    this.rootView = rootView;
    this.lvPushList = lvPushList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePushManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePushManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params but leaves attaching to
    // the step below. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_live_push_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePushManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.lv_push_list;
      ListView lvPushList = ViewBindings.findChildViewById(rootView, id);
      if (lvPushList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActLivePushManageBinding((LinearLayout) rootView, lvPushList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
