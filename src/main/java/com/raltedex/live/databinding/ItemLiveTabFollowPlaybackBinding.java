/*
 * Holds typed references into item_live_tab_follow_playback: two CircleImageView fields, two
 * nested LinearLayouts and four text views under a LinearLayout root. The inflate overloads create
 * the view tree and always end in bind, so both entry paths apply the same checks. bind resolves
 * the eight ids one after another and constructs the holder only after the last succeeds. Any
 * absent id ends bind with a NullPointerException carrying that id's resource name, and no partial
 * binding is returned.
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

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class ItemLiveTabFollowPlaybackBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose return type narrows the ViewBinding root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadSmall;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A child found by ll_top, distinct from rootView.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvWatchNumber;

  private ItemLiveTabFollowPlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivHeadSmall,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull TextView tvCreateTime, @NonNull TextView tvNickname, @NonNull TextView tvTopic,
      @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadSmall = ivHeadSmall;
    this.llContent = llContent;
    this.llTop = llTop;
    this.tvCreateTime = tvCreateTime;
    this.tvNickname = tvNickname;
    this.tvTopic = tvTopic;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabFollowPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabFollowPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root; with true it would
    // return parent, and bind would look up ids under the parent and cast it.
    View root = inflater.inflate(R.layout.item_live_tab_follow_playback, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabFollowPlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The target type is inferred from the declared variable, so an iv_head view of another
      // class fails with ClassCastException rather than returning null.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_small;
      CircleImageView ivHeadSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSmall == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      return new ItemLiveTabFollowPlaybackBinding((LinearLayout) rootView, ivHead, ivHeadSmall,
          llContent, llTop, tvCreateTime, tvNickname, tvTopic, tvWatchNumber);
    }
    // Example: if only tv_topic is missing, six lookups pass, id is left at tv_topic when the
    // block is exited, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
