/*
 * Wraps the view_live_gift_gif_play layout, binding an SVGAImageView and a nickname TextView, and
 * also exposes the LinearLayout root as llAll. Both inflate overloads end in bind, which looks up
 * two ids in order and throws an error naming the first one missing. The constructor is private,
 * so every instance comes from bind.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewLiveGiftGifPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivImage;

  /**
   * Refers to the same object that getRoot returns, not to a child view.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvNickname;

  private ViewLiveGiftGifPlayBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ivImage, @NonNull LinearLayout llAll, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAll = llAll;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftGifPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftGifPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_gift_gif_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftGifPlayBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_image;
      SVGAImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup is done for llAll because the root itself is cast. id does not change, and if
      // the root is the wrong type this line throws ClassCastException rather than the
      // missing-view error.
      LinearLayout llAll = (LinearLayout) rootView;

      // Since llAll does not set id, any missing-view failure from here on names tv_nickname.
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ViewLiveGiftGifPlayBinding((LinearLayout) rootView, ivImage, llAll, tvNickname);
    }
    // id is either iv_image or tv_nickname, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
