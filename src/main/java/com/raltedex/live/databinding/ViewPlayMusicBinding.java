/*
 * Binds the view_play_music layout to typed fields: a LinearLayout root holding two Buttons, an
 * LrcView and a TextView. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every required child by ID and throws on the first one that is absent. A caller
 * holding an already inflated root can call bind directly, and the resulting fields are final, so
 * one binding always refers to one view tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.music.lrc.LrcView;

public final class ViewPlayMusicBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as the LinearLayout that bind casts the root view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEffect;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final LrcView lrc;

  @NonNull
  public final TextView tvMusicName;

  private ViewPlayMusicBinding(@NonNull LinearLayout rootView, @NonNull Button btnEffect,
      @NonNull Button btnStop, @NonNull LrcView lrc, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.btnEffect = btnEffect;
    this.btnStop = btnStop;
    this.lrc = lrc;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ size attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, so bind receives
    // the right view. The parent is still used for layout params, and attaching is done separately
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_play_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayMusicBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in field order. If btn_stop and lrc were both missing, only btn_stop would be
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.btn_effect;
      Button btnEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.lrc;
      LrcView lrc = ViewBindings.findChildViewById(rootView, id);
      if (lrc == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind fits only
      // roots of that type.
      return new ViewPlayMusicBinding((LinearLayout) rootView, btnEffect, btnStop, lrc,
          tvMusicName);
    }
    // id still holds the failed lookup, so getResourceName yields a name of the form
    // package:id/entry, for example ending in id/lrc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
