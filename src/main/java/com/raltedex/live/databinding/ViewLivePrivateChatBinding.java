/*
 * Connects the private-chat layout to typed references for its title, back and detail icons,
 * message list, chat bar, recorder and bottom extension area. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up each required child
 * by id in a fixed order and either returns a binding holding all of them or throws, naming the
 * first one that is absent. A binding never changes after construction: callers read the public
 * fields and use getRoot to place the tree on screen.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.SDReplaceableLayout;
import com.raltedex.live.R;
import com.raltedex.live.appview.LivePrivateChatBarView;
import com.raltedex.live.appview.LivePrivateChatRecordView;
import com.raltedex.live.view.SDProgressPullToRefreshRecyclerView;

public final class ViewLivePrivateChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SDReplaceableLayout flBottomExtend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final SDProgressPullToRefreshRecyclerView lvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LivePrivateChatBarView viewChatBar;

  @NonNull
  public final LivePrivateChatRecordView viewRecord;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ViewLivePrivateChatBinding(@NonNull RelativeLayout rootView,
      @NonNull SDReplaceableLayout flBottomExtend, @NonNull ImageView ivBack,
      @NonNull ImageView ivDetail, @NonNull SDProgressPullToRefreshRecyclerView lvContent,
      @NonNull TextView tvTitle, @NonNull LivePrivateChatBarView viewChatBar,
      @NonNull LivePrivateChatRecordView viewRecord) {
    this.rootView = rootView;
    this.flBottomExtend = flBottomExtend;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.lvContent = lvContent;
    this.tvTitle = tvTitle;
    this.viewChatBar = viewChatBar;
    this.viewRecord = viewRecord;
  }

  /**
   * Returns the same RelativeLayout that bind received, so the binding and the displayed hierarchy
   * share one tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the result correct: inflating with attach set
    // to true would return the parent instead of the layout root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.view_live_private_chat, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePrivateChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return, with id still holding the missing view's id;
    // if iv_back is absent, for example, id is R.id.iv_back and the exception below names it.
    // Lookup stops at the first miss, so only one id is reported even when several views are
    // absent.
    missingId: {
      id = R.id.fl_bottom_extend;
      SDReplaceableLayout flBottomExtend = ViewBindings.findChildViewById(rootView, id);
      if (flBottomExtend == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.lv_content;
      SDProgressPullToRefreshRecyclerView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_chat_bar;
      LivePrivateChatBarView viewChatBar = ViewBindings.findChildViewById(rootView, id);
      if (viewChatBar == null) {
        break missingId;
      }

      id = R.id.view_record;
      LivePrivateChatRecordView viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ViewLivePrivateChatBinding((RelativeLayout) rootView, flBottomExtend, ivBack,
          ivDetail, lvContent, tvTitle, viewChatBar, viewRecord);
    }
    // Converts the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
