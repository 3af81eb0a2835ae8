/*
 * Binds the four required child views of the view_live_pop_msg layout to final fields. Its root is
 * a FrameLayout rather than a LinearLayout, so getRoot, the constructor and the cast in bind all
 * use that type. inflate builds the layout and passes its root to bind. bind returns a binding
 * only when every id is found and otherwise throws, naming the first missing one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.view.LivePrivateChatSpanTextView;

public final class ViewLivePopMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LivePrivateChatSpanTextView tvContent;

  @NonNull
  public final TextView tvNickname;

  /**
   * Only bind calls this, after each view has been checked.
   */
  private ViewLivePopMsgBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivHeadImage, @NonNull LinearLayout ll,
      @NonNull LivePrivateChatSpanTextView tvContent, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.view_live_pop_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePopMsgBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.iv_head_image;
      CircleImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tvContent is typed LivePrivateChatSpanTextView, so a view of another type under tv_content
      // throws ClassCastException on this assignment.
      LivePrivateChatSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewLivePopMsgBinding((FrameLayout) rootView, ivHeadImage, ll, tvContent,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception naming it instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
