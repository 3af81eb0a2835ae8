/*
 * Binds the audio extension layout inside a ConstraintLayout. It holds a circular image, a
 * microphone icon, a progress bar and a nickname text. inflate builds the tree, and bind looks the
 * four children up by id and returns them together with the root. The first absent id ends the
 * search and is raised as a NullPointerException naming that id.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;

public final class HViewLiveAudioExtendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civViewer;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ProgressBar pgbProgress;

  @NonNull
  public final TextView tvNickName;

  private HViewLiveAudioExtendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civViewer, @NonNull ImageView ivMic, @NonNull ProgressBar pgbProgress,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civViewer = civViewer;
    this.ivMic = ivMic;
    this.pgbProgress = pgbProgress;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewLiveAudioExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewLiveAudioExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attachment happens only through the addView
    // call below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.h_view_live_audio_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewLiveAudioExtendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups go civ_viewer, iv_mic, pgb_progress, then tv_nick_name. Reordering them changes
      // which id is named when several are absent.
      id = R.id.civ_viewer;
      CircleImageView civViewer = ViewBindings.findChildViewById(rootView, id);
      if (civViewer == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.pgb_progress;
      ProgressBar pgbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgbProgress == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last. A mismatched root type only fails after all
      // four children have been found.
      return new HViewLiveAudioExtendBinding((ConstraintLayout) rootView, civViewer, ivMic,
          pgbProgress, tvNickName);
    }
    // id holds whichever of the four ids was assigned last before the break. The message is built
    // from its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
