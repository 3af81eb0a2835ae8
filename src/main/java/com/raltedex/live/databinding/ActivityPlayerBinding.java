/*
 * Binds the activity_player layout: a RelativeLayout root holding ivPlayStatus, playerTvBack,
 * tvCommentTemp and a VerticalViewPager from a third-party library. The inflate overloads inflate
 * without attaching, optionally add the root to a parent, then call bind. bind resolves all four
 * children by id or throws naming the first one absent.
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

import com.raltedex.live.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final TextView playerTvBack;

  @NonNull
  public final TextView tvCommentTemp;

  /**
   * Because the lookup's cast is unchecked, the layout must declare this class, or a subclass,
   * under vertical_view_pager, or bind throws ClassCastException.
   */
  @NonNull
  public final VerticalViewPager verticalViewPager;

  private ActivityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayStatus,
      @NonNull TextView playerTvBack, @NonNull TextView tvCommentTemp,
      @NonNull VerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.ivPlayStatus = ivPlayStatus;
    this.playerTvBack = playerTvBack;
    this.tvCommentTemp = tvCommentTemp;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup: break skips the constructor
    // call and falls through to the exception, with id holding the id that was not found.
    missingId: {
      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.player_tv_back;
      TextView playerTvBack = ViewBindings.findChildViewById(rootView, id);
      if (playerTvBack == null) {
        break missingId;
      }

      id = R.id.tv_comment_temp;
      TextView tvCommentTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTemp == null) {
        break missingId;
      }

      id = R.id.vertical_view_pager;
      VerticalViewPager verticalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (verticalViewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view that was searched, not one
      // of its descendants.
      return new ActivityPlayerBinding((RelativeLayout) rootView, ivPlayStatus, playerTvBack,
          tvCommentTemp, verticalViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
