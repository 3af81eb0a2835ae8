/*
 * Gives typed access to the h_item_video_comment layout: a relative-layout root, a circular image
 * view and three text views. Inflating through either overload, or binding an existing view, goes
 * through bind. bind resolves iv_avatar, tv_comment, tv_date and tv_nick_name in that order and
 * builds the holder only when all four are present. item0 and rootView refer to the same root
 * object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item0;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  private HItemVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item0, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.item0 = item0;
    this.ivAvatar = ivAvatar;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params for that parent. The
    // addView below does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.h_item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break, id holds the id that came back
    // null. For a layout lacking both tv_date and tv_nick_name, the error names tv_date.
    missingId: {
      // The cast precedes the lookups, so a root of another class throws ClassCastException before
      // any child is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new HItemVideoCommentBinding((RelativeLayout) rootView, root, ivAvatar, tvComment,
          tvDate, tvNickName);
    }
    // This line is reachable only through a break. The package-qualified name is built from the id
    // left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
