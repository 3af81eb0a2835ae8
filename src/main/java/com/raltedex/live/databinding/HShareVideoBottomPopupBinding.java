/*
 * Binds the h_share_video_bottom_popup layout, a LinearLayout root, to three LinearLayout children
 * and an HVideoShareView. Both inflate overloads feed bind. bind resolves ll_video_del,
 * ll_video_follow_shot, ll_video_save and view_share in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.hxp.share.HVideoShareView;
import com.raltedex.live.R;

public final class HShareVideoBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideoDel;

  @NonNull
  public final LinearLayout llVideoFollowShot;

  @NonNull
  public final LinearLayout llVideoSave;

  @NonNull
  public final HVideoShareView viewShare;

  /**
   * Private; bind calls it only after every argument has been found non-null.
   */
  private HShareVideoBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideoDel, @NonNull LinearLayout llVideoFollowShot,
      @NonNull LinearLayout llVideoSave, @NonNull HVideoShareView viewShare) {
    this.rootView = rootView;
    this.llVideoDel = llVideoDel;
    this.llVideoFollowShot = llVideoFollowShot;
    this.llVideoSave = llVideoSave;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HShareVideoBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HShareVideoBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and the parent argument
    // only shapes layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.h_share_video_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HShareVideoBottomPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Trace: with ll_video_save missing, the first two lookups succeed and the third sets id to
    // R.id.ll_video_save and breaks. view_share is never searched, and the message names
    // ll_video_save.
    missingId: {
      id = R.id.ll_video_del;
      LinearLayout llVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDel == null) {
        break missingId;
      }

      id = R.id.ll_video_follow_shot;
      LinearLayout llVideoFollowShot = ViewBindings.findChildViewById(rootView, id);
      if (llVideoFollowShot == null) {
        break missingId;
      }

      id = R.id.ll_video_save;
      LinearLayout llVideoSave = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSave == null) {
        break missingId;
      }

      id = R.id.view_share;
      HVideoShareView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new HShareVideoBottomPopupBinding((LinearLayout) rootView, llVideoDel,
          llVideoFollowShot, llVideoSave, viewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
