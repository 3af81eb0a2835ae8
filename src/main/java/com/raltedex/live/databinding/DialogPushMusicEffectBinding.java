/*
 * Binds the push music-effect dialog layout, two image buttons and two VerticalSeekBars under a
 * LinearLayout root. Both inflate overloads go through bind. Bind looks up the four children in a
 * fixed order and constructs the object when all are present. Otherwise it throws an error naming
 * the first missing id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.view.VerticalSeekBar;

public final class DialogPushMusicEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReset;

  /**
   * Custom seek bar from the app's view package; the view under R.id.sb_bz must be this type, or
   * the assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar sbBz;

  @NonNull
  public final VerticalSeekBar sbMic;

  private DialogPushMusicEffectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivReset, @NonNull VerticalSeekBar sbBz, @NonNull VerticalSeekBar sbMic) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivReset = ivReset;
    this.sbBz = sbBz;
    this.sbMic = sbMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushMusicEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushMusicEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_push_music_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushMusicEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run iv_close, iv_reset, sb_bz, sb_mic; a layout missing both seek bars therefore
    // reports sb_bz.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.sb_bz;
      VerticalSeekBar sbBz = ViewBindings.findChildViewById(rootView, id);
      if (sbBz == null) {
        break missingId;
      }

      id = R.id.sb_mic;
      VerticalSeekBar sbMic = ViewBindings.findChildViewById(rootView, id);
      if (sbMic == null) {
        break missingId;
      }

      return new DialogPushMusicEffectBinding((LinearLayout) rootView, ivClose, ivReset, sbBz,
          sbMic);
    }
    // Reached only by a break; id then holds the failed lookup, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
