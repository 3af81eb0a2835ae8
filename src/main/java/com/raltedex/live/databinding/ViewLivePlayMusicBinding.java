/*
 * Binds seven required child views of the view_live_play_music layout, under a LinearLayout root,
 * to final fields: two buttons, four image views and an LrcView. Callers reach it through inflate,
 * which inflates the layout and hands the root to bind, or through bind on a root they already
 * hold. bind checks each id in field order. It either constructs the binding with all seven or
 * throws for the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.music.lrc.LrcView;

public final class ViewLivePlayMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnEffect;

  @NonNull
  public final ImageView ivMusicControl;

  @NonNull
  public final LrcView lrcView;

  /**
   * tvNext, tvPre and tvRepeat are typed ImageView; the assignment in bind casts the found view,
   * so a view of another type under these ids throws ClassCastException.
   */
  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final ImageView tvPre;

  @NonNull
  public final ImageView tvRepeat;

  /**
   * Private; bind passes it views it has already checked for null.
   */
  private ViewLivePlayMusicBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnEffect, @NonNull ImageView ivMusicControl, @NonNull LrcView lrcView,
      @NonNull ImageView tvNext, @NonNull ImageView tvPre, @NonNull ImageView tvRepeat) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEffect = btnEffect;
    this.ivMusicControl = ivMusicControl;
    this.lrcView = lrcView;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root; attachment, if asked for,
    // happens through addView.
    View root = inflater.inflate(R.layout.view_live_play_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePlayMusicBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each breaking out on null; only passing all seven reaches the return.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_effect;
      Button btnEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.iv_music_control;
      ImageView ivMusicControl = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicControl == null) {
        break missingId;
      }

      // Example: with btn_close, btn_effect and iv_music_control present but lrc_view absent, the
      // break leaves id at R.id.lrc_view and the three later lookups are skipped.
      id = R.id.lrc_view;
      LrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ImageView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      ImageView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      ImageView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ViewLivePlayMusicBinding((LinearLayout) rootView, btnClose, btnEffect,
          ivMusicControl, lrcView, tvNext, tvPre, tvRepeat);
    }
    // Reached only via break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
