/*
 * Binds the h_popup_more_live layout, whose LinearLayout root holds a Button, an ImageView, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads lead to bind, which looks up four
 * children in order and fails on the first absent one. Unlike a plain lookup, the root field is
 * the root view itself rather than a searched child.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HPopupMoreLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTitle;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same LinearLayout object as rootView (see bind), so binding.root and getRoot() give
   * one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private HPopupMoreLiveBinding(@NonNull LinearLayout rootView, @NonNull Button btnTitle,
      @NonNull ImageView ivOut, @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.ivOut = ivOut;
    this.recyclerView = recyclerView;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPopupMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is detached; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPopupMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params; addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.h_popup_more_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HPopupMoreLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always names the lookup in progress, so after a break it identifies the missing view; if
    // recyclerView is absent, the message reports recyclerView.
    missingId: {
      id = R.id.btn_title;
      Button btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No id is checked here: the root itself fills the root field, so this step cannot break out
      // of the block.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root holder and as the public root field; the
      // cast needs a LinearLayout root element.
      return new HPopupMoreLiveBinding((LinearLayout) rootView, btnTitle, ivOut, recyclerView, root,
          smartRefreshLayout);
    }
    // The id is resolved to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
