/*
 * Binds the h_view_dynamic layout, whose SmartRefreshLayout root contains an avatar image, two
 * linear layouts, two recycler lists and a message label. The inflate overloads hand the tree to
 * bind, which looks up six children by id. bind takes the refresh layout from the root itself, so
 * rootView and smartRefreshLayout point to the same object. The binding is built only if every
 * lookup succeeds.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HViewDynamicBinding implements ViewBinding {
  /**
   * Same object as smartRefreshLayout; both come from the one root passed to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llNewMsg;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  /**
   * Filled from the root rather than from a child lookup, so it refers to the whole tree, not a
   * nested layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMsgContent;

  private HViewDynamicBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CircleImageView civHead, @NonNull LinearLayout llNewMsg,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTopic, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.llNewMsg = llNewMsg;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.recyclerViewTopic = recyclerViewTopic;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.h_view_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is civ_head, ll_new_msg, ll_no_data, recyclerView, recyclerViewTopic,
    // tv_msg_content; e.g. a missing ll_no_data leaves id at R.id.ll_no_data and the message ends
    // with id/ll_no_data.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ll_new_msg;
      LinearLayout llNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (llNewMsg == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTopic;
      RecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      // No id is set for this step; the root itself fills the field, and the cast throws
      // ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving the same object as
      // smartRefreshLayout.
      return new HViewDynamicBinding((SmartRefreshLayout) rootView, civHead, llNewMsg, llNoData,
          recyclerView, recyclerViewTopic, smartRefreshLayout, tvMsgContent);
    }
    // Reached only by a break from one of the six lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
